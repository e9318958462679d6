package http;

import java.nio.charset.Charset;

/** The media type of a body; only its charset is read. */
public interface ContentType {
    /** The charset the type names, or the given default when it names none. */
    Charset charset(Charset defaultCharset);
}
