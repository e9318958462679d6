package json;

import reader.JsonTokenReader;

/** Reads one value from a JSON token reader. */
public interface ValueAdapter {
    /**
     * Returns Object; the caller casts it to the type it expects.
     */
    Object read(JsonTokenReader reader);
}
