package app.fragments;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;
import com.tonyofrancis.fetch2.Download;
import com.tonyofrancis.fetch2core.Func;

/**
 * Receives the stored download list and rebuilds the adapter from it.
 */
public final class MissingDownloadsCallback implements Func {
    public final NewDownloadFragment host;

    public MissingDownloadsCallback(NewDownloadFragment host) {
        this.host = host;
    }

    // Shows downloads whose file still exists and forgets the ones whose file is gone.
    @Override
    public final void call(Object o) {
        NewDownloadFragment host = this.host;
        List list = (List) o;
        // Sorted on a copy so the caller's list keeps its order; the order is ascending by L0.
        ArrayList sorted = new ArrayList<>(list);
        Collections.sort(sorted, Comparator.comparingLong(Download::getCreated));
        for (Download download : (ArrayList<Download>) sorted) {
            Timber.e(download.toString());
            if (new File(download.getFile()).exists()) {
                host.downloadAdapter.addDownload(download);
                continue;
            }
            // Dropped from both the download manager and the stored list, so a download whose file is gone
            // does not come back on the next load.
            host.downloadManager.remove(download.getId());
            host.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
    }
}
