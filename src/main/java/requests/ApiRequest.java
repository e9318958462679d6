package requests;

/** A request that can be sent again through a fallback path. */
public class ApiRequest extends Request {
    /**
     * True sends the request through the fallback path; false keeps the default path.
     */
    public boolean useFallback;
}
