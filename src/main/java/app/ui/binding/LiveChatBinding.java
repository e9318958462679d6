/*
 * Binds the live chat layout. bind walks its required children in a fixed order, wraps the live
 * poll and pinned sections in their own bindings, and hands everything to the constructor, which
 * only stores the references. The first child not found ends the walk with a NullPointerException
 * naming that ID, and poll children are reported against the poll layout rather than the root.
 * containerLayout and rootView are the same object, since both are the bound root cast to
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import layouts.FacultyItemBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveChatBinding {
  /**
   * Same object as containerLayout; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final MaterialSpinner chatMode;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final TextView disabledText;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout liveChatLayout;

  @NonNull
  public final TextView liveChatText;

  /**
   * Nested binding over the live_class_poll layout, built from its options list, question text and
   * image.
   */
  @NonNull
  public final FacultyItemBinding livePoll;

  @NonNull
  public final TextView overlayText;

  /**
   * Nested binding produced by PinnedViewBinding.bind on the pinned_layout view.
   */
  @NonNull
  public final PinnedViewBinding pinnedLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final View simpleMarginView1;

  @NonNull
  public final View simpleMarginView2;

  public LiveChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout containerLayout, @NonNull RecyclerView chatList,
      @NonNull MaterialSpinner chatMode, @NonNull EditText commentBox,
      @NonNull TextView disabledText, @NonNull TextView hideText,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout liveChatLayout,
      @NonNull TextView liveChatText, @NonNull FacultyItemBinding livePoll,
      @NonNull TextView overlayText, @NonNull PinnedViewBinding pinnedLayout,
      @NonNull Button sendButton, @NonNull View simpleMarginView1,
      @NonNull View simpleMarginView2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.chatList = chatList;
    this.chatMode = chatMode;
    this.commentBox = commentBox;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.infoLayout = infoLayout;
    this.liveChatLayout = liveChatLayout;
    this.liveChatText = liveChatText;
    this.livePoll = livePoll;
    this.overlayText = overlayText;
    this.pinnedLayout = pinnedLayout;
    this.sendButton = sendButton;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
  }

  @NonNull
  public static LiveChatBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root itself doubles as containerLayout; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.chat_list;
      RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_mode;
      MaterialSpinner chatMode = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
      if (chatMode == null) {
        break missingId;
      }

      id = R.id.comment_box;
      EditText commentBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.disabled_text;
      TextView disabledText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disabledText == null) {
        break missingId;
      }

      id = R.id.hide;
      TextView hideText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      // This ID comes from a library's R class, while the other lookups use the app's.
      id = com.razorpay.R.id.info;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.live_chat;
      RelativeLayout liveChatLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveChatLayout == null) {
        break missingId;
      }

      id = R.id.live_chat_text;
      TextView liveChatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.live_class_poll;
      // Fetched as a plain View because its children are bound separately below.
      View livePoll = ViewBindings.findChildViewById(rootView, id);
      if (livePoll == null) {
        break missingId;
      }

      // The poll's own views are looked up inside the poll layout and reported against it
      int pollId = R.id.options;
      // Stays null unless options, question_text and view are all found; pollId keeps the last ID
      // tried.
      FacultyItemBinding binding_livePoll = null;
      RecyclerView pollOptions = (RecyclerView) ViewBindings.findChildViewById(livePoll, pollId);
      if (pollOptions != null) {
        pollId = R.id.question_text;
        TextView pollQuestion = (TextView) ViewBindings.findChildViewById(livePoll, pollId);
        if (pollQuestion != null) {
          pollId = R.id.view;
          ImageView pollImage = (ImageView) ViewBindings.findChildViewById(livePoll, pollId);
          if (pollImage != null) {
            binding_livePoll = new FacultyItemBinding((LinearLayout) livePoll, pollOptions, pollQuestion,
                pollImage, 4);
          }
        }
      }
      // Thrown directly rather than by break, because id still holds live_class_poll, which was
      // found; pollId names the missing poll child. Example: options present but question_text
      // absent gives a message for question_text.
      if (binding_livePoll == null) {
        String missingPollId = livePoll.getResources().getResourceName(pollId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPollId));
      }

      id = R.id.overlay_text;
      TextView overlayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.pinned_layout;
      View pinnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLayout == null) {
        break missingId;
      }
      // The pinned section is bound before send and the margin views are looked up.
      PinnedViewBinding binding_pinnedLayout = PinnedViewBinding.bind(pinnedLayout);

      id = R.id.send;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_1;
      View simpleMarginView1 = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarginView1 == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_2;
      View simpleMarginView2 = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarginView2 == null) {
        break missingId;
      }

      // A missing text_layout fails the bind like any other required view.
      id = R.id.text_layout;
      RelativeLayout textLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // livePoll and pinnedLayout are passed as their nested bindings, not the raw views.
      return new LiveChatBinding((RelativeLayout) rootView, bottomLayout, containerLayout, chatList,
          chatMode, commentBox, disabledText, hideText, infoLayout, liveChatLayout, liveChatText,
          binding_livePoll, overlayText, binding_pinnedLayout, sendButton, simpleMarginView1,
          simpleMarginView2);
    }
    // getResourceName resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
