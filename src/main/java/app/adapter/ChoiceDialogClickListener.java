package app.adapter;

import android.content.DialogInterface;

/**
 * The confirmation of a download's removal: hands the row's download to the screen's callbacks;
 * which button was pressed is ignored.
 */
public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final DownloadListAdapter owner;
    public final DownloadListAdapter.DownloadHolder item;

    public ChoiceDialogClickListener(DownloadListAdapter owner, DownloadListAdapter.DownloadHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadListAdapter owner = this.owner;
        DownloadListAdapter.DownloadHolder item = this.item;
        // The row is fixed when this listener is built, so each dialog needs its own listener.
        owner.callbacks.removeDownload(item.download);
    }
}
