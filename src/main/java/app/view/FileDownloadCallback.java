/*
 * Callback outside BaseView for a file download, with calls for the start, a saved file with its
 * name, and a failure with its exception.
 */
package app.view;

import java.io.File;

public interface FileDownloadCallback {
    void onFailure(Exception exception);

    void onFileSaved(String name, File file);

    void onStart();
}
