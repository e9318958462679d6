/*
 * Binds the views of the activity_live_player_1 layout into final fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, or bind is called directly on an already inflated root. bind looks up each view by id and
 * passes the four included sub-layouts to their own binding classes. It throws if any checked view
 * is absent, so a returned instance always holds those views.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.tornevo.core.youtube.YTubePlayerView;

public final class ActivityLivePlayer1Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout
   * and passes that object here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ContentLiveChatBinding chat;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView liveChatText;

  @NonNull
  public final ContentLiveQuizBinding liveQuiz;

  @NonNull
  public final LiveQuizResultLayoutBinding liveQuizResult;

  /**
   * Filled from the same cast root view as rootView, so both fields refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView report;

  @NonNull
  public final Button send;

  @NonNull
  public final View simpleMarginView1;

  @NonNull
  public final View simpleMarginView2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final YTubePlayerView youtubePlayerView;

  /**
   * Private so instances come only from bind, after its lookups; the arguments are stored without
   * further checks.
   */
  private ActivityLivePlayer1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ContentLiveChatBinding chat,
      @NonNull EditText commentBox, @NonNull LinearLayout linearLayout,
      @NonNull TextView liveChatText, @NonNull ContentLiveQuizBinding liveQuiz,
      @NonNull LiveQuizResultLayoutBinding liveQuizResult, @NonNull LinearLayout parentLayout,
      @NonNull ImageView report, @NonNull Button send, @NonNull View simpleMarginView1,
      @NonNull View simpleMarginView2, @NonNull TextView titleTv, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull YTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chat = chat;
    this.commentBox = commentBox;
    this.linearLayout = linearLayout;
    this.liveChatText = liveChatText;
    this.liveQuiz = liveQuiz;
    this.liveQuizResult = liveQuizResult;
    this.parentLayout = parentLayout;
    this.report = report;
    this.send = send;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityLivePlayer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the root detached so bind gets the layout's own root, and attaching is done on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_live_player_1, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups inside a labeled block; any break leaves it with id naming the view that was
   * not found, and the code after the block turns that into an exception, so the constructor is
   * reached only when every checked view exists.
   */
  @NonNull
  public static ActivityLivePlayer1Binding bind(@NonNull View rootView) {
    // id holds the required view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // bottom_layout, comment_box, live_chat_text, report, send and the two margin views are not
      // null-checked and go to the constructor exactly as findViewById returns them.
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      // id is set before each checked lookup; a new required view needs the same step, or a
      // failure would report the previously checked id.
      id = R.id.chat;
      View chat = rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }
      // The chat include is found as a plain View first, then given to its binding class's bind,
      // and that binding is stored instead of the view.
      ContentLiveChatBinding binding_chat = ContentLiveChatBinding.bind(chat);
      EditText commentBox = rootView.findViewById(R.id.comment_box);
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }
      TextView liveChatText = rootView.findViewById(R.id.live_chat_text);
      id = R.id.live_quiz;
      View liveQuiz = rootView.findViewById(R.id.live_quiz);
      if (liveQuiz == null) {
        break missingId;
      }
      ContentLiveQuizBinding binding_liveQuiz = ContentLiveQuizBinding.bind(liveQuiz);
      id = R.id.live_quiz_result;
      View liveQuizResult = rootView.findViewById(R.id.live_quiz_result);
      if (liveQuizResult == null) {
        break missingId;
      }
      LiveQuizResultLayoutBinding binding_liveQuizResult = LiveQuizResultLayoutBinding.bind(liveQuizResult);
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;
      ImageView report = rootView.findViewById(R.id.report);
      Button send = rootView.findViewById(R.id.send);
      View simpleMarginView1 = rootView.findViewById(R.id.simple_margin_view_1);
      View simpleMarginView2 = rootView.findViewById(R.id.simple_margin_view_2);
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);
      id = R.id.youtube_player_view;
      YTubePlayerView youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityLivePlayer1Binding((LinearLayout) rootView, bottomLayout, binding_chat,
          commentBox, linearLayout, liveChatText, binding_liveQuiz, binding_liveQuizResult,
          parentLayout, report, send, simpleMarginView1, simpleMarginView2, titleTv, binding_toolbar,
          youtubePlayerView);
    }
    // getResourceName turns the int id into the resource's full name, so a missing title_tv gives
    // a message ending in id/title_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
