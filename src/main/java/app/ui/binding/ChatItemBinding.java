/*
 * Holds the child views of nine different item and screen layouts in one class. Each constructor
 * takes one layout's widgets, stores them in the shared fields, records its own layoutType from 0
 * to 8, and points the alias fields at the same objects. bindChat and bindYoutubeLive do not
 * inflate anything: they find the required children of an already inflated view by ID and pass
 * them to the matching constructor, which gives layoutType 7 or 8. When a child is absent they
 * throw NullPointerException naming the first missing ID. Because one field holds different widget
 * types in different layouts, the typed getters only succeed for layouts whose widget matches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.google.android.material.chip.Chip;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.aabhasjindal.otptextview.OtpTextView;
import layouts.FolderCourseLayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemBinding {

  // tells which of the layouts below this holder was built for
  public final int layoutType;
  /**
   * Widget type differs per layout: LinearLayout in layoutTypes 0, 1, 4, 5 and 8, RelativeLayout
   * in 7, ImageView in 3, RecyclerView in 2 and Chip in 6, so check layoutType before casting.
   */
  public final View headerLayout;
  public final View chatList;
  public final View viewAllComments;
  /**
   * Usually the layout's root, but in layoutType 8 it is the icon ImageView and in layoutType 4 an
   * OtpTextView; getRoot() returns headerLayout in those cases.
   */
  public final View root;
  public final View chat;
  /**
   * Typed Object because layoutTypes 0 and 1 store a FolderCourseLayoutBinding here instead of a
   * view; the other layouts store a widget.
   */
  public final Object view1;
  public final View view;

  // The names the screens read; each is the same view as the field named in its comment.

  /** Same as view. */
  public final View listView;

  /** Same as viewAllComments. */
  public final View chatTitleView;

  /** Same as viewAllComments. */
  public final View secondaryActionView;

  /** Same as viewAllComments. */
  public final View submitView;

  /** Same as chat. */
  public final View titleView;

  /** Same as chat. */
  public final View cancelView;

  /** Same as chatList. */
  public final View subtitleView;

  /** Same as view1. */
  public final Object commentsLink;

  /** Same as view1. */
  public final Object actionLayout;

  /** Same as view1. */
  public final Object otpMessage;

  /** Same as root. */
  public final View imageView;

  /** Same as root. */
  public final View otpView;

  /** Same as headerLayout. */
  public final View containerLayout;

  /**
   * Builds layoutType 8, the shape bindYoutubeLive produces; headerLayout and view may be the same
   * LinearLayout.
   */
  public ChatItemBinding(LinearLayout headerLayout, ImageView root, LinearLayout view, TextView chat,
      TextView viewAllComments, TextView chatList, LinearLayout view1) {
    layoutType = 8;
    this.headerLayout = headerLayout;
    this.root = root;
    this.view = view;
    this.chat = chat;
    this.viewAllComments = viewAllComments;
    this.chatList = chatList;
    this.view1 = view1;
    // The alias fields copy references already assigned above, so each alias and its source name
    // one object. Every constructor ends with this same block, and it must follow the main
    // assignments because Java rejects reading a blank final field before it is set.
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /**
   * Binds a chat layout whose root is a RelativeLayout and produces layoutType 7; the lookups are
   * nested, so each runs only when all earlier ones found their view.
   */
  public static ChatItemBinding bindChat(View view) {
    // missingId is advanced before each lookup, so when a lookup returns null it already holds
    // that child's ID; if chat is absent, the message names chat.
    int missingId = R.id.chat;
    TextView chat = (TextView) ViewBindings.findChildViewById(view, R.id.chat);
    if (chat != null) {
      missingId = R.id.chat_list;
      RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.chat_list);
      if (chatList != null) {
        missingId = R.id.header_layout;
        RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
        if (headerLayout != null) {
          missingId = R.id.view;
          View viewChild = ViewBindings.findChildViewById(view, R.id.view);
          if (viewChild != null) {
            missingId = R.id.view1;
            View view1Child = ViewBindings.findChildViewById(view, R.id.view1);
            if (view1Child != null) {
              missingId = R.id.view_all_comments;
              TextView viewAllComments = (TextView) ViewBindings.findChildViewById(view, R.id.view_all_comments);
              if (viewAllComments != null) {
                // The root is cast only after all six children are found, so a root that is not a
                // RelativeLayout surfaces as ClassCastException rather than the missing-view
                // error.
                return new ChatItemBinding((RelativeLayout) view, chat, chatList, headerLayout, viewChild,
                    view1Child, viewAllComments);
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric ID into its
    // package:type/entry name for the exception text.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Binds an item whose root is a LinearLayout and produces layoutType 8; the first lookup uses
   * the icon ID from another package's R class.
   */
  public static ChatItemBinding bindYoutubeLive(View view) {
    int missingId = com.razorpay.R.id.icon;
    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
    if (icon != null) {
      // The cast happens as soon as icon is found, so a wrong root type throws ClassCastException
      // before the remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) view;
      missingId = R.id.upcomingtext;
      TextView upcomingText = (TextView) ViewBindings.findChildViewById(view, R.id.upcomingtext);
      if (upcomingText != null) {
        missingId = R.id.viewpdfbutton;
        TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
        if (viewPdfButton != null) {
          missingId = R.id.youtubelive_title;
          TextView youtubeLiveTitle = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_title);
          if (youtubeLiveTitle != null) {
            missingId = R.id.youtubevideobutton;
            LinearLayout youtubeVideoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
            if (youtubeVideoButton != null) {
              // rootLayout fills both headerLayout and view, so getRoot(), listView and
              // containerLayout all return it, while root and imageView hold the icon.
              return new ChatItemBinding(rootLayout, icon, rootLayout, upcomingText, viewPdfButton,
                  youtubeLiveTitle, youtubeVideoButton);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Every branch casts headerLayout, so layoutType does not change the result; the cast succeeds
   * for layoutTypes 0, 1, 4, 5 and 8 and throws ClassCastException elsewhere, for example on a
   * bindChat holder.
   */
  public final LinearLayout getLinearRoot() {
    switch (layoutType) {
      case 1:
        return (LinearLayout) headerLayout;
      case 4:
        return (LinearLayout) headerLayout;
      default:
        return (LinearLayout) headerLayout;
    }
  }

  /**
   * Casts root in every branch; it succeeds for layoutTypes 0, 1, 2, 5 and 7 and throws
   * ClassCastException for the others, such as the ImageView root of layoutType 8.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (layoutType) {
      case 0:
        return (RelativeLayout) root;
      case 5:
        return (RelativeLayout) root;
      default:
        return (RelativeLayout) root;
    }
  }

  /**
   * Casts root in every branch; only layoutTypes 3 and 6 keep a CardView there.
   */
  public final CardView getCardRoot() {
    switch (layoutType) {
      case 3:
        return (CardView) root;
      default:
        return (CardView) root;
    }
  }

  /**
   * layoutType 4: root holds an OtpTextView and view1 a TextView, so getRelativeRoot() and
   * getCardRoot() throw for this shape.
   */
  public ChatItemBinding(LinearLayout headerLayout, TextView chat, LinearLayout view, TextView viewAllComments,
      OtpTextView root, TextView chatList, TextView view1) {
    layoutType = 4;
    this.headerLayout = headerLayout;
    this.chat = chat;
    this.view = view;
    this.viewAllComments = viewAllComments;
    this.root = root;
    this.chatList = chatList;
    this.view1 = view1;
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /**
   * layoutType 7, built by bindChat: chatList is a RecyclerView, and view and view1 are plain
   * views of any type.
   */
  public ChatItemBinding(RelativeLayout root, TextView chat, RecyclerView chatList, RelativeLayout headerLayout,
      View view, View view1, TextView viewAllComments) {
    layoutType = 7;
    this.root = root;
    this.chat = chat;
    this.chatList = chatList;
    this.headerLayout = headerLayout;
    this.view = view;
    this.view1 = view1;
    this.viewAllComments = viewAllComments;
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /**
   * layoutType 0: chatList is a Button and view1 a FolderCourseLayoutBinding, so commentsLink,
   * actionLayout and otpMessage hold that binding rather than a view.
   */
  public ChatItemBinding(RelativeLayout root, Button chatList, TextView chat, TextView viewAllComments,
      LinearLayout headerLayout, FolderCourseLayoutBinding view1, LinearLayout view) {
    layoutType = 0;
    this.root = root;
    this.chatList = chatList;
    this.chat = chat;
    this.viewAllComments = viewAllComments;
    this.headerLayout = headerLayout;
    this.view1 = view1;
    this.view = view;
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /**
   * layoutType 5: chatList and view are ImageViews, so listView and subtitleView refer to images
   * here.
   */
  public ChatItemBinding(RelativeLayout root, ImageView chatList, ImageView view, LinearLayout headerLayout,
      TextView chat, TextView viewAllComments, TextView view1) {
    layoutType = 5;
    this.root = root;
    this.chatList = chatList;
    this.view = view;
    this.headerLayout = headerLayout;
    this.chat = chat;
    this.viewAllComments = viewAllComments;
    this.view1 = view1;
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /**
   * layoutType 3: root and chatList are both CardViews and headerLayout is an ImageView, so
   * getLinearRoot() throws for this shape.
   */
  public ChatItemBinding(CardView root, CardView chatList, ImageView headerLayout, TextView chat,
      TextView viewAllComments, FrameLayout view, TextView view1) {
    layoutType = 3;
    this.root = root;
    this.chatList = chatList;
    this.headerLayout = headerLayout;
    this.chat = chat;
    this.viewAllComments = viewAllComments;
    this.view = view;
    this.view1 = view1;
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /**
   * layoutType 1: view is a YouTubePlayerView and view1 a FolderCourseLayoutBinding; getRoot()
   * returns headerLayout even though root is a RelativeLayout.
   */
  public ChatItemBinding(LinearLayout headerLayout, ImageView chatList, ImageView viewAllComments,
      RelativeLayout root, TextView chat, FolderCourseLayoutBinding view1, YouTubePlayerView view) {
    layoutType = 1;
    this.headerLayout = headerLayout;
    this.chatList = chatList;
    this.viewAllComments = viewAllComments;
    this.root = root;
    this.chat = chat;
    this.view1 = view1;
    this.view = view;
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /**
   * layoutType 2: headerLayout is a RecyclerView and view1 an EditText, so containerLayout is a
   * list and otpMessage an input field.
   */
  public ChatItemBinding(RelativeLayout root, ImageView chat, RelativeLayout viewAllComments,
      RecyclerView headerLayout, RelativeLayout view, EditText view1, Button chatList) {
    layoutType = 2;
    this.root = root;
    this.chat = chat;
    this.viewAllComments = viewAllComments;
    this.headerLayout = headerLayout;
    this.view = view;
    this.view1 = view1;
    this.chatList = chatList;
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /**
   * layoutType 6: root and view are CardViews, headerLayout is a Chip and view1 is an ImageView.
   */
  public ChatItemBinding(CardView root, Chip headerLayout, TextView chat, CardView view, ImageView view1,
      TextView viewAllComments, Button chatList) {
    layoutType = 6;
    this.root = root;
    this.headerLayout = headerLayout;
    this.chat = chat;
    this.view = view;
    this.view1 = view1;
    this.viewAllComments = viewAllComments;
    this.chatList = chatList;
    this.listView = this.view;
    this.chatTitleView = this.viewAllComments;
    this.secondaryActionView = this.viewAllComments;
    this.submitView = this.viewAllComments;
    this.titleView = this.chat;
    this.cancelView = this.chat;
    this.subtitleView = this.chatList;
    this.commentsLink = this.view1;
    this.actionLayout = this.view1;
    this.otpMessage = this.view1;
    this.imageView = this.root;
    this.otpView = this.root;
    this.containerLayout = this.headerLayout;
  }

  /** Same as getLinearRoot(). */
  public final LinearLayout getLinearLayout() {
    return getLinearRoot();
  }

  /** Same as getRelativeRoot(). */
  public final RelativeLayout getRelativeLayout() {
    return getRelativeRoot();
  }

  /** Same as getCardRoot(). */
  public final CardView getCardView() {
    return getCardRoot();
  }

  /** The layout's root: headerLayout for the layouts built with a LinearLayout root, else root. */
  public final View getRoot() {
    // Example: a bindYoutubeLive holder has layoutType 8, so this returns the inflated
    // LinearLayout rather than the icon stored in root; a bindChat holder, with layoutType 7,
    // returns root.
    switch (layoutType) {
      case 1:
      case 4:
      case 8:
        return headerLayout;
      default:
        return root;
    }
  }
}
