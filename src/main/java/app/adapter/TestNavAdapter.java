/*
 * Adapter for a test's question grid, with one numbered cell per question whose background and
 * marker come from that question's state. Each bind first resets the cell to the unattempted
 * background. It then attaches a click listener carrying the adapter and the cell's position, and
 * finally overrides the look for states 1, 2 and 3.
 */
package app.adapter;

import android.graphics.Color;
import android.support.v4.media.CommonCalls;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryClickListener;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.bharticoncept.R;

import java.util.List;

public final class TestNavAdapter extends RecyclerView.Adapter<TestNavAdapter.TestNavViewHolder> {
    public TestActivity activity;
    public List<TestNavModel> items;

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public ImageView markReviewImage;
        public RelativeLayout relativeLayout;
        public TextView textView;

        public TestNavViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.test_grid_question_number);
            this.relativeLayout = (RelativeLayout) view.findViewById(R.id.test_grid_layout);
            this.markReviewImage = (ImageView) view.findViewById(R.id.test_grid_mark_review_image);
        }
    }

    public TestNavAdapter(List<TestNavModel> list, TestActivity testActivity) {
        this.items = list;
        this.activity = testActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TestNavViewHolder testNavViewHolder, int position) {
        // Cells are numbered from one, so position 0 shows "1".
        testNavViewHolder.textView.setText(String.valueOf(position + 1));
        // The reset runs before the state checks, so a recycled cell starts from the unattempted
        // background. States other than 1, 2 or 3 keep this background.
        testNavViewHolder.textView.setBackgroundResource(R.drawable.unattempted_drawable);
        testNavViewHolder.relativeLayout.setOnClickListener(new CategoryClickListener(this, position, 12));
        // State 2 gets the attempted background, white text (-1 as an ARGB int is opaque white)
        // and no review marker.
        if (this.items.get(position).getState() == 2) {
            testNavViewHolder.textView.setBackgroundResource(R.drawable.attempted_drawable);
            testNavViewHolder.textView.setTextColor(-1);
            testNavViewHolder.markReviewImage.setVisibility(View.GONE);
        } else if (this.items.get(position).getState() == 3) {
            testNavViewHolder.textView.setBackgroundResource(R.drawable.attempted_drawable);
            testNavViewHolder.textView.setTextColor(-1);
            testNavViewHolder.markReviewImage.setVisibility(View.VISIBLE);
        } else if (this.items.get(position).getState() == 1) {
            testNavViewHolder.textView.setBackgroundResource(R.drawable.unattempted_drawable);
            testNavViewHolder.textView.setTextColor(Color.parseColor("#818080"));
            testNavViewHolder.markReviewImage.setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TestNavViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TestNavViewHolder(CommonCalls.inflate(viewGroup, R.layout.element_test_grid_size, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
