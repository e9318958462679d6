package app.listeners;

import android.view.View;

import app.adapter.CourseAdapter5;
import app.util.AppUtils;

/**
 * Share button of a list row, by kind; 2 shares the Google Drive course at the row's bind-time
 * position with the app's course message.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    public ShareClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            CourseAdapter5 adapter = (CourseAdapter5) owner;
            // Only the title goes into the message. Kinds other than 2 do nothing, and position is
            // the one fixed at bind time.
            AppUtils.shareAppLogo(adapter.context, AppUtils.buildShareMessage(adapter.courses.get(position).getTitle()));
        }
    }
}
