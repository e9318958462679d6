package slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Binding of the card slider include and of the rows that share its holder: the plan rows of
 * course_pricing_plan_item and the question numbers of element_quiz_nav.
 */
public final class CardSliderBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    /**
     * Set only by bind's form; null in the row forms.
     */
    public final View cardSlider;

    public final CardSliderViewPager viewPager;

    /**
     * Set only in the container row form.
     */
    public final RelativeLayout containerView;

    public final TextView textView;

    /**
     * Set only in the two-text row form.
     */
    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * The form that bind builds: the slider views are set, and every row field stays null.
     */
    private CardSliderBinding(ViewGroup rootView, View cardSlider, CardSliderViewPager viewPager) {
        this.variant = 0;
        this.rootView = rootView;
        // root and rootView are always the same object.
        this.root = rootView;
        this.cardSlider = cardSlider;
        this.viewPager = viewPager;
        this.containerView = null;
        this.textView = null;
        this.primaryText = null;
        this.secondaryText = null;
    }

    /**
     * The row form with one container and one text view; cardSlider, viewPager and the two-text
     * fields stay null.
     */
    public CardSliderBinding(RelativeLayout rootView, RelativeLayout containerView,
            TextView textView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.cardSlider = null;
        this.viewPager = null;
        this.containerView = containerView;
        this.textView = textView;
        this.primaryText = null;
        this.secondaryText = null;
    }

    /**
     * The row form with two text views; every other child field stays null.
     */
    public CardSliderBinding(RelativeLayout rootView, TextView primaryText, TextView secondaryText,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.cardSlider = null;
        this.viewPager = null;
        this.containerView = null;
        this.textView = null;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    /** The root view as the RelativeLayout it is in this layout. */
    @NonNull
    public RelativeLayout getRootLayout() {
        // Holds for both row forms. For bind's form the root is typed only as a ViewGroup, and a
        // root of another type throws ClassCastException.
        return (RelativeLayout) rootView;
    }

    @NonNull
    public static CardSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the layout's root tag are not resolved against a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, so parent only supplies layout params, then attaches with addView.
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.card_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static CardSliderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the missing view's id, skipping the
        // return.
        missingId: {
            id = R.id.card_slider;
            // The result is cast to CardSliderViewPager; a view of another type under this id
            // throws ClassCastException.
            CardSliderViewPager cardSlider = rootView.findViewById(id);
            if (cardSlider == null) {
                break missingId;
            }

            id = R.id.card_slider;
            CardSliderViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new CardSliderBinding((ViewGroup) rootView, cardSlider, viewPager);
        }
        // getResourceName gives the full package:type/name, so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
