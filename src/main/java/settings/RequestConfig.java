package settings;

/** The config a task request sends; hasValue tells whether value was set. */
public class RequestConfig {
    public Object value;
    /**
     * hasValue tells an unset value apart from one set to null.
     */
    public boolean hasValue;
}
