package requests;

import settings.ConfigSource;
import settings.RequestConfig;

/** A request that starts a task with a config read from its source. */
public class TaskRequest extends Request {
    /**
     * The config sent with the task; source supplies its current value.
     */
    public RequestConfig payload;
    public ConfigSource source;
}
