/*
 * Handles three clicks on a CoursePurchaseFragment, chosen by action. Action 1 resumes the player
 * if present and clears the paused flag in preferences, and action 0 starts the player and hides
 * the clicked view. Any other value closes the payment sheet and asks CourseViewModel to start
 * payment for the fragment's course, with the result going to the fragment.
 */
package app.fragments;

import android.view.View;

import com.tornevo.core.viewmodel.CourseViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoControlClickListener implements View.OnClickListener {

    public final CoursePurchaseFragment courseDetailFragment3;
    public final int action;

    public VideoControlClickListener(CoursePurchaseFragment courseDetailFragment3, int action) {
        this.action = action;
        this.courseDetailFragment3 = courseDetailFragment3;
    }

    @Override
    public final void onClick(View view) {
        // Labels run 1, default, 0; the default block ends in return or throw, so it never falls
        // into case 0.
        switch (this.action) {

            case 1:
                CoursePurchaseFragment resumeFragment = this.courseDetailFragment3;
                int resumeIndex = CoursePurchaseFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(resumeFragment, "this$0");
                com.google.android.exoplayer2.ExoPlayer resumePlayer = resumeFragment.player;
                // With no player the resume is skipped, but the paused flag is still cleared.
                if (resumePlayer != null) {
                    resumePlayer.setPlayWhenReady(true);
                }
                resumeFragment.preferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                return;

            default:
                CoursePurchaseFragment paymentFragment = this.courseDetailFragment3;
                int paymentIndex = CoursePurchaseFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                BottomSheetDialog paymentsDialog = paymentFragment.paymentsDialog;
                // The payment sheet must exist or this throws NullPointerException; it is
                // dismissed before the payment call.
                Intrinsics.checkNotNull(paymentsDialog);
                paymentsDialog.dismiss();
                CourseViewModel courseViewModel = paymentFragment.courseViewModel;
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                CoursePurchaseFragment detailFragment = paymentFragment.videoCourseDetailFragment;
                if (detailFragment != null) {
                    // bookSelected and the course model are passed as they are on the fragment,
                    // together with two zero arguments.
                    courseViewModel.callPaymentApi(detailFragment, paymentFragment.courseModel, 0, paymentFragment.bookSelected, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                    throw null;
                }

            case 0:
                CoursePurchaseFragment playFragment = this.courseDetailFragment3;
                int playIndex = CoursePurchaseFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                com.google.android.exoplayer2.ExoPlayer player = playFragment.player;
                // Unlike action 1, this case requires a player and throws NullPointerException
                // without one.
                Intrinsics.checkNotNull(player);
                player.setPlayWhenReady(true);
                // The clicked view itself is hidden once playback starts.
                view.setVisibility(View.GONE);
        }

    }

}
