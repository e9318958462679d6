package requests;

/** A request sent to a service client; pending links it to the task it completes. */
public abstract class Request {
    public ParentFragment<?> pending;
    public boolean useRaw;
    /**
     * Matches the callbacks argument that every Client.Proxy call takes.
     */
    public Object callbacks;
}
