/*
 * Handles two click actions for an OverViewFragment, chosen by mode. Mode 0 closes the fragment's
 * popup dialog. Any other mode shares a text with the quiz score, or asks for storage write
 * permission when it is not yet granted.
 */
package app.fragments;

import android.view.View;

import com.bharticoncept.R;

import app.util.AppUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public final class TestShareClickListener implements View.OnClickListener {
    public final OverViewFragment owner;
    public final int mode;

    public TestShareClickListener(OverViewFragment owner,int mode) {
        this.mode=mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                owner.popUpDialog.dismiss();
                break;
            default:
                // A result of 0 is PermissionChecker.PERMISSION_GRANTED.
                if (PermissionChecker.checkSelfPermission(owner.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // The message joins the localized greeting, the share phrase, score over total
                    // (for example 7/10), the score phrase, the quoted exam name, the ending
                    // formatted with the portal name, and the download line.
                    AppUtils.shareAppLogo(owner.hostActivity, owner.hostActivity.getResources().getString(R.string.hi) + "\n" + owner.hostActivity.getResources().getString(R.string.quiz_share_l) + " " + owner.score + "/" + owner.totalMarks + " " + owner.hostActivity.getResources().getString(R.string.quiz_share_score) + " \"" + owner.examName + "\" " + owner.hostActivity.getResources().getString(R.string.quiz_share_end, new Object[]{"Example Study Portal"}) + "\n" + owner.hostActivity.getResources().getString(R.string.download_the));
                } else {
                    // Only requests the permission; this click does not share. The host activity
                    // receives the result under request code 9.
                    ActivityCompat.requestPermissions(owner.hostActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }

        }
    }




}
