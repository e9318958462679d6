/*
 * Holds the widgets of a video lesson screen in final fields that the constructor sets once,
 * matching each argument to the field of the same name. The widgets include an ExoPlayer
 * PlayerView, a quality selection spinner, image buttons, text labels and several nested bindings.
 * Nested holders such as listItemBinding, loadingView and commentsBinding are kept as given and
 * read through their own types.
 */
package app.ui.binding;

import factories.ScopedFactory;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;
import layouts.FolderCourseLayoutBinding;
import player.PlayerSlot;

public final class VideoLessonBinding {

  public final FeedFragment notesBinding;

  public final CircleImageView avatarView;

  public final TextView titleView;

  public final ImageButton backButton;

  public final ImageButton fullscreenButton;

  public final RelativeLayout playerContainer;

  public final LinearLayout infoLayout;

  public final ImageView thumbnailView;

  public final TextView durationView;

  public final LinearLayout actionsLayout;

  public final ScopedFactory downloadManager;

  public final ChaptersFragment controller;

  public final TextView subjectView;

  /**
   * A ChatItemBinding whose fields mean different views depending on its layoutType, so check that
   * value before casting any of them.
   */
  public final ChatItemBinding listItemBinding;

  public final RelativeLayout qualityLayout;

  public final QualitySelectionSpinner qualitySpinner;

  public final ImageView lockIcon;

  public final Button purchaseButton;

  /**
   * The player widget from the ExoPlayer UI library, stored as given.
   */
  public final PlayerView playerView;

  public final RelativeLayout overlayLayout;

  public final TextView errorText;

  /**
   * A nested binding rather than a view; reach its widgets through its own fields.
   */
  public final FolderCourseLayoutBinding loadingView;

  public final TextView timeView;

  public final Button continueButton;

  /**
   * Stored as passed, so its type decides what callers can read from it.
   */
  public final PlayerSlot commentsBinding;

  /**
   * Stores each argument in the field of the same name without checking it, so a null passed here
   * stays null in the field.
   */
  public VideoLessonBinding(LinearLayout rootLayout, FeedFragment notesBinding,
      CircleImageView avatarView, TextView titleView, ImageButton backButton,
      ImageButton fullscreenButton, RelativeLayout playerContainer, LinearLayout infoLayout,
      ImageView thumbnailView, TextView durationView, LinearLayout actionsLayout,
      ScopedFactory downloadManager, ChaptersFragment controller, TextView subjectView,
      ChatItemBinding listItemBinding, RelativeLayout qualityLayout,
      QualitySelectionSpinner qualitySpinner, ImageView lockIcon, Button purchaseButton,
      PlayerView playerView, RelativeLayout overlayLayout, TextView errorText,
      FolderCourseLayoutBinding loadingView, TextView timeView, Button continueButton,
      PlayerSlot commentsBinding) {
    this.notesBinding = notesBinding;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.backButton = backButton;
    this.fullscreenButton = fullscreenButton;
    this.playerContainer = playerContainer;
    this.infoLayout = infoLayout;
    this.thumbnailView = thumbnailView;
    this.durationView = durationView;
    this.actionsLayout = actionsLayout;
    this.downloadManager = downloadManager;
    this.controller = controller;
    this.subjectView = subjectView;
    this.listItemBinding = listItemBinding;
    this.qualityLayout = qualityLayout;
    this.qualitySpinner = qualitySpinner;
    this.lockIcon = lockIcon;
    this.purchaseButton = purchaseButton;
    this.playerView = playerView;
    this.overlayLayout = overlayLayout;
    this.errorText = errorText;
    this.loadingView = loadingView;
    this.timeView = timeView;
    this.continueButton = continueButton;
    this.commentsBinding = commentsBinding;
  }

}
