/*
 * Gives typed access to the views of a row in one of two forms. The first constructor fills fields
 * that match the allrecordsrow layout, and the second fills fields for a priced card with an
 * image, tags, a share action and a view button. Each constructor fills only its own group and
 * sets every field of the other group to null, so callers must know which constructor built the
 * instance. bind, reached from both inflate overloads, resolves the eleven allrecordsrow views and
 * uses only the first constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of allrecordsrow (a recorded class, quiz or PDF row), also the holder of the course
 * cards of CourseAdapter2.
 */
public final class RecordRowBinding implements ViewBinding {
    /**
     * Both constructors set this field, unlike every other field.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The fields from attemptQuiz through videoButton are set only by the first constructor and
     * are null after the second.
     */
    public final TextView attemptQuiz;

    public final LinearLayout contentLayout;

    public final ImageView thumbnail;

    public final LinearLayout detailsLayout;

    public final ImageView lock;

    public final ImageView play;

    public final TextView viewPdfButton;

    public final TextView viewPdfButton2;

    public final TextView timeText;

    public final TextView titleText;

    public final LinearLayout videoButton;

    /**
     * The fields from discountPercentage through view are set only by the second constructor. bind
     * never calls it, so all of them are null on a binding from bind or inflate.
     */
    public final TextView discountPercentage;

    public final TextView discountPrice;

    public final ImageView image;

    public final TextView price;

    public final LinearLayout priceLayout;

    public final ImageView share;

    public final LinearLayout shareLayout;

    public final TextView shareTv;

    public final RecyclerView tags;

    public final TextView title;

    public final Button view;

    /**
     * Assigns the allrecordsrow views and nulls the eleven priced-card fields. No argument is
     * checked.
     */
    public RecordRowBinding(LinearLayout rootView, TextView attemptQuiz,
            LinearLayout contentLayout, ImageView thumbnail, LinearLayout detailsLayout,
            ImageView lock, ImageView play, TextView viewPdfButton, TextView viewPdfButton2,
            TextView timeText, TextView titleText, LinearLayout videoButton) {
        this.rootView = rootView;
        this.attemptQuiz = attemptQuiz;
        this.contentLayout = contentLayout;
        this.thumbnail = thumbnail;
        this.detailsLayout = detailsLayout;
        this.lock = lock;
        this.play = play;
        this.viewPdfButton = viewPdfButton;
        this.viewPdfButton2 = viewPdfButton2;
        this.timeText = timeText;
        this.titleText = titleText;
        this.videoButton = videoButton;
        this.discountPercentage = null;
        this.discountPrice = null;
        this.image = null;
        this.price = null;
        this.priceLayout = null;
        this.share = null;
        this.shareLayout = null;
        this.shareTv = null;
        this.tags = null;
        this.title = null;
        this.view = null;
    }

    /**
     * Builds the priced-card form, which bind never produces. It nulls the eleven allrecordsrow
     * fields, so reading attemptQuiz or lock from such an instance gives null.
     */
    public RecordRowBinding(LinearLayout rootView, TextView discountPercentage,
            TextView discountPrice, ImageView image, TextView price, LinearLayout priceLayout,
            ImageView share, LinearLayout shareLayout, TextView shareTv, RecyclerView tags,
            TextView title, Button view) {
        this.rootView = rootView;
        this.attemptQuiz = null;
        this.contentLayout = null;
        this.thumbnail = null;
        this.detailsLayout = null;
        this.lock = null;
        this.play = null;
        this.viewPdfButton = null;
        this.viewPdfButton2 = null;
        this.timeText = null;
        this.titleText = null;
        this.videoButton = null;
        this.discountPercentage = discountPercentage;
        this.discountPrice = discountPrice;
        this.image = image;
        this.price = price;
        this.priceLayout = priceLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareTv = shareTv;
        this.tags = tags;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root view as the LinearLayout it is in this layout. */
    @NonNull
    public LinearLayout getLinearRoot() {
        return rootView;
    }

    @NonNull
    public static RecordRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated unattached so bind gets the allrecordsrow root itself.
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.allrecordsrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static RecordRowBinding bind(@NonNull View rootView) {
        int id;
        // Field names differ from the ids they come from. data_layout fills contentLayout, icon
        // fills thumbnail and layout fills detailsLayout, and the youtubelive ids and
        // youtubevideobutton fill timeText, titleText and videoButton, so match by id when
        // changing the layout.
        missingId: {
            // The lookups run in this order and stop at the first null. For example, a row missing
            // both lock and play reports only lock, because its check comes first.
            id = R.id.attemptQuiz;
            TextView attemptQuiz = rootView.findViewById(id);
            if (attemptQuiz == null) {
                break missingId;
            }

            id = R.id.data_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout detailsLayout = rootView.findViewById(id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }

            id = R.id.viewpdfbutton;
            TextView viewPdfButton = rootView.findViewById(id);
            if (viewPdfButton == null) {
                break missingId;
            }

            id = R.id.viewpdfbutton2;
            TextView viewPdfButton2 = rootView.findViewById(id);
            if (viewPdfButton2 == null) {
                break missingId;
            }

            id = R.id.youtubelive_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.youtubelive_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.youtubevideobutton;
            LinearLayout videoButton = rootView.findViewById(id);
            if (videoButton == null) {
                break missingId;
            }

            // Only the first constructor is reached here, so every priced-card field of the result
            // is null. The cast requires the row root to be a LinearLayout.
            return new RecordRowBinding((LinearLayout) rootView, attemptQuiz, contentLayout,
                    thumbnail, detailsLayout, lock, play, viewPdfButton, viewPdfButton2, timeText,
                    titleText, videoButton);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
