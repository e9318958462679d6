package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

/**
 * The sections of a test before it starts, numbered in order; a tap toggles an optional section
 * through the listener, a mandatory one says it cannot be deselected (GenericClickListener 3).
 */
public final class TestSectionAdapter extends RecyclerView.Adapter<TestSectionAdapter.SectionHolder> {

    /** The screen that keeps which optional sections are chosen. */
    public interface SectionListener {
        void onSectionToggled(TestSectionServerModel section);
    }

    public final Context context;
    public final List<TestSectionServerModel> sections;
    public final SectionListener sectionListener;

    public TestSectionAdapter(Context context, List<TestSectionServerModel> sections, SectionListener sectionListener) {
        this.context = context;
        this.sections = sections;
        this.sectionListener = sectionListener;
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the constructor's context, not the parent's.
        return new SectionHolder(LayoutInflater.from(context).inflate(R.layout.selectable_text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        TestSectionServerModel section = sections.get(position);
        // Titles are numbered from 1, so the third section fills the string's placeholder with 3.
        holder.title.setText(context.getString(R.string.missing2_section, position + 1));
        // The listener is set on every bind and replaces a recycled row's, so a tap always toggles
        // the section bound here.
        holder.itemView.setOnClickListener(new GenericClickListener(this, section, 3));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /** One section row. */
    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SectionHolder(View view) {
            super(view);
            title = view.findViewById(R.id.selectable_text);
        }
    }
}
