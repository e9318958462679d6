package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the no-data include (its message is read under several names) and of the free
 * courses screen that FolderCourseFragment builds.
 */
public final class FolderCourseLayoutBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    public final TextView message;

    public final TextView emptyText;

    public final TextView messageText;

    public final TextView noDataText;

    public final TextView title;

    public final RecyclerView coursesRecycler;

    public final FolderCourseLayoutBinding noData;

    private FolderCourseLayoutBinding(LinearLayout rootView, TextView message, TextView emptyText,
            TextView messageText, TextView noDataText, TextView title) {
        this.variant = 0;
        this.rootView = rootView;
        this.message = message;
        this.emptyText = emptyText;
        this.messageText = messageText;
        this.noDataText = noDataText;
        this.title = title;
        this.coursesRecycler = null;
        this.noData = null;
    }

    public FolderCourseLayoutBinding(LinearLayout rootView, RecyclerView coursesRecycler,
            FolderCourseLayoutBinding noData, TextView title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.message = null;
        this.emptyText = null;
        this.messageText = null;
        this.noDataText = null;
        this.title = title;
        this.coursesRecycler = coursesRecycler;
        this.noData = noData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root view as the LinearLayout it is in this layout. */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FolderCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.folder_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FolderCourseLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.no_data_text;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new FolderCourseLayoutBinding((LinearLayout) rootView, message, emptyText,
                    messageText, noDataText, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
