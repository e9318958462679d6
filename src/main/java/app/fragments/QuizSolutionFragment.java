/*
 * Shows the full solution for one quiz question passed in at construction. It displays the
 * question text, the chosen option when it was wrong, the correct option, the solution text, and a
 * solution video image loaded with Glide. onCreateView inflates the layout, and onViewCreated
 * finds the views and fills them from the question.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

public final class QuizSolutionFragment extends BasePaymentFragment {

    public TextView questionText, solutionText, correctOption, wrongOption;
    public ImageView videoImage;
    public QuizQuestionsModel question;

    public QuizSolutionFragment(QuizQuestionsModel quizQuestionsModel) {
        this.question = quizQuestionsModel;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_full_solution, viewGroup, false);
    }

    /**
     * Maps an option number from 1 to 4 to that option's text; any other number, such as 0 or 5,
     * gives "Un-attempted".
     */
    public final String getOptionText(int option) {
        if (option == 1) {
            return this.question.getOption1();
        }
        if (option == 2) {
            return this.question.getOption2();
        }
        if (option != 3) {
            return option != 4 ? "Un-attempted" : this.question.getOption4();
        }
        return this.question.getOption3();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.questionText = (TextView) view.findViewById(R.id.question_text);
        this.solutionText = (TextView) view.findViewById(R.id.solution_text);
        this.correctOption = (TextView) view.findViewById(R.id.correct_option);
        this.wrongOption = (TextView) view.findViewById(R.id.wrong_option);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.youtube_button);
        this.videoImage = (ImageView) view.findViewById(R.id.video_image);
        this.questionText.setText(this.question.getQuestion());
        // The answer and the selected option are compared as strings, so "2" and "02" count as
        // different; when they match, the wrong-option line is hidden.
        if (this.question.getAnswer().equals(this.question.getSelectedOption())) {
            this.wrongOption.setVisibility(View.GONE);
        } else {
            this.wrongOption.setVisibility(View.VISIBLE);
            // The selected option is parsed as an int, so a non-numeric value throws
            // NumberFormatException instead of reaching the Un-attempted case.
            this.wrongOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(this.question.getSelectedOption()))));
        }
        this.correctOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(this.question.getAnswer()))));
        this.solutionText.setText(Html.fromHtml(this.question.getSolutionText()));
        Glide.with(getContext()).load(this.question.getSolutionVideo()).into(this.videoImage);
    }
}
