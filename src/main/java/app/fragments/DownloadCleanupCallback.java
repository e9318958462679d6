/*
 * Fetch callback that takes the stored downloads, sorts them oldest first by creation time and
 * checks each against storage. Downloads whose file still exists are added to the owning PDF
 * fragment's adapter; the rest are removed from the download manager and from the saved PDF
 * download list.
 */
package app.fragments;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.tonyofrancis.fetch2.Download;
import com.tonyofrancis.fetch2core.Func;
import app.logging.Logger;

public final class DownloadCleanupCallback implements Func {

    public final PdfDownloadFragment owner;

    public DownloadCleanupCallback(PdfDownloadFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void call(Object result) {
        // Copies the list so the sort leaves the caller's list untouched; the result must be a
        // List of Download, or the cast fails.
        List<Download> downloads = new ArrayList<>((List<Download>) result);
        Collections.sort(downloads, Comparator.comparingLong(Download::getCreated));
        for (Download download : downloads) {
            Logger.debug(download.toString());
            if (new File(download.getFile()).exists()) owner.adapter.addDownload(download);
            else {
                // The file is gone from storage, so drop it from the download records
                owner.downloadManager.remove(download.getId());
                owner.viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
            }
        }
    }
}
