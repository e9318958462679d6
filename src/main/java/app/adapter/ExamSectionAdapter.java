/*
 * Shows one item_exam_section row per SectionModel, with the section's title above a horizontal
 * nested list. That list's ExamListAdapter gets the section's own item list and this adapter's
 * context. Nothing is cached between binds: each bind gives the row's inner list a new layout
 * manager and a new adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.SectionModel;

import java.util.List;

/**
 * The free-course exams grouped by category: each section shows its title and, in a row below
 * it, its exams (ExamListAdapter), which open their free classes.
 */
public final class ExamSectionAdapter extends RecyclerView.Adapter<ExamSectionAdapter.SectionHolder> {
    public final Context context;
    /**
     * The list is used as passed; getItemCount reads its size on each call.
     */
    public final List<SectionModel> sections;

    public ExamSectionAdapter(Context context, List<SectionModel> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_section, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        SectionModel section = sections.get(position);
        holder.titleView.setText(section.getTitle());
        // A layout manager can belong to only one RecyclerView, so each row needs its own.
        // Replacing it and the adapter on every bind keeps a recycled row from showing the exams
        // of the section it held before.
        holder.examList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The inner adapter gets the section's list as it is now, so later changes to that list
        // show only when this row is bound again.
        holder.examList.setAdapter(new ExamListAdapter(context, section.getItemArrayList()));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /** One category: its title and its exams. */
    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final RecyclerView examList;

        public SectionHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.exam_section_title);
            examList = view.findViewById(R.id.exam_section_list);
        }
    }
}
