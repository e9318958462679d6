/*
 * Holds one constant document setting; the private constructor prevents instances.
 */
package documents;

/** Document settings. */
public final class DocumentConfig {
    public static final int version = 1;

    private DocumentConfig() {
    }
}
