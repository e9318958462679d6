/*
 * Lists a test's questions as a navigation panel. Each row shows the question number, which is the
 * position plus one, and the question text, with the number's style set by the question's state. A
 * tap asks the TestActivity to move to that position. The adapter reads the list it was given
 * directly, so the activity and this adapter share the same entries.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.bharticoncept.R;

import java.util.List;

public final class TestNavAdapter2 extends RecyclerView.Adapter<TestNavAdapter2.TestNavViewHolder> {
    public List<TestNavModel> questions;
    public TestActivity activity;

    public TestNavAdapter2(List<TestNavModel> items, TestActivity testActivity) {
        questions = items;
        activity = testActivity;
    }

    @Override
    public final TestNavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_list_size, parent, false);
        return new TestNavViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(TestNavViewHolder holder, int index) {
        // Every bind first resets the number to white on the default background, so any state not
        // handled below keeps that look.
        holder.numberText.setText(String.valueOf(index + 1));
        holder.numberText.setTextColor(Color.parseColor("#FFFFFF"));
        holder.numberText.setBackgroundResource(R.drawable.quesyion_number_background);
        holder.questionText.setText(questions.get(index).getQuestion());
        // Passes the index from bind time, so a tap selects the question at that position in the
        // list.
        holder.layout.setOnClickListener(view -> activity.onNavigationItemSelected(index));
        // States 2 and 3 both use the attempted background, and only 3 shows the review icon;
        // state 1 uses the unattempted background.
        if (questions.get(index).getState() == 2) {
            holder.numberText.setBackgroundResource(R.drawable.attempted_drawable);
            holder.numberText.setTextColor(Color.WHITE);
            holder.reviewImage.setVisibility(View.GONE);
        } else if (questions.get(index).getState() == 3) {
            holder.numberText.setBackgroundResource(R.drawable.attempted_drawable);
            holder.numberText.setTextColor(Color.WHITE);
            holder.reviewImage.setVisibility(View.VISIBLE);
        } else if (questions.get(index).getState() == 1) {
            holder.numberText.setBackgroundResource(R.drawable.unattempted_drawable);
            holder.numberText.setTextColor(Color.WHITE);
            holder.reviewImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public TextView numberText;
        public ConstraintLayout layout;
        public ImageView reviewImage;

        /**
         * Finds the four views by id once per holder, so binding does not repeat the search.
         */
        public TestNavViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.test_nav_list_question);
            numberText = itemView.findViewById(R.id.test_nav_list_ques_number);
            layout = itemView.findViewById(R.id.test_list_size_layout);
            reviewImage = itemView.findViewById(R.id.test_nav_list_review_image);
        }
    }

}
