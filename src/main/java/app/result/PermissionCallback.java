package app.result;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

/**
 * Answer to a permission request of a doubts screen: a denial is told to the user with a short
 * message, a grant needs nothing more here. kind names the request (10: the camera permission of
 * the image upload).
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final Fragment fragment;
    public final int kind;

    public PermissionCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A null answer counts as a denial. The message always names the camera, whatever kind is.
        if (!Boolean.TRUE.equals(granted)) {
            Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }
}
