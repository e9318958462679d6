/*
 * Handles a button press on a dialog shown by CheckActivity. The dialog is dismissed, then in mode
 * 1 the app's own store listing is opened, and in every mode the activity is finished. The listing
 * is first requested through the market scheme, and the web listing is used only when no installed
 * app handles that scheme.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.CheckActivity;

import java.util.Objects;

public final class MarketRedirectDialogListener implements DialogInterface.OnClickListener {

    public final CheckActivity activity;
    public final int mode;

    public MarketRedirectDialogListener(CheckActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CheckActivity checkActivity = this.activity;
        int i2 = this.mode;
        int i3 = CheckActivity.CLASS_INIT;
        Objects.requireNonNull(checkActivity);
        dialogInterface.dismiss();
        // Any mode other than 1 skips the redirect and only closes the screen.
        if (i2 == 1) {
            Uri parse = Uri.parse(android.support.v4.media.CommonCalls.newBuilder("market://details?id=").append(checkActivity.getPackageName()).toString());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // no history, new document and multiple task flags
            intent.addFlags(1208483840);
            try {
                checkActivity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                checkActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(android.support.v4.media.CommonCalls.newBuilder("https://play.google.com/store/apps/details?id=").append(checkActivity.getPackageName()).toString())));
            }
        }
        checkActivity.finish();
    }
}
