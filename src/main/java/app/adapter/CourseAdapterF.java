/*
 * Shows a mixed list of CourseModel items, each either a folder row or a course card, chosen per
 * position by getItemViewType from the item's type. The view type picks the layout in
 * onCreateViewHolder, and the holder class then picks how onBindViewHolder binds it, so the two
 * must stay in step. Folder rows get an ItemClickListener (case 21) holding this adapter and the
 * folder. Course cards get an ActionClickListener2 built from the course and this adapter, and
 * their share row gets a DispatchClickListener (case 26).
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.ListItemBinding;
import app.util.AppUtils;
import app.view.DynamicLinkView;

import com.bharticoncept.R;
import com.tornevo.core.model.CourseModel;

import java.util.List;
import java.util.Locale;

/**
 * The items of a folder course level: folders (type "folder") open the next level, courses open as
 * free or paid by isPaid, and a course's share row shares it.
 */
public final class CourseAdapterF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** What a tap on a folder or a course asks for. */
    public interface FolderCourseListener {
        void onFolderClick(CourseModel folder);

        void openFreeCourse(CourseModel course);

        void openPaidCourse(CourseModel course);
    }

    /**
     * Kept by reference; the count and every bind read it directly.
     */
    public final List<CourseModel> courses;
    public final FolderCourseListener listener;
    public final DynamicLinkView dynamicLinkListener;

    public CourseAdapterF(List<CourseModel> courses, FolderCourseListener listener, DynamicLinkView dynamicLinkListener) {
        this.courses = courses;
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null type is a course. The type is lower-cased in the root locale before comparing, so
        // "Folder" and "FOLDER" are folders too, on any device locale.
        String type = courses.get(position).getType();
        return type != null && type.toLowerCase(Locale.ROOT).equals("folder") ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 gets the folder layout; every other view type gets a course card.
        if (viewType == 0) {
            return new FolderHolder(inflater.inflate(R.layout.folder_level_folder_item_layout, parent, false));
        }
        return new CourseHolder(inflater.inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseModel course = courses.get(position);
        // Binding branches on the holder class, which follows from the view type chosen for this
        // position.
        if (viewHolder instanceof FolderHolder) {
            ListItemBinding binding = ((FolderHolder) viewHolder).binding;
            AppUtils.loadThumbnail(binding.getRoot().getContext(), (ImageView) binding.listView, course.getCourseThumbnail());
            ((TextView) binding.fourthView).setText(course.getCourseName());
            // Folder taps go through ItemClickListener case 21 with this adapter and the folder.
            binding.getRoot().setOnClickListener(new ItemClickListener(this, course, 21));
        } else {
            // A bound course card holds its title in viewport, its image in comboBookImage and its
            // share row in comboBookTitle.
            CourseCardBinding binding = ((CourseHolder) viewHolder).binding;
            CardView card = (CardView) binding.rootLayout;
            ((TextView) binding.viewport).setText(course.getCourseName());
            AppUtils.loadThumbnail(card.getContext(), (ImageView) binding.comboBookImage, course.getCourseThumbnail());
            // The card's listener takes the course and this adapter, with no case number.
            card.setOnClickListener(new ActionClickListener2(course, this));
            ((View) binding.comboBookTitle).setOnClickListener(new DispatchClickListener(this, course, 26));
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** A folder row. */
    public static final class FolderHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public FolderHolder(View view) {
            super(view);
            // View lookups run once per holder, not on every bind.
            binding = ListItemBinding.bind(view);
        }
    }

    /** A course card. */
    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseHolder(View view) {
            super(view);
            binding = CourseCardBinding.bind(view);
        }
    }
}
