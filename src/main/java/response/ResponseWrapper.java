package response;

import settings.RequestConfig;

/** Wraps a request config for sending; content is the value it carries. */
public class ResponseWrapper {
    public final RequestConfig config;
    public final Object content;

    public ResponseWrapper(RequestConfig config) {
        this.config = config;
        // Read once here; a later change to config.value is not reflected in content.
        this.content = config.value;
    }
}
