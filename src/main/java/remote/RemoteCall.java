package remote;

/** Sends a call to a bound service client and completes the given task. */
public interface RemoteCall {
    /**
     * taskSource is the task this call completes once the service responds.
     */
    void sendBinder(Object client, Object taskSource);
}
