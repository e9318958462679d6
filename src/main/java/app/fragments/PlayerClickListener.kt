/*
 * Handles clicks from a course detail fragment's player area, branching on the id given at
 * construction. For id 0 it switches the video between an embedded portrait layout and an
 * immersive landscape one, using the fragment's playerInitialized flag to know which is active:
 * true means the fullscreen branch ran last. Each branch sets the icon, action bar, system UI
 * flags, orientation, resize mode and both view heights, then inverts the flag, so the two
 * branches must stay mirror images.
 */
package app.fragments

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bharticoncept.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import app.listeners.CheckoutActivity

// Id 0 toggles fullscreen playback; any other id reveals the payments view
class PlayerClickListener(
    private val folderCourseDetailFragment: FolderCourseDetailFragment,
    private val id: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                FolderCourseDetailFragment.STATE_INITIAL
                folderCourseDetailFragment.run {
                    if (playerInitialized) {
                        fullScreenButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.requireActivity(),
                                R.drawable.exo_controls_fullscreen_enter
                            )
                        )

                        // The host activity is cast to CheckoutActivity, which throws if it is
                        // another type; the null check only covers an activity without an action
                        // bar.
                        if ((activity as CheckoutActivity).supportActionBar != null) (activity as CheckoutActivity).supportActionBar!!
                            .show()
                        // Writing 0 clears the immersive, fullscreen and hide-navigation flags
                        // that the other branch sets.
                        requireActivity().window.decorView.systemUiVisibility = 0

                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        (binding.videoView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        // Reassigning layoutParams makes the video view lay out again at the fixed
                        // portrait height from potrairtsize3.
                        binding.videoView.layoutParams = (binding.videoView.layoutParams as RelativeLayout.LayoutParams).apply {
                            width = RelativeLayout.LayoutParams.MATCH_PARENT
                            height = resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                        }
                        // viewPlayer's params are changed in place, which alone does not trigger a
                        // new layout, so the requestLayout call after it is needed.
                        binding.viewPlayer.layoutParams.height =
                            resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                        binding.viewPlayer.requestLayout()
                        playerInitialized = false
                    } else {
                        fullScreenButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.requireActivity(),
                                R.drawable.exo_icon_fullscreen_exit
                            )
                        )
                        if ((activity as CheckoutActivity).supportActionBar != null) (activity as CheckoutActivity).supportActionBar!!
                            .hide()
                        requireActivity().window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                        // Sensor landscape allows either landscape direction and follows device
                        // rotation.
                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        (binding.videoView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                        binding.videoView.layoutParams = (binding.videoView.layoutParams as RelativeLayout.LayoutParams).apply {
                            width = RelativeLayout.LayoutParams.MATCH_PARENT
                            height = RelativeLayout.LayoutParams.MATCH_PARENT
                        }
                        binding.viewPlayer.layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                        binding.viewPlayer.requestLayout()
                        playerInitialized = true
                    }
                }
            }

            else -> {
                FolderCourseDetailFragment.STATE_INITIAL
                // Only shows the payment layout; this listener never hides it again.
                folderCourseDetailFragment.paymentsBinding.paymentLayout.visibility = View.VISIBLE
            }
        }
    }
}
