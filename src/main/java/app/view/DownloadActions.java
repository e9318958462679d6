package app.view;

import com.tornevo.core.model.NewDownloadModel;

/**
 * Actions on the downloads list: pause, resume or retry one download, and find the stored entry of
 * a URL.
 */
public interface DownloadActions {
    void pauseDownload(int downloadId);

    void resumeDownload(int downloadId);

    void retryDownload(int downloadId);

    /**
     * The entry is looked up by its URL, not by download id.
     */
    NewDownloadModel findModelByUrl(String url);
}
