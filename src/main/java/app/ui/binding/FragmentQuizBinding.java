/*
 * Holds typed references to every view of fragment_quiz, so the quiz screen can fill and react to
 * them without further lookups. inflate builds the tree from that layout and passes the root to
 * bind. bind finds 33 views one by one in a fixed order and passes them to the single constructor.
 * The first view that is missing stops the lookup and raises a NullPointerException naming its
 * resource, so a layout edit that drops or renames any of these ids breaks inflation of the whole
 * screen. The constructor fills four further View fields itself rather than by lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import io.github.kexanie.library.MathView;

/**
 * Binding of fragment_quiz as QuizQuestionFragment reads it: the question, five options, the
 * navigation and the timer.
 */
public final class FragmentQuizBinding implements ViewBinding {
    /**
     * The layout's root, which bind casts to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * MathView found by id explanation; the layout also has a separate solution MathView.
     */
    public final MathView explanation;

    /**
     * RecyclerView found by id list_question_navigation.
     */
    public final RecyclerView listQuestionNavigation;

    /**
     * One of two ProgressBars: this one comes from loading_bar and the other from quiz_progress,
     * so keep them apart when changing either.
     */
    public final ProgressBar loadingBar;

    /**
     * next and previous are both ImageViews, found by ids next and previous.
     */
    public final ImageView next;

    /**
     * For each index n, the fields optionN, optionButtonN and optionImageN come from ids option_n,
     * option_button_n and option_image_n. The three fields with the same index therefore share one
     * layout number, from 1 to 5.
     */
    public final MathView option1;

    public final MathView option2;

    public final MathView option3;

    public final MathView option4;

    public final MathView option5;

    /**
     * LinearLayout found by id option_button_1; see option1 for how the indices line up.
     */
    public final LinearLayout optionButton1;

    public final LinearLayout optionButton2;

    public final LinearLayout optionButton3;

    public final LinearLayout optionButton4;

    public final LinearLayout optionButton5;

    /**
     * ImageView found by id option_image_1.
     */
    public final ImageView optionImage1;

    public final ImageView optionImage2;

    public final ImageView optionImage3;

    public final ImageView optionImage4;

    public final ImageView optionImage5;

    public final ImageView previous;

    public final ImageView questionImage;

    public final TextView questionNumber;

    /**
     * MathView found by id question_text, separate from the questionImage ImageView above.
     */
    public final MathView questionText;

    public final ProgressBar quizProgress;

    public final TextView quizTitle;

    /**
     * TextView found by id remove_attempt.
     */
    public final TextView removeAttempt;

    /**
     * ScrollView found by id scroll_view.
     */
    public final ScrollView scrollView;

    public final TextView skip;

    public final MathView solution;

    /**
     * LinearLayout found by id solution_layout; the solution MathView is a separate lookup and is
     * not taken from inside it by this code.
     */
    public final LinearLayout solutionLayout;

    /**
     * TextView found by id submit; the same object is also stored in submitButton.
     */
    public final TextView submit;

    public final TextView time;

    public final TextView totalQuestion;

    /**
     * Null in every instance, as are questionView and resultView: the constructor sets them to
     * null and nothing here looks them up.
     */
    public final View loadingView;

    public final View questionView;

    public final View resultView;

    /**
     * Holds the same object as submit, typed as a plain View.
     */
    public final View submitButton;

    /**
     * Takes the root and then the 33 views in bind's lookup order. Many neighbouring parameters
     * share a type: eight MathViews, eight ImageViews and seven TextViews. Swapping two of them
     * still compiles but stores the wrong view, so keep this order and the call in bind in step.
     */
    public FragmentQuizBinding(LinearLayout rootView, MathView explanation,
            RecyclerView listQuestionNavigation, ProgressBar loadingBar, ImageView next,
            MathView option1, MathView option2, MathView option3, MathView option4,
            MathView option5, LinearLayout optionButton1, LinearLayout optionButton2,
            LinearLayout optionButton3, LinearLayout optionButton4, LinearLayout optionButton5,
            ImageView optionImage1, ImageView optionImage2, ImageView optionImage3,
            ImageView optionImage4, ImageView optionImage5, ImageView previous,
            ImageView questionImage, TextView questionNumber, MathView questionText,
            ProgressBar quizProgress, TextView quizTitle, TextView removeAttempt,
            ScrollView scrollView, TextView skip, MathView solution, LinearLayout solutionLayout,
            TextView submit, TextView time, TextView totalQuestion) {
        this.rootView = rootView;
        this.explanation = explanation;
        this.listQuestionNavigation = listQuestionNavigation;
        this.loadingBar = loadingBar;
        this.next = next;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.quizProgress = quizProgress;
        this.quizTitle = quizTitle;
        this.removeAttempt = removeAttempt;
        this.scrollView = scrollView;
        this.skip = skip;
        this.solution = solution;
        this.solutionLayout = solutionLayout;
        this.submit = submit;
        this.time = time;
        this.totalQuestion = totalQuestion;
        // None of these three fields is filled from the layout.
        this.loadingView = null;
        this.questionView = null;
        this.resultView = null;
        // Refers to submit rather than to a separately looked-up view, so both fields point at one
        // object.
        this.submitButton = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout parameters; attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentQuizBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that at the break it names the view not found. For
        // example, if option_3 is absent after option_1 and option_2 were found, id is
        // R.id.option_3 and the later lookups are skipped.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor's parameters, so the two can be
            // checked against each other line by line.
            id = R.id.explanation;
            MathView explanation = rootView.findViewById(id);
            if (explanation == null) {
                break missingId;
            }

            id = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = rootView.findViewById(id);
            if (listQuestionNavigation == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.next;
            ImageView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.option_1;
            MathView option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.option_2;
            MathView option2 = rootView.findViewById(id);
            if (option2 == null) {
                break missingId;
            }

            id = R.id.option_3;
            MathView option3 = rootView.findViewById(id);
            if (option3 == null) {
                break missingId;
            }

            id = R.id.option_4;
            MathView option4 = rootView.findViewById(id);
            if (option4 == null) {
                break missingId;
            }

            id = R.id.option_5;
            MathView option5 = rootView.findViewById(id);
            if (option5 == null) {
                break missingId;
            }

            // The option rows are looked up after all five option MathViews and before all five
            // option images, matching the grouped constructor parameters.
            id = R.id.option_button_1;
            LinearLayout optionButton1 = rootView.findViewById(id);
            if (optionButton1 == null) {
                break missingId;
            }

            id = R.id.option_button_2;
            LinearLayout optionButton2 = rootView.findViewById(id);
            if (optionButton2 == null) {
                break missingId;
            }

            id = R.id.option_button_3;
            LinearLayout optionButton3 = rootView.findViewById(id);
            if (optionButton3 == null) {
                break missingId;
            }

            id = R.id.option_button_4;
            LinearLayout optionButton4 = rootView.findViewById(id);
            if (optionButton4 == null) {
                break missingId;
            }

            id = R.id.option_button_5;
            LinearLayout optionButton5 = rootView.findViewById(id);
            if (optionButton5 == null) {
                break missingId;
            }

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

            id = R.id.previous;
            ImageView previous = rootView.findViewById(id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.question_image;
            ImageView questionImage = rootView.findViewById(id);
            if (questionImage == null) {
                break missingId;
            }

            id = R.id.question_number;
            TextView questionNumber = rootView.findViewById(id);
            if (questionNumber == null) {
                break missingId;
            }

            id = R.id.question_text;
            MathView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.quiz_progress;
            ProgressBar quizProgress = rootView.findViewById(id);
            if (quizProgress == null) {
                break missingId;
            }

            id = R.id.quiz_title;
            TextView quizTitle = rootView.findViewById(id);
            if (quizTitle == null) {
                break missingId;
            }

            id = R.id.remove_attempt;
            TextView removeAttempt = rootView.findViewById(id);
            if (removeAttempt == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = rootView.findViewById(id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.solution;
            MathView solution = rootView.findViewById(id);
            if (solution == null) {
                break missingId;
            }

            id = R.id.solution_layout;
            LinearLayout solutionLayout = rootView.findViewById(id);
            if (solutionLayout == null) {
                break missingId;
            }

            // Found by id submit; the constructor also stores this view in submitButton.
            id = R.id.submit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.total_question;
            TextView totalQuestion = rootView.findViewById(id);
            if (totalQuestion == null) {
                break missingId;
            }

            // Reached only when all 33 lookups succeeded; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new FragmentQuizBinding((LinearLayout) rootView, explanation,
                    listQuestionNavigation, loadingBar, next, option1, option2, option3, option4,
                    option5, optionButton1, optionButton2, optionButton3, optionButton4,
                    optionButton5, optionImage1, optionImage2, optionImage3, optionImage4,
                    optionImage5, previous, questionImage, questionNumber, questionText,
                    quizProgress, quizTitle, removeAttempt, scrollView, skip, solution,
                    solutionLayout, submit, time, totalQuestion);
        }
        // getResourceName turns the id into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
