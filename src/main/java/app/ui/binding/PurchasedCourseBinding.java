package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * This is a data-binding class for a purchased-course item. Implementations of bindCourse should
 * store the model in mModel and refresh the bound views.
 */
public abstract class PurchasedCourseBinding extends ViewDataBinding {
    public PurchasedCourseModel mModel;

    public final MaterialButton download;

    public final MaterialButton preference;

    public final MaterialButton openButton;

    public final MaterialButton shareButton;

    public final MaterialTextView textView;

    public final ImageView image;

    public final MaterialCardView card;

    public final MaterialTextView nameText;

    public final MaterialTextView priceText;

    public final MaterialTextView dateText;

    public final MaterialTextView statusText;

    public final MaterialTextView infoText;

    public final MaterialTextView noteText;

    /**
     * The view is passed to ViewDataBinding as its root. The other arguments are stored as given.
     */
    public PurchasedCourseBinding(View view, MaterialButton download, MaterialButton preference,
            MaterialButton openButton, MaterialButton shareButton, MaterialTextView textView,
            ImageView image, MaterialCardView card, MaterialTextView nameText,
            MaterialTextView priceText, MaterialTextView dateText, MaterialTextView statusText,
            MaterialTextView infoText, MaterialTextView noteText) {
        super(view);
        this.download = download;
        this.preference = preference;
        this.openButton = openButton;
        this.shareButton = shareButton;
        this.textView = textView;
        this.image = image;
        this.card = card;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.infoText = infoText;
        this.noteText = noteText;
    }

    public abstract void bindCourse(PurchasedCourseModel model);
}
