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
 * store the model in course and refresh the bound views.
 */
public abstract class PurchasedCourseBinding extends ViewDataBinding {
    public PurchasedCourseModel course;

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

    // The names the item layout and its readers use; each is the same view as the field named in
    // its comment.

    /** Same as card. */
    public final MaterialCardView courseCardView;

    /** Same as card. */
    public final MaterialCardView container;

    /** Same as nameText. */
    public final MaterialTextView courseNameView;

    /** Same as priceText. */
    public final MaterialTextView courseFeature1View;

    /** Same as dateText. */
    public final MaterialTextView courseFeature2View;

    /** Same as statusText. */
    public final MaterialTextView courseFeature3View;

    /** Same as infoText. */
    public final MaterialTextView courseFeature4View;

    /** Same as noteText. */
    public final MaterialTextView courseFeature5View;

    /** Same as download. */
    public final MaterialButton comboProceedButton;

    /** Same as preference. */
    public final MaterialButton comboSkipButton;

    /** Same as openButton. */
    public final MaterialButton comboButtonThree;

    /** Same as shareButton. */
    public final MaterialButton comboButtonFour;

    /** Same as textView. */
    public final MaterialTextView comboHeading;

    /** Same as image. */
    public final ImageView comboImage;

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
        this.courseCardView = this.card;
        this.container = this.card;
        this.courseNameView = this.nameText;
        this.courseFeature1View = this.priceText;
        this.courseFeature2View = this.dateText;
        this.courseFeature3View = this.statusText;
        this.courseFeature4View = this.infoText;
        this.courseFeature5View = this.noteText;
        this.comboProceedButton = this.download;
        this.comboSkipButton = this.preference;
        this.comboButtonThree = this.openButton;
        this.comboButtonFour = this.shareButton;
        this.comboHeading = this.textView;
        this.comboImage = this.image;
    }

    public abstract void bindCourse(PurchasedCourseModel model);
}
