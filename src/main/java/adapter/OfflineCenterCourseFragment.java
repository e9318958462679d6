/*
 * A RecyclerView adapter over a list of course models given by the caller. onCreateViewHolder
 * inflates one card per row, onBindViewHolder writes the course name and attaches a
 * ClickDispatcher built from this adapter, the course and code 2, and getItemCount reports the
 * list's size.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;

import app.adapter.ClickDispatcher;

/**
 * The courses of an offline centre, one offline_center_item card each with the course name. A
 * tapped course is handed to courseSelector and its detail opens on the centre's screen
 * (ClickDispatcher action 2).
 */
public final class OfflineCenterCourseFragment extends RecyclerView.Adapter<OfflineCenterCourseFragment.CourseHolder> {

    /** Keeps the course picked in the list. */
    public interface CourseSelector {
        void selectCourse(OfflineCenterCourseModel course);
    }

    public final OfflineCenterCoursesActivity activity;
    public final CourseSelector courseSelector;
    /**
     * The list is stored as passed, not copied; a caller that changes it must notify the adapter,
     * or the rows and counts shown go stale.
     */
    public final List<OfflineCenterCourseModel> courses;

    public OfflineCenterCourseFragment(OfflineCenterCoursesActivity activity, CourseSelector courseSelector,
                                       List<OfflineCenterCourseModel> courses) {
        this.activity = activity;
        this.courseSelector = courseSelector;
        this.courses = courses;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; parent is still
        // given so the card's layout params fit the list.
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_center_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        // position comes from RecyclerView within 0 to getItemCount() - 1, so get stays in range
        // while the list is unchanged.
        OfflineCenterCourseModel course = courses.get(position);
        holder.nameView.setText(course.getCourseName());
        // A new dispatcher is made on every bind, so a recycled card dispatches the course it now
        // shows, not the one it first held.
        holder.cardView.setOnClickListener(new ClickDispatcher(this, course, 2));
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
            // findViewById returns null when the layout lacks an id, and the failure would then
            // come at the first bind, not here.
            cardView = view.findViewById(R.id.offlineCenterCard);
            nameView = view.findViewById(R.id.offlineCenterName);
        }
    }
}
