/*
 * One click listener class serves several HomeFragment3 buttons, and the action code given at
 * construction picks the behaviour. Action 0 starts UploadImageActivity using the host's context.
 * Action 1 and every other value call AppUtils.openUrl through identical branches. Each branch
 * first checks that the host reference is not null.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.UploadImageActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment3 host;

    @Override
    public final void onClick(View view) {
        // Any action other than 0 or 1 falls to the default branch, which does the same as action
        // 1.
        switch (action) {
            case 0:
                HomeFragment3 host = this.host;
                int i = HomeFragment3.DEFAULT_INDEX;
                // Throws at once if the host reference is null, before any use of it.
                Intrinsics.checkNotNullParameter(host, "this$0");
                // host.context is read as-is, so the click must arrive while the host still holds
                // a context.
                host.startActivity(new Intent(host.context, UploadImageActivity.class));
                break;
            case 1:
                BasePaymentFragment host2 = this.host;
                int i2 = HomeFragment3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                AppUtils.openUrl(host2.context, "");
                break;
            default:
                BasePaymentFragment host3 = this.host;
                int i3 = HomeFragment3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host3, "this$0");
                AppUtils.openUrl(host3.context, "");
                break;
        }
    }

    public MultiActionClickListener(HomeFragment3 homeFragment3, int i) {
        this.action = i;
        this.host = homeFragment3;
    }
}
