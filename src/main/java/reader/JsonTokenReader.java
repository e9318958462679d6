package reader;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

/** A JSON token reader over a character stream; a read error surfaces as JsonIOException. */
public class JsonTokenReader extends JsonReader {
    public Object strictness;

    public JsonTokenReader(Reader in) {
        super(in);
    }

    @Override
    public JsonToken peek() {
        // Wraps the checked IOException in Gson's unchecked JsonIOException, so callers of peek
        // need no throws clause.
        try {
            return super.peek();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
