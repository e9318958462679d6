package requests;

/** A request whose payload is sent to the service proxy. */
public class ReportRequest extends Request {
    /**
     * The payload handed to the service proxy; its raw field holds the serialized form.
     */
    public RequestPayload payload;
}
