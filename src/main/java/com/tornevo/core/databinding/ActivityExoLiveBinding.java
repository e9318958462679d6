/*
 * Gives typed access to activity_exo_live: the player, a chat input field and a nested
 * ChatLayoutBinding that groups the chat container, its list and a comment button. Bind checks
 * five ids in a fixed order. It builds the nested binding only after every lookup has succeeded,
 * so the outer and inner objects are created together or not at all.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;

/**
 * Holds the views of R.layout.activity_exo_live: the player, the chat (chatLayout) and the chat
 * input.
 */
public final class ActivityExoLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView playerView;

  /**
   * A nested holder, not a separate ViewBinding: it has no inflate or bind of its own and is
   * created only inside the outer bind.
   */
  @NonNull
  public final ChatLayoutBinding chatLayout;

  @NonNull
  public final EditText chatInput;

  /** The views of the chat part, R.id.chat_layout. */
  public static final class ChatLayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final View commentButton;

    /**
     * Private but reachable from the outer class, which is the only place that builds it.
     */
    private ChatLayoutBinding(@NonNull LinearLayout root, @NonNull RecyclerView chatRecycler,
        @NonNull View commentButton) {
      this.root = root;
      this.chatRecycler = chatRecycler;
      this.commentButton = commentButton;
    }
  }

  private ActivityExoLiveBinding(@NonNull LinearLayout rootView, @NonNull PlayerView playerView,
      @NonNull ChatLayoutBinding chatLayout, @NonNull EditText chatInput) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.chatLayout = chatLayout;
    this.chatInput = chatInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exo_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; the first missing one is reported by its resource name. */
  @NonNull
  public static ActivityExoLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      LinearLayout chatRoot = rootView.findViewById(id);
      if (chatRoot == null) {
        break missingId;
      }

      // The search starts from rootView, not from chatRoot, so this id is found anywhere in the
      // layout, not only inside the chat container.
      id = R.id.chat_recycler;
      RecyclerView chatRecycler = rootView.findViewById(id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.comment_button;
      // Typed as a plain View, so any view class with this id is accepted.
      View commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.chat_input;
      EditText chatInput = rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      // The nested binding is created here, only after all five views are found.
      return new ActivityExoLiveBinding((LinearLayout) rootView, playerView,
          new ChatLayoutBinding(chatRoot, chatRecycler, commentButton), chatInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the first of the five ids whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
