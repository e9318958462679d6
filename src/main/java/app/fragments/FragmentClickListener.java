/*
 * Routes four click actions for a course detail screen by kind. Kind 0 toggles the video player's
 * fullscreen mode, kind 1 opens the installment screen for the course, and kind 2 checks a phone
 * number and requests a demo. Any other kind logs the action and reveals the coupon entry layout.
 * Each case works on fields of the one fragment the listener holds.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.EmiActivity;
import com.bharticoncept.R;

import app.listeners.CheckoutActivity;
import app.logging.Logger;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseDetailFragment4 fragment;

    public FragmentClickListener(CourseDetailFragment4 courseDetailFragment4, int kind) {
        this.kind = kind;
        this.fragment = courseDetailFragment4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CourseDetailFragment4 fragment = this.fragment;
                // isFullscreen decides which way the toggle goes, and each branch flips it at its
                // end, so repeated clicks alternate between the two modes.
                if (fragment.isFullscreen) {
                    ImageView fullscreenButton = fragment.fullscreenIcon;
                    Context context = fragment.getContext();
                    fullscreenButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.exo_controls_fullscreen_enter));
                    // The host activity is cast to CheckoutActivity here, so any other host type
                    // throws ClassCastException; the action bar is shown only when one exists.
                    if (((CheckoutActivity) fragment.getActivity()).getAppActionBar() != null) {
                        ((CheckoutActivity) fragment.getActivity()).getAppActionBar().show();
                    }
                    // Visibility 0 clears the system UI flags that were set on entering
                    // fullscreen, and orientation -1 lets the system choose the orientation again.
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
                    fragment.getActivity().setRequestedOrientation(-1);
                    fragment.binding.playerView.setResizeMode(0);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.binding.playerView.getLayoutParams();
                    // Width -1 is MATCH_PARENT. The height goes back to the fixed portrait
                    // dimension, and it is set on both the player view and its parent layout so
                    // the two agree.
                    layoutParams.width = -1;
                    layoutParams.height = fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    fragment.binding.playerView.setLayoutParams(layoutParams);
                    fragment.binding.playerLayout.getLayoutParams().height = fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    // requestLayout is needed because the parent's params object is changed in
                    // place rather than set again.
                    fragment.binding.playerLayout.requestLayout();
                    fragment.isFullscreen = false;
                } else {
                    ImageView fullscreenButton = fragment.fullscreenIcon;
                    Context context = fragment.getContext();
                    fullscreenButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.exo_icon_fullscreen_exit));
                    if (((CheckoutActivity) fragment.getActivity()).getAppActionBar() != null) {
                        ((CheckoutActivity) fragment.getActivity()).getAppActionBar().hide();
                    }
                    // 4102 combines the fullscreen, hide-navigation and immersive-sticky flags,
                    // and orientation 6 holds the screen in landscape while still following the
                    // sensor.
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(4102);
                    fragment.getActivity().setRequestedOrientation(6);
                    fragment.binding.playerView.setResizeMode(2);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.binding.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    fragment.binding.playerView.setLayoutParams(layoutParams);
                    fragment.binding.playerLayout.getLayoutParams().height = -1;
                    fragment.binding.playerLayout.requestLayout();
                    fragment.isFullscreen = true;
                }
                return;
            }
            case 1: {
                CourseDetailFragment4 fragment = this.fragment;
                Intent intent = new Intent(fragment.getActivity(), EmiActivity.class);
                intent.putExtra("itemId", fragment.course.getId());
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                CourseDetailFragment4 fragment = this.fragment;
                // Empty input gets one message and exactly 10 characters sends the request. Any
                // other length, such as 9 or 12, gets the 10-digit message. Only the length is
                // checked, not whether the characters are digits.
                if (((EditText) fragment.requestDemoBinding.number).getText().toString().isEmpty()) {
                    FragmentActivity activity = fragment.hostActivity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (((EditText) fragment.requestDemoBinding.number).getText().toString().length() == 10) {
                    // The dialog is closed only on valid input, before the request, so a wrong
                    // number leaves it open for another try.
                    fragment.requestDemoDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment.courseFragment, fragment.course.getId(), ((EditText) fragment.requestDemoBinding.number).getText().toString());
                } else {
                    FragmentActivity activity = fragment.hostActivity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                CourseDetailFragment4 fragment = this.fragment;
                Logger.log("Apply Coupon");
                fragment.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
