package http;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okio.BufferedSource;

/**
 * A body read from a server: its bytes, its type, and the reader of its characters, kept once made
 * so a second read reuses it.
 */
public abstract class HttpBody implements Closeable {
    /**
     * Null until first made. It is kept so a second read gets the same reader, not a new one over
     * bytes already consumed.
     */
    public BodyReader reader;

    public abstract BufferedSource source();

    public abstract ContentType contentType();

    @Override
    public void close() {
        // An IOException from closing is dropped, so close declares no checked exception to its
        // callers.
        try {
            source().close();
        } catch (IOException ignored) {
        }
    }

    /** Reads the characters of a body's bytes in a charset. */
    public static final class BodyReader extends Reader {
        public final Reader delegate;

        public BodyReader(BufferedSource source, Charset charset) {
            // The charset is applied to the raw byte stream, so characters are decoded as read is
            // called.
            this.delegate = new InputStreamReader(source.inputStream(), charset);
        }

        @Override
        public int read(char[] buffer, int offset, int count) throws IOException {
            return delegate.read(buffer, offset, count);
        }

        @Override
        public void close() throws IOException {
            delegate.close();
        }
    }
}
