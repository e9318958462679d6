/*
 * Opens a link from a HomeFragment3 when a view is clicked, with actionType, fixed at
 * construction, choosing which link.
 */
package app.fragments;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final HomeFragment3 fragment;

    public DialogClickListener2(HomeFragment3 fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 opens the URL AppUtils builds from the fragment's context and, if that throws,
        // opens an empty URL and prints the stack trace. Code 1 and any other code open the empty
        // URL directly.
        switch (this.actionType) {
            case 0:
                HomeFragment3 homeFragment3 = this.fragment;
                int defaultIndex = HomeFragment3.DEFAULT_INDEX;
                // Throws if the fragment is null, before its context is read.
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                try {
                    Context context = homeFragment3.context;
                    AppUtils.openUrl(context, AppUtils.getFacebookUrlPrefix(context));
                    return;
                } catch (Exception e) {
                    AppUtils.openUrl(homeFragment3.context, "");
                    e.printStackTrace();
                    return;
                }
            case 1:
                HomeFragment3 homeFragment32 = this.fragment;
                int defaultIndexCopy = HomeFragment3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment32, "this$0");
                AppUtils.openUrl(homeFragment32.context, "");
                return;
            default:
                HomeFragment3 homeFragment33 = this.fragment;
                int defaultIndexValue = HomeFragment3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment33, "this$0");
                AppUtils.openUrl(homeFragment33.context, "");
                return;
        }
    }
}
