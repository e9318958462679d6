/*
 * Shows exams as cards with a name, a lesson count and a logo. The list is kept by reference and
 * read by position in onBindViewHolder. Tapping a card hands this adapter and the row position to
 * CategoryClickListener with mode 6.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryClickListener;
import app.util.AppUtils;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.bharticoncept.R;

import java.util.ArrayList;

public final class ExamListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<YoutubeClassExamListModel> exams;

    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView iconView;

        public TextView nameView;
        public TextView lessonsView;

        /**
         * Finds the card, icon, name and lesson views once per holder, so later binds only set
         * their content.
         */
        public ExamViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.item_label);
            cardView = (CardView) itemView.findViewById(R.id.cardviewrow);
            iconView = (ImageView) itemView.findViewById(R.id.exam_icon);
            lessonsView = (TextView) itemView.findViewById(R.id.item_label_video);
        }
    }

    public ExamListAdapter(Context context, ArrayList<YoutubeClassExamListModel> exams) {
        this.context = context;
        this.exams = exams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.support.v4.media.CommonCalls.inflate(parent, R.layout.item_custom_row_layout, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ExamViewHolder examViewHolder = (ExamViewHolder) holder;
        examViewHolder.nameView.setText(exams.get(position).getExam_name());
        // The count is inserted with %s, so its value appears as given: a count of 12 shows as "12
        // lessons", and a null count as "null lessons".
        examViewHolder.lessonsView
                .setText(String.format("%s lessons", exams.get(position).getTotalvideos()));
        AppUtils.loadThumbnail(context, examViewHolder.iconView,
                exams.get(position).getExam_logo());

        examViewHolder.cardView.setOnClickListener(new CategoryClickListener(this, position, 6));
    }

    @Override
    public int getItemCount() {
        // The item count follows the exams list directly, so changes to that list need a matching
        // RecyclerView notify call before they show.
        return exams.size();
    }
}
