package chat;

import java.util.Collections;
import java.util.Map;

/** Values chat and comment messages are written with. */
public final class ChatConstants {
    /** The placeholder the database replaces with its own time when the message is stored. */
    public static final Map<String, String> DEFAULT_VALUE = Collections.singletonMap(".sv", "timestamp");

    /**
     * Holds only constants, so it is never instantiated.
     */
    private ChatConstants() {
    }
}
