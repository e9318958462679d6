/*
 * Handles the sign-up screen's buttons, chosen by type. Type 0 closes the screen, and any other
 * value opens the terms page in whichever app handles web links.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.SignUpActivity;

import java.util.Objects;
import java.util.regex.Pattern;

public final class SignUpClickListener implements View.OnClickListener {

    public final SignUpActivity activity;
    public final int type;

    public SignUpClickListener(SignUpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                Pattern pattern = SignUpActivity.VALIDATION_PATTERN;
                activity.finish();
                return;
            }
            default: {
                Context context = this.activity;
                Pattern pattern = SignUpActivity.VALIDATION_PATTERN;
                Objects.requireNonNull(context);
                // The intent uses the VIEW action with the page as its data. If no app can handle
                // it, startActivity throws ActivityNotFoundException, which this listener does not
                // catch.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://vendor.example/terms.html"));
                context.startActivity(intent);
            }
        }
    }
}
