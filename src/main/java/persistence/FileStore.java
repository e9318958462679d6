package persistence;

import android.content.Context;

import java.io.File;

/** Files kept in one directory under the app's files dir. */
public class FileStore {
    public final File root;

    public FileStore(Context context, String directory) {
        // Only builds the path; the directory is not created here.
        this.root = new File(context.getFilesDir(), directory);
    }

    /** The file of that name in the store's directory. */
    public File getCommonFile(String name) {
        // Only builds the path; the file may not exist yet.
        return new File(root, name);
    }
}
