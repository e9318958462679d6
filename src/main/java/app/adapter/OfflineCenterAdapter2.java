package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;

import app.listeners.DispatchClickListener;

/**
 * The courses of an offline centre, one offline_center_item card each with the course name. A
 * tap (DispatchClickListener action 27) tells clickListener, then opens a bought or free course,
 * starts the purchase of a paid one, or opens the book of a free course that has one.
 */
public final class OfflineCenterAdapter2 extends RecyclerView.Adapter<OfflineCenterAdapter2.CourseHolder> {

    /** The screen that opens, buys and shows the books of the courses. */
    public interface CourseHost {
        /**
         * Here the course id is an int, while purchaseCourse takes it as a String.
         */
        void openCourse(int courseId, String courseName, OfflineCenterCourseModel course, CourseHost host, int bookSelected);

        void purchaseCourse(String courseId, String testSeriesId);

        void openBook(OfflineCenterCourseModel course);
    }

    /** Told of every tapped course. */
    public interface CourseClickListener {
        void onCourseClick(OfflineCenterCourseModel course);
    }

    public final CourseHost activity;
    public final CourseClickListener clickListener;
    /** The ids of the courses the user has bought. */
    public final List<String> purchasedCourseIds;
    public final List<OfflineCenterCourseModel> courses;

    public OfflineCenterAdapter2(CourseHost activity, CourseClickListener clickListener, List<String> purchasedCourseIds,
                                 List<OfflineCenterCourseModel> courses) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.purchasedCourseIds = purchasedCourseIds;
        this.courses = courses;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_center_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        OfflineCenterCourseModel course = courses.get(position);
        holder.nameView.setText(course.getCourseName());
        // Only the card takes the tap. Action 27 tells clickListener first, then opens the course,
        // buys it or shows its book.
        holder.cardView.setOnClickListener(new DispatchClickListener(this, course, 27));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** One course card. */
    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final View cardView;
        public final TextView nameView;

        public CourseHolder(View view) {
            super(view);
            // Both ids must exist in offline_center_item, or onBindViewHolder fails on null views.
            cardView = view.findViewById(R.id.offlineCenterCard);
            nameView = view.findViewById(R.id.offlineCenterName);
        }
    }
}
