/*
 * Holds typed references to the views of the timetableliverow row. bind looks up eight ids under
 * the inflated row and builds the binding through the private constructor, which points rowLayout
 * at the root and leaves infoLayout and liveLayout null. The public constructor instead takes
 * rowLayout as its own argument and fills infoLayout and liveLayout from dataLayout and
 * videoLayout, so which fields are set depends on the path that created the instance.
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
 * Binding of timetableliverow, a live class row with its PDF and video buttons.
 */
public final class LiveItemBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the row's root must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /** The root view, under the name some readers use. */
    public final LinearLayout rowLayout;

    public final LinearLayout dataLayout;

    public final ImageView thumbnailView;

    public final LinearLayout imageLayout;

    public final ImageView playButton;

    public final TextView pdfButton1;

    public final TextView pdfButton2;

    public final TextView titleText;

    public final LinearLayout videoLayout;

    public final LinearLayout infoLayout;

    public final View liveLayout;

    /**
     * Used only by bind; infoLayout and liveLayout stay null here, so code reading them must allow
     * null when the binding came from bind or inflate.
     */
    private LiveItemBinding(LinearLayout rootView, LinearLayout dataLayout,
            ImageView thumbnailView, LinearLayout imageLayout, ImageView playButton,
            TextView pdfButton1, TextView pdfButton2, TextView titleText, LinearLayout videoLayout) {
        this.rootView = rootView;
        // Same object as rootView on this path.
        this.rowLayout = rootView;
        this.dataLayout = dataLayout;
        this.thumbnailView = thumbnailView;
        this.imageLayout = imageLayout;
        this.playButton = playButton;
        this.pdfButton1 = pdfButton1;
        this.pdfButton2 = pdfButton2;
        this.titleText = titleText;
        this.videoLayout = videoLayout;
        this.infoLayout = null;
        this.liveLayout = null;
    }

    /**
     * Public path: the caller chooses rowLayout, which need not be the root, and infoLayout
     * becomes a second reference to dataLayout.
     */
    public LiveItemBinding(LinearLayout rootView, LinearLayout dataLayout, ImageView thumbnailView,
            LinearLayout imageLayout, LinearLayout rowLayout, ImageView playButton,
            TextView pdfButton1, TextView pdfButton2, TextView titleText, LinearLayout videoLayout) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.dataLayout = dataLayout;
        this.thumbnailView = thumbnailView;
        this.imageLayout = imageLayout;
        this.playButton = playButton;
        this.pdfButton1 = pdfButton1;
        this.pdfButton2 = pdfButton2;
        this.titleText = titleText;
        this.videoLayout = videoLayout;
        this.infoLayout = dataLayout;
        // A tap on the row is passed on to the video button (ActionClickListener 23).
        this.liveLayout = videoLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the row, not the parent, is passed to bind.
        View root = inflater.inflate(R.layout.timetableliverow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static LiveItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a failure can be reported by name.
        int id;
        missingId: {
            id = R.id.data_layout;
            LinearLayout dataLayout = rootView.findViewById(id);
            if (dataLayout == null) {
                break missingId;
            }

            // The icon id is read as an ImageView here; another view class under it throws
            // ClassCastException.
            id = R.id.icon;
            ImageView thumbnailView = rootView.findViewById(id);
            if (thumbnailView == null) {
                break missingId;
            }

            id = R.id.image_layout;
            LinearLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            // The play id must be an ImageView in this layout.
            id = R.id.play;
            ImageView playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.viewpdfbutton;
            TextView pdfButton1 = rootView.findViewById(id);
            if (pdfButton1 == null) {
                break missingId;
            }

            id = R.id.viewpdfbutton2;
            TextView pdfButton2 = rootView.findViewById(id);
            if (pdfButton2 == null) {
                break missingId;
            }

            id = R.id.youtubelive_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.youtubevideobutton;
            LinearLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            // All eight lookups succeeded, so the private constructor receives only non-null
            // views; it takes one parameter fewer than the public one, which is how overload
            // resolution picks it.
            return new LiveItemBinding((LinearLayout) rootView, dataLayout, thumbnailView,
                    imageLayout, playButton, pdfButton1, pdfButton2, titleText, videoLayout);
        }
        // id still names the lookup that returned null, so the message points at that entry, for
        // example package:id/youtubevideobutton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
