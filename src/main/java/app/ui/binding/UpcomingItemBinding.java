/*
 * Holds the views of an upcoming live class row. inflate loads upcomingrow_timetable, and bind
 * finds the icon, date text, PDF button, title and video button by id, in that order. The first id
 * not found ends the lookup with a NullPointerException naming it. Through bind the root doubles
 * as rowLayout, while the public constructor takes rowLayout as a separate argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of upcomingrow_timetable, an upcoming live class row.
 */
public final class UpcomingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The root view, under the name some readers use. */
    public final LinearLayout rowLayout;

    public final ImageView iconView;

    public final TextView dateText;

    public final TextView pdfButton;

    public final TextView titleText;

    public final LinearLayout videoButton;

    /**
     * Used by bind; rowLayout aliases the root, so the row and its root are the same view.
     */
    private UpcomingItemBinding(LinearLayout rootView, ImageView iconView, TextView dateText,
            TextView pdfButton, TextView titleText, LinearLayout videoButton) {
        this.rootView = rootView;
        this.rowLayout = rootView;
        this.iconView = iconView;
        this.dateText = dateText;
        this.pdfButton = pdfButton;
        this.titleText = titleText;
        this.videoButton = videoButton;
    }

    /**
     * Argument order differs from the private constructor: rowLayout comes third, after iconView,
     * so positional calls must follow this list.
     */
    public UpcomingItemBinding(LinearLayout rootView, ImageView iconView, LinearLayout rowLayout,
            TextView dateText, TextView pdfButton, TextView titleText, LinearLayout videoButton) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.iconView = iconView;
        this.dateText = dateText;
        this.pdfButton = pdfButton;
        this.titleText = titleText;
        this.videoButton = videoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpcomingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching happens below and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.upcomingrow_timetable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static UpcomingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            // Id names differ from field names: upcomingtext fills dateText, and the next three
            // ids fill pdfButton, titleText and videoButton; the lookup goes by the ids the layout
            // declares.
            id = R.id.upcomingtext;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.viewpdfbutton;
            TextView pdfButton = rootView.findViewById(id);
            if (pdfButton == null) {
                break missingId;
            }

            id = R.id.youtubelive_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.youtubevideobutton;
            // The found view is assigned to a LinearLayout, so the view carrying this id must be a
            // LinearLayout or a subclass; any other type fails the assignment with
            // ClassCastException.
            LinearLayout videoButton = rootView.findViewById(id);
            if (videoButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new UpcomingItemBinding((LinearLayout) rootView, iconView, dateText, pdfButton,
                    titleText, videoButton);
        }
        // Example: a row without youtubelive_title passes the first three lookups, breaks with id
        // set to that id, and the message ends in its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
