package app.text;

/**
 * String checks used by the adapters and screens, with Kotlin's meaning: contains is
 * case-sensitive unless asked otherwise, equalsIgnoreCase accepts nulls, and trim drops the
 * leading and trailing whitespace.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Case-sensitive; a null text or other throws NullPointerException.
     */
    public static boolean contains(CharSequence text, CharSequence other) {
        return contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) return text.toString().contains(other);
        // Both sides are lowercased with the default locale before the search.
        return text.toString().toLowerCase().contains(other.toString().toLowerCase());
    }

    /** True when both are null, or both are equal apart from case. */
    public static boolean equalsIgnoreCase(String first, String second) {
        // A non-null first against a null second gives false.
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Every occurrence is replaced as literal text, not as a regular expression.
        return text.replace(oldValue, newValue);
    }

    public static CharSequence trim(CharSequence text) {
        // Always returns a String, dropping characters up to U+0020 at both ends.
        return text.toString().trim();
    }
}
