/*
 * Maps a checkbox or switch to the Fetch download manager's global network type. Checked allows
 * Wi-Fi only, and unchecked allows any network.
 */
package app.fragments;

import android.widget.CompoundButton;
import com.tonyofrancis.fetch2.NetworkType;

public final class WifiOnlyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final NewDownloadFragment newDownloadFragment;

    public WifiOnlyCheckListener(NewDownloadFragment newDownloadFragment) {
        this.newDownloadFragment = newDownloadFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The fragment's downloadManager must be set before the box is toggled, or the call
        // throws.
        NewDownloadFragment fragment = this.newDownloadFragment;
        if (isChecked) {
            fragment.downloadManager.setGlobalNetworkType(NetworkType.WIFI_ONLY);
            return;
        }
        fragment.downloadManager.setGlobalNetworkType(NetworkType.ALL);
    }

}
