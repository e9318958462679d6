/*
 * Holds the views of a YouTube player screen: the player view, a thumbnail, the time texts, the
 * control rows, and four nested bindings that include the toolbar. The constructor only stores
 * what it is given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.youtube.YTubePlayerView;

import layouts.FolderCourseLayoutBinding;

/**
 * There is no root field and no getRoot; the root passed to the constructor is dropped.
 */
public final class VideoPlayerBinding {
  public final LinearLayout contentLayout;

  public final LiveChatBinding layoutControllerView;

  public final PaymentsBinding layoutPlayerState;

  public final FreeCoursesBinding layoutToTop;

  public final LinearLayout playerControlContainer;

  public final ImageView thumbnail;

  public final TextView timeText;

  public final LinearLayout topLayout;

  public final TextView totalTimeText;

  public final FolderCourseLayoutBinding toolBar;

  /**
   * The player view; the other fields hold its controls and the layout around it.
   */
  public final YTubePlayerView youtubePlayerView;

  // The first parameter is not stored.
  public VideoPlayerBinding(LinearLayout rootView,
      LinearLayout contentLayout, LiveChatBinding layoutControllerView,
      PaymentsBinding layoutPlayerState, FreeCoursesBinding layoutToTop,
      LinearLayout playerControlContainer, ImageView thumbnail,
      TextView timeText, LinearLayout topLayout, TextView totalTimeText,
      FolderCourseLayoutBinding toolBar, YTubePlayerView youtubePlayerView) {
    // No argument is checked for null.
    this.contentLayout = contentLayout;
    this.layoutControllerView = layoutControllerView;
    this.layoutPlayerState = layoutPlayerState;
    this.layoutToTop = layoutToTop;
    this.playerControlContainer = playerControlContainer;
    this.thumbnail = thumbnail;
    this.timeText = timeText;
    this.topLayout = topLayout;
    this.totalTimeText = totalTimeText;
    this.toolBar = toolBar;
    this.youtubePlayerView = youtubePlayerView;
  }
}
