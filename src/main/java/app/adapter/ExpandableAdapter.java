package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher2;

import com.bharticoncept.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of a test, each a header that opens or closes the list of its questions
 * (ClickDispatcher2 case 11). Questions are numbered by their place in the whole test, and a
 * tap on one moves TestActivity to it; items are the rows of the question list. On the
 * second tab (selectedTab 1) a section shows its translated questions where it has them.
 */
public final class ExpandableAdapter extends RecyclerView.Adapter<ExpandableAdapter.ExpandableViewHolder> {
    public final List<TestSectionModel> sections;
    public final List<TestQuestionModel> questions;
    public final int selectedTab;
    public final ArrayList items;

    public ExpandableAdapter(List<TestSectionModel> sections, List<TestQuestionModel> questions, int selectedTab, ArrayList items) {
        this.sections = sections;
        this.questions = questions;
        this.selectedTab = selectedTab;
        this.items = items;
    }

    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpandableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpandableViewHolder holder, int position) {
        TestSectionModel section = sections.get(position);
        holder.titleView.setText(section.getSectionTitle());
        // Rows are rebuilt on every bind, because a recycled holder still holds the previous
        // section's question rows.
        holder.childLayout.removeAllViews();
        List<TestQuestionModel> sectionQuestions = section.getTestQuestionModelArrayList();
        // On tab 1, translations replace the section's list only when they are non-empty.
        // Otherwise the original questions show.
        if (selectedTab == 1 && section.getTranslationQuestionModelArrayList() != null
                && !section.getTranslationQuestionModelArrayList().isEmpty()) {
            sectionQuestions = section.getTranslationQuestionModelArrayList();
        }
        // offset counts the original questions of all earlier sections, never translated ones.
        // Sections of 10 and 5 give the third section an offset of 15.
        int offset = 0;
        for (int s = 0; s < position; s++) {
            List<TestQuestionModel> earlier = sections.get(s).getTestQuestionModelArrayList();
            if (earlier != null) {
                offset += earlier.size();
            }
        }
        if (sectionQuestions != null) {
            for (int i = 0; i < sectionQuestions.size(); i++) {
                TestQuestionModel question = sectionQuestions.get(i);
                // indexOf compares with equals. It returns -1 when the question is not in the
                // whole test's list.
                int number = questions.indexOf(question);
                TextView row = new TextView(holder.itemView.getContext());
                // Padding is in pixels, not dp.
                row.setPadding(0, 8, 0, 8);
                // A question not found takes offset plus its place in the section. The label is
                // 1-based, so index 0 shows Q1, and the first unmatched question after an offset
                // of 15 shows Q16.
                int index = number >= 0 ? number : offset + i;
                row.setText("Q" + (index + 1));
                // A question row goes to its question, as the question list's rows do.
                row.setOnClickListener(v -> ((TestActivity) v.getContext()).onNavigationItemSelected(index));
                holder.childLayout.addView(row);
            }
        }
        // The header's listener gets the holder, whose childLayout it opens or closes.
        holder.titleView.setOnClickListener(new ClickDispatcher2(holder, 11));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /** One section: its title and, below it, its questions. */
    public static final class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final LinearLayout childLayout;

        public ExpandableViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.expandable_title);
            childLayout = view.findViewById(R.id.expandable_children);
        }
    }
}
