package app.fragments;

import android.view.View;

/**
 * The "apply coupon" link of a Google Drive course's payment sheet: shows the coupon entry.
 */
public final class VisibilityClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment fragment;

    public VisibilityClickListener(GoogleDriveCourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The coupon entry is only shown here, never hidden; further taps have no extra effect.
        fragment.couponLayout.setVisibility(View.VISIBLE);
    }
}
