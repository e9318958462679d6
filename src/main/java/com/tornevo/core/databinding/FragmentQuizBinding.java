/*
 * Binds the quiz screen's layout to typed view references, so callers reach each widget through a
 * field instead of looking it up by ID. inflate builds the view tree from R.layout.fragment_quiz
 * and hands its root to bind. bind looks up every required child once and passes them to the
 * private constructor, or fails fast with a NullPointerException naming the first absent ID. The
 * binding holds nothing but these final references, so a caller keeps one instance per inflated
 * tree and reads the root through getRoot to attach it or return it as the fragment's view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every field
 * holds a view that bind has already found.
 */
public final class FragmentQuizBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the
   * interface's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The five answer choices come in sets: optionN is the text, optionNButton is a LinearLayout for
   * the same choice, and optionImageN is its picture slot. bind requires all fifteen, so a layout
   * with fewer choices fails to bind.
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

  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final LinearLayout questionNumberHolder;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ProgressBar quizProgress;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView totalQuestion;

  /**
   * Only stores references and checks nothing, relying on bind to have rejected every null before
   * calling it.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull TextView option1, @NonNull LinearLayout option1Button, @NonNull TextView option2,
      @NonNull LinearLayout option2Button, @NonNull TextView option3,
      @NonNull LinearLayout option3Button, @NonNull TextView option4,
      @NonNull LinearLayout option4Button, @NonNull TextView option5,
      @NonNull LinearLayout option5Button, @NonNull ImageView optionImage1,
      @NonNull ImageView optionImage2, @NonNull ImageView optionImage3,
      @NonNull ImageView optionImage4, @NonNull ImageView optionImage5,
      @NonNull LinearLayout optionsHolder, @NonNull ImageView questionImage,
      @NonNull TextView questionNumber, @NonNull LinearLayout questionNumberHolder,
      @NonNull TextView questionText, @NonNull ProgressBar quizProgress,
      @NonNull TextView quizTitle, @NonNull Button skip, @NonNull TextView totalQuestion) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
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
    this.questionNumber = questionNumber;
    this.questionNumberHolder = questionNumberHolder;
    this.questionText = questionText;
    this.quizProgress = quizProgress;
    this.quizTitle = quizTitle;
    this.skip = skip;
    this.totalQuestion = totalQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * attached elsewhere.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater returns the parent rather than
    // the new root, and bind would search the wrong tree. Passing parent still lets the inflater
    // build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, for example a fragment's already inflated view.
   * findViewById searches the root and its descendants, and when an ID occurs twice the first
   * match found is used.
   */
  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path.
    // id is assigned before every lookup so that, after a break, it still holds the ID that was
    // not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If option3 is absent, loading_bar
      // through option2Button succeed and id is left as R.id.option3. The later views are never
      // searched, and the message reports only option3 even if others are missing too.
      id = R.id.loading_bar;
      // The cast assumes the view with this ID is a ProgressBar; a view of another type throws
      // ClassCastException, which this method does not catch.
      ProgressBar loadingBar = (ProgressBar) rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = (TextView) rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option1Button;
      LinearLayout option1Button = (LinearLayout) rootView.findViewById(id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = (TextView) rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2Button;
      LinearLayout option2Button = (LinearLayout) rootView.findViewById(id);
      if (option2Button == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = (TextView) rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option3Button;
      LinearLayout option3Button = (LinearLayout) rootView.findViewById(id);
      if (option3Button == null) {
        break missingId;
      }

      id = R.id.option4;
      TextView option4 = (TextView) rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option4Button;
      LinearLayout option4Button = (LinearLayout) rootView.findViewById(id);
      if (option4Button == null) {
        break missingId;
      }

      id = R.id.option5;
      TextView option5 = (TextView) rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option5Button;
      LinearLayout option5Button = (LinearLayout) rootView.findViewById(id);
      if (option5Button == null) {
        break missingId;
      }

      id = R.id.option_image_1;
      ImageView optionImage1 = (ImageView) rootView.findViewById(id);
      if (optionImage1 == null) {
        break missingId;
      }

      id = R.id.option_image_2;
      ImageView optionImage2 = (ImageView) rootView.findViewById(id);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.option_image_3;
      ImageView optionImage3 = (ImageView) rootView.findViewById(id);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.option_image_4;
      ImageView optionImage4 = (ImageView) rootView.findViewById(id);
      if (optionImage4 == null) {
        break missingId;
      }

      id = R.id.option_image_5;
      ImageView optionImage5 = (ImageView) rootView.findViewById(id);
      if (optionImage5 == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = (LinearLayout) rootView.findViewById(id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = (ImageView) rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = (TextView) rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_number_holder;
      LinearLayout questionNumberHolder = (LinearLayout) rootView.findViewById(id);
      if (questionNumberHolder == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = (TextView) rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quiz_progress;
      ProgressBar quizProgress = (ProgressBar) rootView.findViewById(id);
      if (quizProgress == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = (TextView) rootView.findViewById(id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = (Button) rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.total_question;
      TextView totalQuestion = (TextView) rootView.findViewById(id);
      if (totalQuestion == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; a root of another
      // type fails here even after all children were found.
      return new FragmentQuizBinding((ConstraintLayout) rootView, loadingBar, option1, option1Button,
          option2, option2Button, option3, option3Button, option4, option4Button, option5,
          option5Button, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5,
          optionsHolder, questionImage, questionNumber, questionNumberHolder, questionText,
          quizProgress, quizTitle, skip, totalQuestion);
    }
    // getResourceName returns the full package:type/entry form of the failing ID, so the message
    // points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
