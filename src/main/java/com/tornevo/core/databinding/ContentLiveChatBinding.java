/*
 * Binds the views of the content_live_chat layout, whose root is a RelativeLayout, to typed
 * fields. Callers inflate the layout or hand an existing root to bind. bind resolves eight child
 * views by id in a fixed order and throws, naming the id, on the first one missing. chatLayout is
 * never searched for: it is the root view itself, so the chatLayout field and getRoot return the
 * same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ContentLiveChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The same instance as rootView. bind takes it from the root rather than searching for it, so it
   * can never be the missing view.
   */
  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final TextView liveChatText;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final Button send;

  @NonNull
  public final View simpleMarginView1;

  @NonNull
  public final View simpleMarginView2;

  private ContentLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout chatLayout,
      @NonNull RecyclerView chatList, @NonNull EditText commentBox, @NonNull TextView liveChatText,
      @NonNull TextView overlayText, @NonNull Button send, @NonNull View simpleMarginView1,
      @NonNull View simpleMarginView2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.liveChatText = liveChatText;
    this.overlayText = overlayText;
    this.send = send;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. Attachment follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.content_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLiveChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block. The id variable keeps the last id tried,
    // which is the one reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id recorded, so this step cannot break out of the
      // block. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout chatLayout = (RelativeLayout) rootView;

      id = R.id.chat_list;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.comment_box;
      EditText commentBox = rootView.findViewById(id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.live_chat_text;
      TextView liveChatText = rootView.findViewById(id);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = rootView.findViewById(id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The two margin views come last in the sequence, so they are reported only when every
      // earlier view exists.
      id = R.id.simple_margin_view_1;
      View simpleMarginView1 = rootView.findViewById(id);
      if (simpleMarginView1 == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_2;
      View simpleMarginView2 = rootView.findViewById(id);
      if (simpleMarginView2 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as chatLayout.
      return new ContentLiveChatBinding((RelativeLayout) rootView, bottomLayout, chatLayout,
          chatList, commentBox, liveChatText, overlayText, send, simpleMarginView1,
          simpleMarginView2);
    }
    // Builds the package:type/name form of the id that failed, so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
