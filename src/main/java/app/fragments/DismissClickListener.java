/*
 * Click handler that closes the host fragment's demo dialog; the host must have created demoDialog
 * before a click arrives.
 */
package app.fragments;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final GoogleDriveCourseDetailFragment host;

    @Override
    public final void onClick(View view) {
        host.demoDialog.dismiss();
    }

    public DismissClickListener(GoogleDriveCourseDetailFragment host) {
        this.host = host;
    }
}
