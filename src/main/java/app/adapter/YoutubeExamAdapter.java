/*
 * Binds each exam to an item_custom_row_layout card and, on a tap, starts FreeCourseActivity with
 * that exam's id and name. The list is held by reference and the adapter never changes it.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.bharticoncept.R;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.model.YoutubeClassExamListModel;

import java.util.List;

/**
 * The exams that have free videos, as cards in the home screen's row: name, lesson count and logo;
 * a tap opens the exam's free classes.
 */
public final class YoutubeExamAdapter extends RecyclerView.Adapter<YoutubeExamAdapter.ExamHolder> {
    public final List<YoutubeClassExamListModel> exams;

    public YoutubeExamAdapter(List<YoutubeClassExamListModel> exams) {
        this.exams = exams;
    }

    @Override
    public ExamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamHolder holder, int position) {
        YoutubeClassExamListModel exam = exams.get(position);
        // The adapter keeps no context, so it takes one from the row's own view; the click below
        // starts the activity from that context.
        Context context = holder.itemView.getContext();
        holder.nameView.setText(exam.getExam_name());
        // The count goes into the text as is: a total of 12 shows as "12 lessons", and a null
        // total shows as "null lessons".
        holder.lessonsView.setText(String.format("%s lessons", exam.getTotalvideos()));
        AppUtils.loadThumbnail(context, holder.iconView, exam.getExam_logo());
        // The lambda captures this exam, so a recycled card opens the exam it was last bound to.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, FreeCourseActivity.class);
            // The extras go under the keys examid and examName; any screen that reads them has to
            // use these exact keys.
            intent.putExtra("examid", exam.getId());
            intent.putExtra("examName", exam.getExam_name());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    /** One exam card. */
    public static final class ExamHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView lessonsView;
        public final ImageView iconView;

        public ExamHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.item_label);
            lessonsView = view.findViewById(R.id.item_label_video);
            iconView = view.findViewById(R.id.exam_icon);
        }
    }
}
