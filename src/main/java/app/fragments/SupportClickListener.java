/*
 * Each instance pairs one HomeFragment3 with an action code fixed at construction. onClick
 * dispatches on that code and uses the fragment's context, or its startActivity, to leave the app.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

// Shared click handler of HomeFragment3: 0 opens a link, 1 opens the mail app, any other value opens the dialer.
public final class SupportClickListener implements View.OnClickListener {
    public final int action;

    public final HomeFragment3 owner;

    @Override
    public final void onClick(View v) {
        // Any code other than 0 or 1, for example 2 or -1, falls through to the dialer.
        int i = this.action;
        HomeFragment3 fragment = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.openUrl(fragment.context, "");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.openMailApp(fragment.context);
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ACTION_DIAL only opens the dialer and needs no call permission. Because "tel:"
                // carries no number, the dial field starts empty.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:"));
                fragment.startActivity(intent);
                break;
        }
    }

    public SupportClickListener(HomeFragment3 homeFragment3, int i) {
        this.action = i;
        this.owner = homeFragment3;
    }
}
