/*
 * Gives typed access to four views of activity_core_youtube_player_2: two text labels, the comment
 * container and the comment field. Inflating always goes through bind, which looks each view up in
 * a fixed order. Bind throws as soon as one lookup returns null, so a binding that exists has all
 * four fields set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Holds the views of R.layout.activity_core_youtube_player_2 that callers reach through the
 * binding: the download size labels and the comment box.
 */
public final class ActivityCoreYoutubePlayer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highQualityText;

  @NonNull
  public final TextView lowQualityText;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final EditText commentInput;

  /**
   * Called only from bind, once all four views are known to be non-null.
   */
  private ActivityCoreYoutubePlayer2Binding(@NonNull LinearLayout rootView, @NonNull TextView highQualityText, @NonNull TextView lowQualityText, @NonNull LinearLayout commentLayout, @NonNull EditText commentInput) {
    this.rootView = rootView;
    this.highQualityText = highQualityText;
    this.lowQualityText = lowQualityText;
    this.commentLayout = commentLayout;
    this.commentInput = commentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoreYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params come only from the container the root is later added
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoreYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the attachToParent branch below calls
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_core_youtube_player_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; the first missing one is reported by its resource name. */
  @NonNull
  public static ActivityCoreYoutubePlayer2Binding bind(@NonNull View rootView) {
    // Each step stores the id first, so whichever lookup fails, the error reports that id.
    int id;
    missingId: {
      id = R.id.high_quality_text;
      // A generic findViewById call: if the view with this id is not a TextView, the assignment
      // throws ClassCastException rather than breaking out.
      TextView highQualityText = rootView.findViewById(id);
      if (highQualityText == null) {
        break missingId;
      }

      id = R.id.low_quality_text;
      TextView lowQualityText = rootView.findViewById(id);
      if (lowQualityText == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the comment container in the layout must be exactly that class
      // or a subclass of it.
      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_input;
      EditText commentInput = rootView.findViewById(id);
      if (commentInput == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, the type getRoot returns.
      return new ActivityCoreYoutubePlayer2Binding((LinearLayout) rootView, highQualityText, lowQualityText, commentLayout, commentInput);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/comment_input
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
