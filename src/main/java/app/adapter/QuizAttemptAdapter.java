/*
 * Lists quiz questions for one attempt category (correct, wrong or unattempted), each row with a
 * numbered badge, the question rendered as math or as HTML, and a full-solution button. The badge
 * tint depends only on the adapter-wide attemptType, so it is set once when a holder is created
 * and not on each bind. The constructor copies the given questions into a new ArrayList, so later
 * changes to the caller's list don't reach the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.bharticoncept.R;

import app.listeners.ActionClickListener;
import androidx.core.content.ContextCompat;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Raw ArrayList; onBindViewHolder casts each element back to QuizQuestionsModel.
     */
    public ArrayList questions;
    public AttemptType attemptType;
    public int correctCount;

    public final class  QuizAttemptViewHolder extends RecyclerView.ViewHolder{
        public final QuizAttemptAdapter adapter = QuizAttemptAdapter.this;
        public TextView questionNumberView;
        public AdvancedWebView solutionWebView;
        public MathView solutionMathView;
        public Button fullSolutionButton;

        public QuizAttemptViewHolder(View itemView) {
            super(itemView);
            this.questionNumberView=itemView.findViewById(R.id.attempt_question_number);
            this.solutionWebView=itemView.findViewById(R.id.question_solution);
            this.solutionMathView= itemView.findViewById(R.id.question_solution_maths);
            this.fullSolutionButton=itemView.findViewById(R.id.full_solution);

            // Reads the outer adapter's context and attemptType, which the constructor sets before
            // any holder can be created.
            switch (attemptType){
                case correct: questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                    break;
                case wrong: questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                    break;
                case unattempted: questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
            }

            // Both listeners receive the holder and not a model, so they are attached once here
            // instead of on each bind.
            fullSolutionButton.setOnClickListener(new ActionClickListener(this, 10));
            solutionWebView.setOnTouchListener(new SolutionTouchListener(this));
        }
    }

    public QuizAttemptAdapter(Context context, List<QuizQuestionsModel> questions, AttemptType attemptType, int correctCount){
        this.context=context;
        this.questions=new ArrayList<>(questions);
        this.attemptType=attemptType;
        this.correctCount=correctCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.quiz_attempt_list_content,parent,false);
        return new QuizAttemptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuizAttemptViewHolder attemptHolder=(QuizAttemptViewHolder)holder;
        QuizQuestionsModel item= (QuizQuestionsModel) questions.get(position);

        // A closing math tag sends the question to MathView; anything else is loaded as HTML into
        // the web view. Both visibilities are set each time because a recycled holder may have
        // shown the other kind.
        if (item.getQuestion().contains("</math>")){
            attemptHolder.solutionWebView.setVisibility(View.GONE);
            attemptHolder.solutionMathView.setVisibility(View.VISIBLE);
            attemptHolder.solutionMathView.setText(item.getQuestion());
        } else {
            attemptHolder.solutionWebView.setVisibility(View.VISIBLE);
            attemptHolder.solutionMathView.setVisibility(View.GONE);
            attemptHolder.solutionWebView.loadHtml(item.getQuestion());
        }
        attemptHolder.questionNumberView.setText(item.getId());

    }

    /**
     * A null questions field counts as an empty list instead of throwing.
     */
    public int getItemCount() {
        ArrayList arrayList = this.questions;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

}
