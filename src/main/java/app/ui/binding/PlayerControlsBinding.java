/*
 * Holds the views of a video player's control layout: the seek bar, the time texts, the playback,
 * caption and settings buttons, and the top, middle, bottom and slider rows. Four fields are
 * nested bindings that carry their own views, the toolbar among them. The constructor only stores
 * what it is given, with no lookup or null check, so the caller must pass the views of one
 * inflated layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import layouts.FolderCourseLayoutBinding;

public final class PlayerControlsBinding {
  /**
   * The root of the control layout; there is no getRoot, so callers read this field directly.
   */
  public final LinearLayout rootView;

  /**
   * Nested bindings like this one are kept whole, and their views are reached through them.
   */
  public final LiveChatBinding layoutControllerView;

  public final LinearLayout bottomLayout;

  public final TextView titleText;

  public final TextView totalTimeText;

  public final ImageView captionButton;

  public final ImageView backwardButton;

  public final PaymentsBinding layoutPlayerState;

  public final FreeCoursesBinding playerTopContainer;

  public final LinearLayout middleLayout;

  public final ImageView nextButton;

  public final ImageView settingsButton;

  public final LinearLayout sliderLayout;

  public final ImageView subtitlesButton;

  public final ImageView forwardButton;

  public final AppCompatSeekBar playerSeekbar;

  public final ImageView fullscreenButton;

  public final TextView currentTimeText;

  public final LinearLayout topLayout;

  public final TextView speedText;

  public final FolderCourseLayoutBinding toolBar;

  public PlayerControlsBinding(LinearLayout rootView,
      LiveChatBinding layoutControllerView, LinearLayout bottomLayout,
      TextView titleText, TextView totalTimeText,
      ImageView captionButton, ImageView backwardButton,
      PaymentsBinding layoutPlayerState, FreeCoursesBinding playerTopContainer,
      LinearLayout middleLayout, ImageView nextButton, ImageView settingsButton,
      LinearLayout sliderLayout, ImageView subtitlesButton, ImageView forwardButton,
      AppCompatSeekBar playerSeekbar, ImageView fullscreenButton, TextView currentTimeText,
      LinearLayout topLayout, TextView speedText, FolderCourseLayoutBinding toolBar) {
    // Every field is final, so each view stays fixed for the life of the binding.
    this.rootView = rootView;
    this.layoutControllerView = layoutControllerView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
    this.captionButton = captionButton;
    this.backwardButton = backwardButton;
    this.layoutPlayerState = layoutPlayerState;
    this.playerTopContainer = playerTopContainer;
    this.middleLayout = middleLayout;
    this.nextButton = nextButton;
    this.settingsButton = settingsButton;
    this.sliderLayout = sliderLayout;
    this.subtitlesButton = subtitlesButton;
    this.forwardButton = forwardButton;
    this.playerSeekbar = playerSeekbar;
    this.fullscreenButton = fullscreenButton;
    this.currentTimeText = currentTimeText;
    this.topLayout = topLayout;
    this.speedText = speedText;
    this.toolBar = toolBar;
  }
}
