package app.view;

import com.tonyofrancis.fetch2.Download;

/**
 * What a downloads screen does with one download: drop a failed one (entry and file) and encrypt a
 * finished one.
 */
public interface DownloadCallbacks {
    /**
     * Removes both the stored entry and its file for a failed download.
     */
    void removeDownload(Download download);

    void encryptDownloadedFile(Download download);
}
