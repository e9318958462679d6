/*
 * Gives typed access to the ExoPlayer PlayerView, the LinearLayout around it and a full-screen
 * ImageView in activity_custom_exo_player. Either inflate call ends in bind. Bind looks up
 * video_view_layout, player_view and full_screen_btn in that order and stops at the first one that
 * is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;

/**
 * Holds the views of R.layout.activity_custom_exo_player: the player, the layout that holds it and
 * the full-screen button.
 */
public final class ActivityCustomExoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoViewLayout;

  /**
   * The PlayerView class from the ExoPlayer UI library; the layout must declare this exact class
   * or a subclass.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView fullScreenBtn;

  /**
   * Private, so instances come only from bind, after all three lookups succeeded.
   */
  private ActivityCustomExoPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout videoViewLayout, @NonNull PlayerView playerView, @NonNull ImageView fullScreenBtn) {
    this.rootView = rootView;
    this.videoViewLayout = videoViewLayout;
    this.playerView = playerView;
    this.fullScreenBtn = fullScreenBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached, so layout params are built from it while the addView
    // below stays optional.
    View root = inflater.inflate(R.layout.activity_custom_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; the first missing one is reported by its resource name. */
  @NonNull
  public static ActivityCustomExoPlayerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept outside the labelled block for the error path.
    int id;
    missingId: {
      id = R.id.video_view_layout;
      LinearLayout videoViewLayout = rootView.findViewById(id);
      if (videoViewLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // Checked last: if this button is the only absent view, the player and its layout were still
      // found, but no binding is returned.
      id = R.id.full_screen_btn;
      ImageView fullScreenBtn = rootView.findViewById(id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCustomExoPlayerBinding((LinearLayout) rootView, videoViewLayout, playerView, fullScreenBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
