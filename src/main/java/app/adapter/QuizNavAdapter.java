/*
 * Draws the row of question-number buttons for a quiz and marks each one as attempted or not and
 * as current or not. The adapter receives the questions, the saved responses and the question now
 * shown. For each position it finds the response whose qid matches the question id, picks one of
 * four background drawables and a text colour from those two flags, and bolds the current number.
 * When the current question has an answer, binding it also asks the listener to highlight that
 * option, so the listener must be a QuizQuestionFragment. Taps go to a QuizNavItemClickListener
 * with the question and its position.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.fragments.QuizQuestionFragment;
import app.logging.Logger;
import slider.CardSliderBinding;
import app.view.QuizResponseListener;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.bharticoncept.R;

import java.util.List;

public final class QuizNavAdapter extends RecyclerView.Adapter<QuizNavAdapter.QuizNavViewHolder>{
    public List<QuizQuestionsModel> questions;
    public Activity activity;
    public QuizResponseListener listener;
    public List<QuizQuestionResponseModel> responses;
    /**
     * Compared by id on every bind, so a change of current question appears only after the
     * affected rows are bound again.
     */
    public QuizQuestionsModel currentQuestion;

    public QuizNavAdapter(Activity activity,
                          QuizResponseListener listener,
                          List<QuizQuestionsModel> questions,
                          List<QuizQuestionResponseModel> responses,
                          QuizQuestionsModel currentQuestion) {
        this.questions = questions;
        this.activity = activity;
        this.listener =listener;
        this.responses = responses;
        this.currentQuestion = currentQuestion;
    }

    @NonNull
    @Override
    public QuizNavViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.element_quiz_nav,parent,false);
        int i = R.id.question_number;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.question_number);
        if (textView != null) {
           // The same root is passed twice, as both root and container, and is cast to
           // RelativeLayout, so the layout's root must be one.
           CardSliderBinding binding = new CardSliderBinding((RelativeLayout) view, (RelativeLayout) view, textView, 5);
           return new QuizNavViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

    }

    @Override
    public void onBindViewHolder(@NonNull QuizNavViewHolder holder, int position) {
        QuizQuestionsModel question = questions.get(position);
        // Find the saved response for this question, if any
        QuizQuestionResponseModel response = null;
        // The loop does not stop at a match, so if two responses exist for one question the last
        // one in the list wins. Every response is scanned for each row bound.
        for (QuizQuestionResponseModel  r : responses) {
            if (question.getId().equals(r.getQid())) {
                Logger.log("Attempt : "+r.toString());
                response = r;
            }
        }
        ((TextView) holder.binding.textView).setText(String.valueOf(position+1));
        // An option of "0" counts as unattempted, the same as having no response.
        if (response != null && !"0".equals(response.getOption())) {
            if (currentQuestion.getId().equals(question.getId())) {
                ((TextView) holder.binding.textView).setBackgroundResource(R.drawable.attempted_current_drawable);
            } else {
                ((TextView) holder.binding.textView).setBackgroundResource(R.drawable.attempted_drawable);
            }
            ((TextView) holder.binding.textView).setTextColor(Color.WHITE);
            // Integer.parseInt needs the option to be a number; for example, option "3" on the
            // current question highlights answer 3.
            if (currentQuestion.getId().equals(question.getId())) {
                ((QuizQuestionFragment) this.listener).highlightAnswer(Integer.parseInt(response.getOption()));
            }
        } else {
            if (currentQuestion.getId().equals(question.getId())) {
                ((TextView) holder.binding.textView).setBackgroundResource(R.drawable.unattempted_current_drawable);
                ((TextView) holder.binding.textView).setTextColor(Color.parseColor("#000000"));
            } else {
                ((TextView) holder.binding.textView).setBackgroundResource(R.drawable.unattempted_drawable);
                ((TextView) holder.binding.textView).setTextColor(Color.parseColor("#818080"));
            }
        }
        // Bold is added on top of the current typeface, while other rows are reset to the default
        // with null, since a recycled holder may still be bold.
        if (currentQuestion.getId().equals(question.getId())) {
            TextView numberView = (TextView) holder.binding.textView;
            numberView.setTypeface(numberView.getTypeface(), Typeface.BOLD);
        } else {
            ((TextView) holder.binding.textView).setTypeface(null);
        }
        ((RelativeLayout) holder.binding.containerView).setOnClickListener(new QuizNavItemClickListener(this,question,position));

    }

    @Override
    public int getItemCount() {
        return  questions.size();
    }

    public static final class QuizNavViewHolder extends RecyclerView.ViewHolder {
        public CardSliderBinding binding;
        public QuizNavViewHolder(CardSliderBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
