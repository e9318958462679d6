/*
 * Holds typed references to the views of a folder-contents screen, so callers need no lookups of
 * their own. inflate builds fragment_folder_course_contents_layout and hands the root to bind,
 * which finds no_data, recorded_recycler and title and fills the matching fields. The
 * ConstraintLayout constructor fills a different set (heading, pager, tabs) and leaves those three
 * null. Which fields are non-null therefore depends on the constructor used, and progressBar,
 * thumbnail and videoView are null in every instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;
import layouts.FolderCourseLayoutBinding;

/**
 * Binding of fragment_folder_course_contents_layout and of the jobs tabs screen.
 */
public final class FolderContentsBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    /**
     * Typed as ViewGroup so that the LinearLayout constructor, the ConstraintLayout constructor
     * and the bind path can all store their root here.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * Binding for the no_data include, built from that view by FolderCourseLayoutBinding.bind;
     * null when the ConstraintLayout constructor was used.
     */
    public final FolderCourseLayoutBinding noData;

    public final RecyclerView recordedRecycler;

    public final TextView titleView;

    public final TextView heading;

    /**
     * Set only by the ConstraintLayout constructor, as are heading and tabs; null after bind.
     */
    public final ViewPager pager;

    public final TabLayout tabs;

    /**
     * Null in every instance, and so are thumbnail and videoView: no constructor here takes a
     * value for them.
     */
    public final View progressBar;

    public final View thumbnail;

    public final View videoView;

    /**
     * Used by bind, whose root is known only as a View cast to ViewGroup; variant is fixed at 0.
     */
    private FolderContentsBinding(ViewGroup rootView, FolderCourseLayoutBinding noData,
            RecyclerView recordedRecycler, TextView titleView) {
        this.variant = 0;
        this.rootView = rootView;
        this.noData = noData;
        this.recordedRecycler = recordedRecycler;
        this.titleView = titleView;
        this.heading = null;
        this.pager = null;
        this.tabs = null;
        this.progressBar = null;
        this.thumbnail = null;
        this.videoView = null;
    }

    public FolderContentsBinding(LinearLayout rootView, FolderCourseLayoutBinding noData,
            RecyclerView recordedRecycler, TextView titleView) {
        this.variant = 0;
        this.rootView = rootView;
        this.noData = noData;
        this.recordedRecycler = recordedRecycler;
        this.titleView = titleView;
        this.heading = null;
        this.pager = null;
        this.tabs = null;
        this.progressBar = null;
        this.thumbnail = null;
        this.videoView = null;
    }

    /**
     * The caller supplies variant, and noData, recordedRecycler and titleView stay null, so code
     * reading them must know which constructor built the holder.
     */
    public FolderContentsBinding(ConstraintLayout rootView, TextView heading, ViewPager pager,
            TabLayout tabs, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.noData = null;
        this.recordedRecycler = null;
        this.titleView = null;
        this.heading = heading;
        this.pager = pager;
        this.tabs = tabs;
        this.progressBar = null;
        this.thumbnail = null;
        this.videoView = null;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static FolderContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater uses parent only for layout parameters;
        // the view is attached by hand below when asked.
        View root = inflater.inflate(R.layout.fragment_folder_course_contents_layout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FolderContentsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after any break it names the view that was
        // not found.
        int id;
        // Every null check breaks out of this labelled block to the shared error path below;
        // reaching the return means all three views exist.
        missingId: {
            id = R.id.no_data;
            View noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }
            FolderCourseLayoutBinding noData = FolderCourseLayoutBinding.bind(noDataView);

            id = R.id.recorded_recycler;
            RecyclerView recordedRecycler = rootView.findViewById(id);
            if (recordedRecycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ViewGroup.
            return new FolderContentsBinding((ViewGroup) rootView, noData, recordedRecycler,
                    titleView);
        }
        // getResourceName returns the package:type/entry form. For example, if title is absent, id
        // still holds R.id.title and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
