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

import java.util.HashMap;
import java.util.Map;

import script.ScriptValue;

/**
 * Binding of the no-data include (its message is read under several names) and of the free
 * courses screen that FolderCourseFragment builds. The same class is also the scope a rule script
 * runs in (see app.ui.binding.ServiceProvider): the variables set so far and the names locked
 * against reassignment.
 */
public final class FolderCourseLayoutBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    /**
     * message, emptyText, messageText and noDataText are one view when bound; all null in the free
     * courses holder.
     */
    public final TextView message;

    public final TextView emptyText;

    public final TextView messageText;

    public final TextView noDataText;

    public final TextView title;

    public final RecyclerView coursesRecycler;

    /**
     * The nested no-data holder of the free courses screen; null when built by bind.
     */
    public final FolderCourseLayoutBinding noData;

    /** The scope role: the script variables by name. */
    public final Map<String, ScriptValue> variables = new HashMap<>();

    /** The scope role: the names that may not be reassigned, each mapped to Boolean.TRUE. */
    public final Object lockedNames = new HashMap<String, Boolean>();

    /**
     * Used by bind: variant 0, with no recycler and no nested holder.
     */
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

    /** A holder with the same views and a copy of this one's variables and locked names. */
    private FolderCourseLayoutBinding(FolderCourseLayoutBinding source) {
        this.variant = source.variant;
        this.rootView = source.rootView;
        this.message = source.message;
        this.emptyText = source.emptyText;
        this.messageText = source.messageText;
        this.noDataText = source.noDataText;
        this.title = source.title;
        this.coursesRecycler = source.coursesRecycler;
        this.noData = source.noData;
        // putAll copies entries only: both scopes share the same ScriptValue objects and views,
        // but adding or removing a name in one leaves the other unchanged.
        this.variables.putAll(source.variables);
        ((Map) this.lockedNames).putAll((Map) source.lockedNames);
    }

    /** A copy of this scope, so a rule can bind a name without changing the shared original. */
    public FolderCourseLayoutBinding copy() {
        return new FolderCourseLayoutBinding(this);
    }

    /** Sets a script variable; a locked name cannot be reassigned. */
    public void assign(String name, ScriptValue value) {
        // lockedNames is typed Object, so it is cast to a raw Map; only its keys are checked.
        if (((Map) lockedNames).containsKey(name)) {
            throw new IllegalStateException(name + " cannot be reassigned");
        }
        // Replaces any earlier value under the same name.
        variables.put(name, value);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root view as the LinearLayout it is in this layout. */
    @NonNull
    public LinearLayout getRootView() {
        // Returns the same view as getRoot.
        return rootView;
    }

    @NonNull
    public static FolderCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so bind gets the layout's own root; parent must be non-null
        // when attachToParent is true.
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
            // Every lookup uses no_data_text, so all five fields get the same TextView and a miss
            // always reports that id.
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

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FolderCourseLayoutBinding((LinearLayout) rootView, message, emptyText,
                    messageText, noDataText, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
