package m6;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Stands in for Google Data Transport's CCT backend (not served here), under the name the shrunk
 * build gives it: it holds the request encoder and the read timeout a send uses.
 */
public class b_2 {
    /** Writes a request body as JSON. */
    public interface Encoder {
        void b(Object value, Writer writer) throws IOException;
    }

    public final Encoder a;
    public final int g;

    public b_2(Encoder encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }

    /** One request: the url, the body to encode and the optional API key. */
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    /** One response: the status code, a redirect url or null, and the wait before the next request. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirect, long nextRequestMillis) {
            this.a = code;
            this.b = redirect;
            this.c = nextRequestMillis;
        }
    }
}
