/*
 * Click handler for the main screen's menu, with the action picked by kind: 0 opens the preference
 * category screen, 1 calls AppUtils.openTelegram, 2 calls the activity's openLink, and any other
 * kind dismisses the menu dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;

import app.util.AppUtils;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Context activity = this.activity;
                activity.startActivity(new Intent(activity, PreferenceCategoryActivity.class));
                break;
            }
            case 1: {
                MainActivity activity = this.activity;
                // Both this branch and the openLink branch pass an empty string as the target.
                AppUtils.openTelegram("", activity);
                break;
            }
            case 2: {
                MainActivity activity = this.activity;
                activity.openLink("");
                break;
            }
            default: {
                // This branch needs menuDialog to have been created on the activity before the
                // click arrives.
                this.activity.menuDialog.dismiss();
                break;
            }
        }
    }
}
