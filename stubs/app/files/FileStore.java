package app.files;

/**
 * Stands in for a library file store whose file names start with their creation time in
 * milliseconds, so names are ordered by that prefix.
 */
public final class FileStore {
    /** The length of the time prefix (13 digits of System.currentTimeMillis()). */
    public static int prefixLength = 13;

    private FileStore() {
    }
}
