package app.fragments;

import android.view.View;

/**
 * Closes the host's dialog on any click, whatever view was tapped.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final DemoVerificationHost host;

    @Override
    public final void onClick(View view) {
        host.dialog.dismiss();
    }

    public DismissClickListener(DemoVerificationHost host) {
        this.host = host;
    }
}
