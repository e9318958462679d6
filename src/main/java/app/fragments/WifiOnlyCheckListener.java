package app.fragments;

import android.widget.CompoundButton;

/**
 * Mirrors the checkbox into the download manager: checked allows Wi-Fi only, and unchecked allows
 * all networks.
 */
public final class WifiOnlyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final NewDownloadFragment newDownloadFragment;

    public WifiOnlyCheckListener(NewDownloadFragment newDownloadFragment) {
        this.newDownloadFragment = newDownloadFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NewDownloadFragment fragment = this.newDownloadFragment;
        if (isChecked) {
            fragment.downloadManager.a(hi.n_2.WIFI_ONLY);
            return;
        }
        fragment.downloadManager.a(hi.n_2.ALL);
    }

}
