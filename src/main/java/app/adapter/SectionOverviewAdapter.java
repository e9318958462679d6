/*
 * Shows one row per test section, each with a header, a progress bar and a nested list of that
 * section's questions. The two constructors pick the mode: the first supplies an attemptType and
 * per-section question maps, while the second supplies combined question maps and leaves
 * attemptType null, and onBindViewHolder branches on that null. On each bind, the section title is
 * looked up in the maps, the progress bar is set against the section's entry in questionCounts,
 * and a fresh TestQuestionAdapter is built and attached to the nested RecyclerView.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.TestAttemptListFragment;
import app.listeners.ActionClickListener;
import app.view.TestQuestionListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.bharticoncept.R;

import java.util.LinkedHashMap;
import java.util.List;
import androidx.core.content.ContextCompat;

public final class SectionOverviewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> sectionTitles;
    /**
     * The maps are keyed by section title; sectionTitles, questionCounts and these maps must
     * agree, because bind indexes questionCounts by position and reads the size of the looked-up
     * list without a null check.
     */
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedBySection;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> extraCombinedBySection;
    public LinkedHashMap<String, List<TestQuestionModel>> questionsBySection;
    public LinkedHashMap<String, List<TestQuestionModel>> extraQuestionsBySection;
    public TestQuestionAdapter questionAdapter;
    public AttemptType attemptType;
    public TestQuestionListener listener;
    public List<Integer> questionCounts;
    public List<TestQuestionModel> questions;
    public List<TestQuestionModel> extraQuestions;
    public List<TestQuestionCombinedModel> combinedQuestions;
    public List<TestQuestionCombinedModel> extraCombinedQuestions;
    public TestAttemptListFragment host;
    /**
     * Holds only the most recently created holder, since each onCreateViewHolder call overwrites
     * it.
     */
    public SectionHeaderHolder holder;

    public SectionOverviewAdapter(Context context, TestAttemptListFragment host, List<String> sectionTitles, LinkedHashMap<String, List<TestQuestionModel>> questionsBySection, LinkedHashMap<String, List<TestQuestionModel>> extraQuestionsBySection, AttemptType attemptType, TestQuestionListener listener, List<Integer> questionCounts) {
        this.context = context;
        this.sectionTitles = sectionTitles;
        this.questionsBySection = questionsBySection;
        this.extraQuestionsBySection = extraQuestionsBySection;
        this.attemptType = attemptType;
        this.listener = listener;
        this.questionCounts = questionCounts;
        this.host = host;
    }

    /**
     * Leaves attemptType null, which is what routes onBindViewHolder to the combined branch.
     */
    public SectionOverviewAdapter(Context context, TestAttemptListFragment host, List<String> sectionTitles, LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedBySection, LinkedHashMap<String, List<TestQuestionCombinedModel>> extraCombinedBySection, TestQuestionListener listener, List<Integer> questionCounts) {
        this.context = context;
        this.sectionTitles = sectionTitles;
        this.combinedBySection = combinedBySection;
        this.extraCombinedBySection = extraCombinedBySection;
        this.listener = listener;
        this.questionCounts = questionCounts;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.results_attempt_section_overview_item, parent, false);
        holder = new SectionHeaderHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SectionHeaderHolder holder = (SectionHeaderHolder) viewHolder;
        String title = sectionTitles.get(position);
        holder.header.setText(title);

        // Returning true consumes the long press, so it is not handled further.
        holder.header.setOnLongClickListener(view -> true);

        if (attemptType != null) {
            questions = questionsBySection.get(title);

            // Reset on every bind, so a section without extras never keeps the previous section's
            // extra list.
            extraQuestions = null;

            // A null or empty extras map leaves extraQuestions null instead of looking the title
            // up.
            if (extraQuestionsBySection != null && extraQuestionsBySection.size() > 0) {
                extraQuestions = extraQuestionsBySection.get(title);
            }

            // Example: if questionCounts holds 10 at this position and the section has 4 questions
            // of this attempt type, the bar shows 4 of 10.
            holder.updateProgress(attemptType, questionCounts.get(position), questions.size());

            // A new adapter is built on every bind, and questionAdapter keeps only the latest one.
            questionAdapter = new TestQuestionAdapter(context, host, attemptType, listener, questions, extraQuestions);
        }
        else {
            combinedQuestions = combinedBySection.get(title);
            extraCombinedQuestions = null;
            if (extraCombinedBySection != null && extraCombinedBySection.size() > 0) {
                extraCombinedQuestions = extraCombinedBySection.get(title);
            }

            // AttemptType.combined matches none of the cases in updateProgress, so the bar keeps
            // whatever tint it already had.
            holder.updateProgress(AttemptType.combined, questionCounts.get(position), combinedQuestions.size());

            questionAdapter = new TestQuestionAdapter(context, host, listener, combinedQuestions, extraCombinedQuestions);
        }

        holder.questionsRecycler.setAdapter(questionAdapter);



        holder.headerLayout.setOnClickListener(new ActionClickListener(holder, 21));
    }

    @Override
    public int getItemCount() {
        return sectionTitles.size();
    }

    public final class SectionHeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;
        public LinearLayout headerLayout;
        public RecyclerView questionsRecycler;
        public ProgressBar progressBar;

        public SectionHeaderHolder(View itemView) {
            super(itemView);

            header = itemView.findViewById(R.id.lblListHeader);
            headerLayout = itemView.findViewById(R.id.section_header);
            progressBar = itemView.findViewById(R.id.group_progress);

            questionsRecycler = itemView.findViewById(R.id.questions_recycler);

            // The nested list starts hidden, and nothing in this class makes it visible.
            questionsRecycler.setVisibility(View.GONE);


            questionsRecycler.setLayoutManager(new LinearLayoutManager(context));

            header.setTypeface(null, Typeface.BOLD);
        }

        /**
         * Max is set before progress, so that a progress above the old max is not clamped to it;
         * ProgressBar keeps progress within 0 to max.
         */
        public void updateProgress(AttemptType attemptType, int total, int current) {
            progressBar.setMax(total);
            progressBar.setProgress(current);

            switch (attemptType) {
                case correct:
                    progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                    break;
                case wrong:
                    progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                    break;
                case unattempted:
                    progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
                    break;
            }
        }
    }
}
