/*
 * Shows a quiz's title and its top scorers in a list. The two-argument constructor stores the quiz
 * and the scorers both in fields and in the arguments. onCreateView finds the title and list views
 * and wraps them in a SmallLayoutBinding. onViewCreated reads the data back from the arguments
 * when the fields are empty, then fills the title and the adapter.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.SmallLayoutBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TopScorersAdapter;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class TopScorersFragment2  extends Fragment {
    public SmallLayoutBinding binding;
    public TopScorersAdapter scorersAdapter;
    public List<TopScorerItem> topScorers;
    public QuizTitleModel quiz;

    public TopScorersFragment2() {
    }

    /**
     * Both are kept as arguments too, so a fragment rebuilt through the empty constructor reads
     * them back.
     */
    public TopScorersFragment2(QuizTitleModel quiz, List<TopScorerItem> topScorers) {
        this.quiz = quiz;
        this.topScorers = topScorers;
        Bundle args = new Bundle();
        args.putSerializable("quiz", quiz);
        // The list is copied into an ArrayList because putSerializable needs a Serializable value;
        // a null list throws here.
        args.putSerializable("topScorers", new ArrayList<>(topScorers));
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        // id always holds the id looked up last, so the exception below names the first view that
        // is missing.
        int id = R.id.quiz_heading;
        TextView quizTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (quizTitle != null) {
            id = R.id.top_scorers;
            RecyclerView scorers = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (scorers != null) {
                this.binding = new SmallLayoutBinding((LinearLayout) view, quizTitle, scorers,5);
                return binding.l();
            }
        }
        // A layout without either view fails at once, with the resource name of the missing id in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a fragment built through the empty constructor has a null quiz here; both values
        // are then restored from the arguments together.
        if (quiz == null && getArguments() != null) {
            quiz = (QuizTitleModel) getArguments().getSerializable("quiz");
            topScorers = (List<TopScorerItem>) getArguments().getSerializable("topScorers");
        }
        ((TextView) binding.y).setText(quiz.getExam());
        // The adapter receives the scorer list as stored, in its given order.
        scorersAdapter = new TopScorersAdapter(getContext(), topScorers);
        ((RecyclerView) binding.z).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.z).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.z).setAdapter(scorersAdapter);
    }
}
