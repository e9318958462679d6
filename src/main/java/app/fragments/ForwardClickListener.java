/*
 * Click handler holding an owner fragment and a kind; kind 0 and every other kind make the same
 * AppUtils.openUrl call with the owner's context.
 */
package app.fragments;

import android.view.View;

import app.util.AppUtils;

public final class ForwardClickListener implements View.OnClickListener  {

    public final int kind;

    public final HomeFragment3 owner;
    public ForwardClickListener(HomeFragment3 owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppUtils.openUrl(owner.context, "");
                break;
            }
            default: {
                AppUtils.openUrl(owner.context, "");
                break;
            }
        }
    }

}
