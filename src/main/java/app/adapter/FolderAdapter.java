/*
 * Shows a mixed list of CourseModel entries as two row kinds. Entries whose type is "folder", in
 * any case, get a folder row with a thumbnail and name; all others get a course card.
 * getItemViewType picks 0 or courseViewType, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder branches on the holder's class. The items list starts empty and is a public
 * field the caller fills. Taps are passed, together with the adapter, the course and a numeric
 * kind, to listener objects.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import app.listeners.ActionClickListener2;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.ListItemBinding;
import app.util.AppUtils;
import app.view.DynamicLinkView;

import com.amplifyframework.devmenu.ClickHandler;
import com.tornevo.core.model.CourseModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.Locale;

import app.common.CourseUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list: every element is cast to CourseModel when read, so any other element type throws a
     * ClassCastException at bind or type lookup.
     */
    public ArrayList items;
    public final FolderActionListener listener;
    public final DynamicLinkView dynamicLinkListener;
    public final int courseViewType;

    public FolderAdapter(FolderActionListener listener, DynamicLinkView dynamicLinkListener) {
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
        // Every type other than folder maps to this value, and onCreateViewHolder treats every
        // non-zero type as a course card.
        courseViewType = 1;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemViewType(int position) {
        // getType must not be null. Locale.ROOT keeps the lowercasing independent of the device
        // language, so "Folder" and "FOLDER" both give 0.
        return Intrinsics.areEqual(((CourseModel) this.items.get(position)).getType().toLowerCase(Locale.ROOT), "folder") ? 0 : this.courseViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FolderViewHolder) {
            // The instanceof checks match the holder class that onCreateViewHolder chose for this
            // position's view type.
            final FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
            final CourseModel courseModel = (CourseModel) this.items.get(position);

            final ListItemBinding binding = folderViewHolder.binding;
            AppUtils.loadThumbnail(binding.getRoot().getContext(), (ImageView) binding.listView, courseModel.getCourseThumbnail());
            ((TextView) binding.fourthView).setText(courseModel.getCourseName());

            ((TextView) binding.extraView).setOnClickListener(new ClickHandler(this, courseModel, 16));
        } else if (viewHolder instanceof CourseViewHolder) {
            final CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
            final CourseModel courseModel2 = (CourseModel) this.items.get(position);

            CourseCardBinding binding = courseViewHolder.binding;

            final TextView viewport = (TextView) binding.viewport;
            final ImageView scaleBuffer = (ImageView) binding.scaleBuffer;
            final Button pointArray = (Button) binding.pointArray;
            final Button inverseMatrix = (Button) binding.inverseMatrix;
            final Button pixelMatrix = (Button) binding.pixelMatrix;
            final Button tempMatrix = (Button) binding.tempMatrix;
            final LinearLayout transformBuffer = (LinearLayout) binding.transformBuffer;

            viewport.setText(courseModel2.getCourseName());
            AppUtils.loadThumbnail(((CardView) binding.rootLayout).getContext(), scaleBuffer, courseModel2.getCourseThumbnail());
            // An isPaid of exactly "0" shows the free-course controls and hides the paid button;
            // any other value, including null, does the reverse.
            if (Intrinsics.areEqual(courseModel2.getIsPaid(), "0")) {
                pointArray.setVisibility(View.VISIBLE);
                inverseMatrix.setVisibility(View.VISIBLE);
                tempMatrix.setVisibility(View.VISIBLE);
                pixelMatrix.setVisibility(View.GONE);
            } else {
                pointArray.setVisibility(View.GONE);
                inverseMatrix.setVisibility(View.GONE);
                tempMatrix.setVisibility(View.GONE);
                pixelMatrix.setVisibility(View.VISIBLE);
            }
            // These two end up hidden whatever the branch above chose, so only tempMatrix and
            // pixelMatrix follow the paid flag.
            pointArray.setVisibility(View.GONE);
            inverseMatrix.setVisibility(View.GONE);
            // Listeners are set on both buttons on every bind, visible or not; a GONE button
            // cannot receive taps.
            pixelMatrix.setOnClickListener(new ActionClickListener2(this, courseModel2, 14));
            tempMatrix.setOnClickListener(new DispatchClickListener(this, courseModel2, 13));
            // The share control shows only when the remote config flag is on; its listener is
            // attached either way.
            if (RemoteConfig.isCourseDynamicLinkSharing()) {
                transformBuffer.setVisibility(View.VISIBLE);
            } else {
                transformBuffer.setVisibility(View.GONE);
            }
            transformBuffer.setOnClickListener(new ItemClickListener(this, courseModel2, 10));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the folder layout; every other value gets the course layout.
        return viewType == 0 ? new FolderViewHolder(CourseUtils.inflate(parent, R.layout.folder_level_folder_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)")) : new CourseViewHolder(CourseUtils.inflate(parent, R.layout.folder_course_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }

    public interface FolderActionListener {
        void onItemDownload(CourseModel item);
        void onItemSelected(CourseModel item);
        void onItemShare(CourseModel item);
        /** The free course button of a course row. */
        void onFolderCourseSelected(CourseModel course);
        /** The paid course button of a course row. */
        void openPaidCourse(CourseModel course);
    }

    /**
     * Holder for folder rows; its binding is created once here and reused on every later bind.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;
        public FolderViewHolder(View itemView) {
            super(itemView);
            binding = ListItemBinding.bind(itemView);
        }
    }

    /**
     * Holder for course cards; like the folder holder, it binds its views once at creation.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;
        public CourseViewHolder(View itemView) {
            super(itemView);
            binding = CourseCardBinding.bind(itemView);
        }
    }
}
