package n6;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

/**
 * Stands in for the JSON reader of Google Data Transport's CCT {@code LogResponse} (not served
 * here), under the name the shrunk build gives it.
 */
public final class n_2 {
    private n_2() {
    }

    /** Reads a response body; a missing "nextRequestWaitMillis" counts as 0. */
    public static Object a(Reader reader) {
        JsonElement root = JsonParser.parseReader(reader);
        long wait = 0L;
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("nextRequestWaitMillis")) {
                wait = object.get("nextRequestWaitMillis").getAsLong();
            }
        }
        return new h_2(wait);
    }
}
