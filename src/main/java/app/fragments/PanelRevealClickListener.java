/*
 * Click handler that reveals the coupon layout of the GoogleDriveCourseDetailFragment it was built
 * with; it only shows the layout and never hides it.
 */
package app.fragments;

import android.view.View;

public final class PanelRevealClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment fragment;

    public PanelRevealClickListener(GoogleDriveCourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.couponLayout.setVisibility(View.VISIBLE);
    }
}
