/*
 * Handles clicks on the video doubt screen, with the action code given at construction choosing
 * the behaviour. Action 0 opens the user's video doubts activity. Any other value opens the live
 * doubts activity in video mode and then resets the owning fragment's form views. It reads and
 * writes the owner's binding and photoUri fields directly.
 */
package app.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.bharticoncept.R;

import app.binding.VideoDoubtBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

public final class DoubtsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: only 0 is special, and every other value takes the default
     * branch.
     */
    public final int action;
    public final VideoDoubtFragment owner;

    public final void onClick(View view) {
        switch (action) {
            case 0:
                Fragment fragment = owner;
                int i = VideoDoubtFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
                return;
            default:
                VideoDoubtFragment videoDoubtsFragment = owner;
                int i2 = VideoDoubtFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoDoubtsFragment, "this$0");
                // The activity is started before the binding is checked, so it opens even when the
                // binding is null and the method then throws.
                Intent intent = new Intent(videoDoubtsFragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", true);
                videoDoubtsFragment.startActivity(intent);
                VideoDoubtBinding dashboardBinding = videoDoubtsFragment.binding;
                // Each step re-reads owner.binding, and a null at any step drops to the throw
                // below, which raises the Kotlin uninitialized-property error naming binding.
                if (dashboardBinding != null) {
                    dashboardBinding.recyclerContainer.setVisibility(View.GONE);
                    VideoDoubtBinding dashboardBinding2 = videoDoubtsFragment.binding;
                    if (dashboardBinding2 != null) {
                        dashboardBinding2.bottomLayout.setVisibility(View.VISIBLE);
                        // Clearing photoUri and showing the placeholder image removes any picked
                        // photo from the form.
                        videoDoubtsFragment.photoUri = null;
                        VideoDoubtBinding dashboardBinding3 = videoDoubtsFragment.binding;
                        if (dashboardBinding3 != null) {
                            ImageView imageView = (ImageView) dashboardBinding3.infoView;
                            Resources resources = videoDoubtsFragment.getResources();
                            // The drawable is resolved with a fresh theme from the fragment's
                            // resources rather than with the activity's theme.
                            Resources.Theme theme = videoDoubtsFragment.getResources().newTheme();
                            imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public DoubtsClickListener(VideoDoubtFragment videoDoubtsFragment, int i) {
        this.action = i;
        this.owner = videoDoubtsFragment;
    }
}
