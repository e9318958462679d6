/*
 * Maps the views of the folder_course_content_video row to typed fields. inflate builds the row
 * and hands it to bind, which looks up ten ids in a fixed order and builds the binding through the
 * public constructor; a missing id ends the lookups with a NullPointerException naming it. The
 * constructor also fills two alias fields, root and actionView, from views it already received, so
 * they point at the same objects as rootView and playLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of folder_course_content_video, a recorded video row of a course folder.
 */
public final class ListItemBinding2 implements ViewBinding {
    /**
     * The row's RelativeLayout; bind casts its argument to this type, so another root class fails
     * with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    public final TextView durationText;

    public final LinearLayout durationLayout;

    public final ImageView iconImage;

    public final ImageView lockImage;

    public final LinearLayout playLayout;

    public final TextView timeText;

    public final LinearLayout timeLayout;

    public final TextView titleText;

    public final TextView viewButton;

    public final TextView viewButton2;

    /** The play area, to which a tap on the row is forwarded (ActionClickListener 14). */
    public final View actionView;

    /**
     * Public, so a caller may build a binding from views found elsewhere; unlike bind, it does not
     * check its arguments for null.
     */
    public ListItemBinding2(RelativeLayout rootView, TextView durationText,
            LinearLayout durationLayout, ImageView iconImage, ImageView lockImage,
            LinearLayout playLayout, TextView timeText, LinearLayout timeLayout,
            TextView titleText, TextView viewButton, TextView viewButton2) {
        this.rootView = rootView;
        // root and rootView are the same object, so a change made through either reaches the same
        // view.
        this.root = rootView;
        this.durationText = durationText;
        this.durationLayout = durationLayout;
        this.iconImage = iconImage;
        this.lockImage = lockImage;
        this.playLayout = playLayout;
        this.timeText = timeText;
        this.timeLayout = timeLayout;
        this.titleText = titleText;
        this.viewButton = viewButton;
        this.viewButton2 = viewButton2;
        // actionView is the same object as playLayout; both are null together if playLayout is
        // passed as null.
        this.actionView = playLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the row itself rather than the parent.
        View root = inflater.inflate(R.layout.folder_course_content_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static ListItemBinding2 bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the exception below can name the one that failed.
        int id;
        missingId: {
            id = R.id.duration;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.duration_layout;
            LinearLayout durationLayout = rootView.findViewById(id);
            if (durationLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lockImage = rootView.findViewById(id);
            if (lockImage == null) {
                break missingId;
            }

            // Here the play id must resolve to a LinearLayout; a view of another class under that
            // id throws ClassCastException at this assignment.
            id = R.id.play;
            LinearLayout playLayout = rootView.findViewById(id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view;
            TextView viewButton = rootView.findViewById(id);
            if (viewButton == null) {
                break missingId;
            }

            id = R.id.view_2;
            TextView viewButton2 = rootView.findViewById(id);
            if (viewButton2 == null) {
                break missingId;
            }

            // Reached only once all ten lookups have returned non-null views.
            return new ListItemBinding2((RelativeLayout) rootView, durationText, durationLayout,
                    iconImage, lockImage, playLayout, timeText, timeLayout, titleText, viewButton,
                    viewButton2);
        }
        // For example, if view_2 is the only one absent, id holds that id and the message ends
        // with its resource name, package:id/view_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
