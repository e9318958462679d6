package app.fragments;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives the stored download list and rebuilds the adapter from it.
 */
public final class MissingDownloadsCallback implements qi.m_2 {
    public final NewDownloadFragment host;

    public MissingDownloadsCallback(NewDownloadFragment host) {
        this.host = host;
    }

    // Shows downloads whose file still exists and forgets the ones whose file is gone.
    @Override
    public final void a(Object o) {
        NewDownloadFragment host = this.host;
        List list = (List) o;
        // Sorted on a copy so the caller's list keeps its order; the order is ascending by L0.
        ArrayList sorted = new ArrayList<>(list);
        Collections.sort(sorted, Comparator.comparingLong(hi.b_2::L0));
        for (hi.b_2 download : (ArrayList<hi.b_2>) sorted) {
            ql.a_2.b(download.toString());
            if (new File(download.getFile()).exists()) {
                host.downloadAdapter.addDownload(download);
                continue;
            }
            // Dropped from both the id set and the stored list, so a download whose file is gone
            // does not come back on the next load.
            host.downloadIds.remove(download.getId());
            host.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
    }
}
