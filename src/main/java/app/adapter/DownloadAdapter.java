/*
 * Lists one teacher's paid courses as element_course cards, in the order of the list given at
 * construction. Each bind fills the name and thumbnail, labels the course button by whether the
 * course is already open to the user, and hands the button to TeacherCourseClickListener2 with
 * this adapter and the course itself. The share row's listener instead holds the row's position as
 * it was at bind time.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.util.AppUtils;
import app.view.TeacherCoursesView;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bharticoncept.R;

import java.util.List;

/**
 * The paid courses of one teacher on TeacherDetailsActivity, one element_course card each. The
 * course button opens a bought course or the activity's payment sheet; the share row shares the
 * course name (ClickListener case 7).
 */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.CourseHolder> {
    public final Context context;
    public final TeacherCoursesView listener;
    public final List<TeacherPaidCourseModel> courses;
    public final TeacherDetailsActivity activity;
    /** The dialog the list is shown in, when it is one; a picked course closes it. */
    public Dialog dialog;

    public DownloadAdapter(Context context, TeacherCoursesView listener, List<TeacherPaidCourseModel> courses, TeacherDetailsActivity activity) {
        this.context = context;
        this.listener = listener;
        this.courses = courses;
        this.activity = activity;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        TeacherPaidCourseModel course = courses.get(position);
        holder.name.setText(course.getCourseName());
        AppUtils.loadThumbnail(context, holder.thumbnail, course.getCourseThumbnail());
        // String.valueOf takes the paid flag whatever its type, and a null becomes "null", which
        // gets the buy label. The price is compared as text. With paid 1 the card shows view
        // course, and with paid 0 and price "0" it also shows view course. With paid 0 and price
        // "499" it shows buy course, and a price written as "0.00" does too.
        if ("1".equals(String.valueOf(course.getIsPaid())) || "0".equals(course.getPrice())) {
            holder.courseButton.setText(context.getResources().getString(R.string.view_course));
        } else {
            holder.courseButton.setText(context.getResources().getString(R.string.buy_course));
        }
        // This listener holds the course model, so it stays tied to the course shown even if
        // positions shift.
        holder.courseButton.setOnClickListener(new TeacherCourseClickListener2(this, course));
        // The position is fixed at bind time, so after the list changes the adapter must be
        // notified and the row rebound for the position to match the card again.
        holder.shareLayout.setOnClickListener(new ClickListener(this, position, 7));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** One course card. */
    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;
        public final TextView courseButton;
        public final LinearLayout shareLayout;

        public CourseHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            name = view.findViewById(R.id.name);
            courseButton = view.findViewById(R.id.course_button);
            shareLayout = view.findViewById(R.id.share_layout);
        }
    }
}
