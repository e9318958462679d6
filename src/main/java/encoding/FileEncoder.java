package encoding;

import java.io.File;

import load.Options;

/** Writes data to a file; returns whether it succeeded. */
public interface FileEncoder {
    /**
     * Returns false on failure, because it declares no checked exception to throw.
     */
    boolean encodeToFile(Object data, File file, Options options);
}
