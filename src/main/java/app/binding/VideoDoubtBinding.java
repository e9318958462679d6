/*
 * Holds typed references to the views of fragment_video_doubt, each found once by id so callers
 * need no lookups of their own. inflate builds the layout and hands it to bind. bind checks every
 * required id in a fixed order and either returns a binding or fails on the first id that is
 * absent. Each field keeps the name given here, which is not always the name of its id; bind shows
 * which id each field comes from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of fragment_video_doubt: the capture options and the preview of the picked image.
 */
public final class VideoDoubtBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the view it is given to RelativeLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    public final LinearLayout bottomLayout;

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final ImageView imageView;

    public final Button buyButton;

    public final LinearLayout optionsLayout;

    public final ImageButton shareView;

    public final RelativeLayout recyclerContainer;

    public final ImageView infoView;

    public final Button subtitleText;

    public final ImageButton footerView;

    public final Button sliderView;

    public VideoDoubtBinding(RelativeLayout rootView, LinearLayout bottomLayout,
            TextView titleText, LinearLayout contentLayout, ImageView imageView, Button buyButton,
            LinearLayout optionsLayout, ImageButton shareView, RelativeLayout recyclerContainer,
            ImageView infoView, Button subtitleText, ImageButton footerView, Button sliderView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.buyButton = buyButton;
        this.optionsLayout = optionsLayout;
        this.shareView = shareView;
        this.recyclerContainer = recyclerContainer;
        this.infoView = infoView;
        this.subtitleText = subtitleText;
        this.footerView = footerView;
        this.sliderView = sliderView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDoubtBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDoubtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards, so it gets the
        // parent's layout params either way. With attachToParent true the parent must not be null,
        // or addView throws.
        View root = inflater.inflate(R.layout.fragment_video_doubt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached.
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static VideoDoubtBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Each lookup first records its id, then breaks out of the labeled block if the view
            // is absent. When several views are absent, the order of these checks decides which id
            // is reported.
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.how_to;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The view with id my_doubts is kept as buyButton; the field names here follow this
            // class, not the ids.
            id = R.id.my_doubts;
            Button buyButton = rootView.findViewById(id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.options_layout;
            LinearLayout optionsLayout = rootView.findViewById(id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.pick_from_gallery;
            ImageButton shareView = rootView.findViewById(id);
            if (shareView == null) {
                break missingId;
            }

            id = R.id.preview;
            RelativeLayout recyclerContainer = rootView.findViewById(id);
            if (recyclerContainer == null) {
                break missingId;
            }

            id = R.id.preview_image;
            ImageView infoView = rootView.findViewById(id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.retry;
            Button subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.take_photo;
            ImageButton footerView = rootView.findViewById(id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.upload;
            Button sliderView = rootView.findViewById(id);
            if (sliderView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new VideoDoubtBinding((RelativeLayout) rootView, bottomLayout, titleText,
                    contentLayout, imageView, buyButton, optionsLayout, shareView,
                    recyclerContainer, infoView, subtitleText, footerView, sliderView);
        }
        // The resource name is resolved only on failure. For example, a layout without take_photo
        // gives a message ending in that id's full name, in the form package:id/take_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
