package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.view.TestSeriesView;

import com.bharticoncept.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The subjective tests of a test series, one pdf_row each, shown a page at a time as the screen
 * adds them. A paid test shows a lock while the series is not bought; a tap hands the test to the
 * screen, or tells that it must be bought.
 */
public final class TestSubjectiveAdapter extends RecyclerView.Adapter<TestSubjectiveAdapter.SubjectiveHolder> {
    public final Context context;
    public final TestSeriesView listener;
    public final TestSeriesModel testSeriesModel;
    public final String purchaseStatus;
    /**
     * initialize and setup replace this list rather than clear it, so a list handed in earlier is
     * never changed by them.
     */
    public List<TestSubjectiveModel> items = new ArrayList<>();

    public TestSubjectiveAdapter(Context context, TestSeriesView listener, TestSeriesModel testSeriesModel, String purchaseStatus) {
        this.context = context;
        this.listener = listener;
        this.testSeriesModel = testSeriesModel;
        this.purchaseStatus = purchaseStatus;
    }

    /** Starts with no tests. */
    public void initialize() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Starts with no tests (the name the quiz screen uses). */
    public void setup() {
        initialize();
    }

    /** Adds a page of tests after those shown. */
    public void addItems(List<TestSubjectiveModel> tests) {
        // The size is taken before addAll so the inserted range starts at the old end. For
        // example, with 10 tests shown, a page of 5 is announced as positions 10 to 14.
        int start = items.size();
        items.addAll(tests);
        notifyItemRangeInserted(start, tests.size());
    }

    /** A paid test is locked until the series is bought. */
    public boolean isLocked(TestSubjectiveModel test) {
        // Only a free flag of exactly "0" counts as paid, so a null or any other flag is never
        // locked. With a paid test, a null or "0" purchase status both count as not bought.
        return "0".equals(test.getFreeFlag()) && (purchaseStatus == null || "0".equals(purchaseStatus));
    }

    @Override
    public SubjectiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false));
    }

    @Override
    public void onBindViewHolder(SubjectiveHolder holder, int position) {
        TestSubjectiveModel test = items.get(position);
        holder.nameView.setText(test.getTitle());
        // The lock state is worked out at bind time and captured in the click lambda. The listener
        // is set again on every bind, so a recycled row never acts on its previous test.
        boolean locked = isLocked(test);
        holder.lockView.setVisibility(locked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if (locked) {
                Toast.makeText(context, "You have to purchase the course to view this test", Toast.LENGTH_SHORT).show();
                return;
            }
            listener.showSubjective(test);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One subjective test row. */
    public static final class SubjectiveHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView lockView;

        public SubjectiveHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            lockView = view.findViewById(R.id.lock);
        }
    }
}
