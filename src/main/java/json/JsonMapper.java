package json;

/** Maps JSON to values; strictness is handed to every reader it parses with. */
public class JsonMapper {
    /**
     * Untyped, and null until set.
     */
    public Object strictness;
}
