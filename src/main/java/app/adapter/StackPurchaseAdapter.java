package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.CourseModel;

import app.listeners.MultiActionClickListener;
import app.util.AppUtils;

/**
 * The courses of the chosen stack (study pass), one element_search_course_item card each with the
 * thumbnail and name. The list is given through differ; a card opens its course with the stack's
 * purchase status (MultiActionClickListener action 14).
 */
public final class StackPurchaseAdapter extends RecyclerView.Adapter<StackPurchaseAdapter.CourseHolder> {
    /** The stack's purchase status, passed on as the course's purchase flag. */
    public final String purchaseType;
    public final AsyncListDiffer<CourseModel> differ;

    public StackPurchaseAdapter(String purchaseType) {
        this.purchaseType = purchaseType;
        // The differ reports its list changes to this adapter. Lists must go in through
        // differ.submitList for the rows to update.
        this.differ = new AsyncListDiffer<>(this, new CourseDiffCallback());
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_search_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        // Binding and getItemCount both read the differ's current list, so they always agree on
        // one snapshot.
        CourseModel course = differ.getCurrentList().get(position);
        holder.titleView.setText(course.getCourseName());
        AppUtils.loadThumbnail(holder.itemView.getContext(), holder.imageView, course.getCourseThumbnail());
        holder.button.setText(R.string.view_course);
        // The adapter itself is handed to the listener along with the course.
        holder.button.setOnClickListener(new MultiActionClickListener(holder.itemView.getContext(), course, this, 14));
    }

    @Override
    public int getItemCount() {
        // Until a list is submitted, the current list is empty and nothing shows.
        return differ.getCurrentList().size();
    }

    /** One course card. */
    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final Button button;

        public CourseHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.title);
            button = view.findViewById(R.id.view_details);
        }
    }
}
