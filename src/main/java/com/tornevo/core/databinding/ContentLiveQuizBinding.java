/*
 * Binds the views of the content_live_quiz layout to typed fields. The root is a ScrollView that
 * holds a question text and image, a message, a choose-option label, an options holder and five
 * numbered option slots. inflate builds the tree and passes the root to bind. bind resolves twenty
 * children by id in a fixed order and throws, naming the id, on the first one missing. The
 * liveQuizScrollView field is the root itself and is not searched for.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ContentLiveQuizBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and it is the same object as liveQuizScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView chooseOption;

  /**
   * Scrolling this view and scrolling getRoot() act on one view, because bind assigns both from
   * the same root.
   */
  @NonNull
  public final ScrollView liveQuizScrollView;

  @NonNull
  public final TextView message;

  /**
   * Option slots are numbered 1 to 5 across three parallel groups: optionN, optionNButton and
   * optionImageN share the same N. Code that indexes them has to keep the three groups in step.
   */
  @NonNull
  public final TextView option1;

  @NonNull
  public final LinearLayout option1Button;

  @NonNull
  public final TextView option2;

  @NonNull
  public final LinearLayout option2Button;

  @NonNull
  public final TextView option3;

  @NonNull
  public final LinearLayout option3Button;

  @NonNull
  public final TextView option4;

  @NonNull
  public final LinearLayout option4Button;

  @NonNull
  public final TextView option5;

  @NonNull
  public final LinearLayout option5Button;

  @NonNull
  public final ImageView optionImage1;

  @NonNull
  public final ImageView optionImage2;

  @NonNull
  public final ImageView optionImage3;

  @NonNull
  public final ImageView optionImage4;

  @NonNull
  public final ImageView optionImage5;

  /**
   * Looked up like the other children, even though the option containers may sit inside it. Each
   * option is still resolved from the root, not from this holder.
   */
  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionText;

  /**
   * Takes the root twice, as rootView and as liveQuizScrollView, plus twenty looked-up children.
   * Because the arguments are positional, adding a view means changing this signature and the
   * single call in bind together.
   */
  private ContentLiveQuizBinding(@NonNull ScrollView rootView, @NonNull TextView chooseOption,
      @NonNull ScrollView liveQuizScrollView, @NonNull TextView message, @NonNull TextView option1,
      @NonNull LinearLayout option1Button, @NonNull TextView option2,
      @NonNull LinearLayout option2Button, @NonNull TextView option3,
      @NonNull LinearLayout option3Button, @NonNull TextView option4,
      @NonNull LinearLayout option4Button, @NonNull TextView option5,
      @NonNull LinearLayout option5Button, @NonNull ImageView optionImage1,
      @NonNull ImageView optionImage2, @NonNull ImageView optionImage3,
      @NonNull ImageView optionImage4, @NonNull ImageView optionImage5,
      @NonNull LinearLayout optionsHolder, @NonNull ImageView questionImage,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.chooseOption = chooseOption;
    this.liveQuizScrollView = liveQuizScrollView;
    this.message = message;
    this.option1 = option1;
    this.option1Button = option1Button;
    this.option2 = option2;
    this.option2Button = option2Button;
    this.option3 = option3;
    this.option3Button = option3Button;
    this.option4 = option4;
    this.option4Button = option4Button;
    this.option5 = option5;
    this.option5Button = option5Button;
    this.optionImage1 = optionImage1;
    this.optionImage2 = optionImage2;
    this.optionImage3 = optionImage3;
    this.optionImage4 = optionImage4;
    this.optionImage5 = optionImage5;
    this.optionsHolder = optionsHolder;
    this.questionImage = questionImage;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLiveQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiveQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. addView below attaches the root when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.content_live_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLiveQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block, so only a complete set of twenty children
    // reaches the constructor.
    missingId: {
      id = R.id.choose_option;
      TextView chooseOption = rootView.findViewById(id);
      if (chooseOption == null) {
        break missingId;
      }

      // No id is recorded for this step, so it cannot trigger the missing-view error. A root of
      // another type fails here with ClassCastException.
      ScrollView liveQuizScrollView = (ScrollView) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Lookups alternate between text and container for each option. So if option2 and
      // option2Button are both absent, the error names option2.
      id = R.id.option1;
      TextView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      // These ids are camelCase, such as option1Button, while the image ids use underscores, such
      // as option_image_1. Each id reference has to match the layout's id spelling exactly.
      id = R.id.option1Button;
      LinearLayout option1Button = rootView.findViewById(id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2Button;
      LinearLayout option2Button = rootView.findViewById(id);
      if (option2Button == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option3Button;
      LinearLayout option3Button = rootView.findViewById(id);
      if (option3Button == null) {
        break missingId;
      }

      id = R.id.option4;
      TextView option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option4Button;
      LinearLayout option4Button = rootView.findViewById(id);
      if (option4Button == null) {
        break missingId;
      }

      id = R.id.option5;
      TextView option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option5Button;
      LinearLayout option5Button = rootView.findViewById(id);
      if (option5Button == null) {
        break missingId;
      }

      // The five option images are checked only after all five text and container pairs have been
      // found.
      id = R.id.option_image_1;
      ImageView optionImage1 = rootView.findViewById(id);
      if (optionImage1 == null) {
        break missingId;
      }

      id = R.id.option_image_2;
      ImageView optionImage2 = rootView.findViewById(id);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.option_image_3;
      ImageView optionImage3 = rootView.findViewById(id);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.option_image_4;
      ImageView optionImage4 = rootView.findViewById(id);
      if (optionImage4 == null) {
        break missingId;
      }

      id = R.id.option_image_5;
      ImageView optionImage5 = rootView.findViewById(id);
      if (optionImage5 == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = rootView.findViewById(id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      // The root is passed both as rootView and as liveQuizScrollView, in that argument order.
      return new ContentLiveQuizBinding((ScrollView) rootView, chooseOption, liveQuizScrollView,
          message, option1, option1Button, option2, option2Button, option3, option3Button, option4,
          option4Button, option5, option5Button, optionImage1, optionImage2, optionImage3,
          optionImage4, optionImage5, optionsHolder, questionImage, questionText);
    }
    // The name of the failing id, for example the id of option_image_3, is resolved from the
    // root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
