/*
 * Reacts to checked-state changes in one of two ways, chosen by type. Type 0 switches a PDF
 * download fragment's download manager between Wi-Fi-only and any network. Any other type passes
 * the change from the target to two optional listeners held in its fields B and A, each skipped
 * when null. The target is stored as Object and cast in each branch, so type and target must agree
 * or the cast throws ClassCastException.
 */
package app.fragments;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.tonyofrancis.fetch2.NetworkType;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public FilterCheckListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.target;
                if (isChecked) {
                    pdfDownloadFragment.downloadManager.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    pdfDownloadFragment.downloadManager.setGlobalNetworkType(NetworkType.ALL);
                }
                return;
            default:
                db.h_2 chip = (db.h_2) this.target;
                db.g_2<Chip> internalListener = chip.B;
                if (internalListener != null) {
                    internalListener.a();
                }
                CompoundButton.OnCheckedChangeListener checkedListener = chip.A;
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
        }
    }
}
