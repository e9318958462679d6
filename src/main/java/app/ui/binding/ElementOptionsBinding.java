/*
 * Holds the views of several option-style layouts in one class. Each constructor stores one
 * layout's views in six shared slots and records a variant, and alias fields, including
 * noItemLayout and storeRecycler, point at the same slots. inflate builds element_options as
 * variant 4, with an image, a button row, a number label, a web view for the text and a math view.
 * Constructors are told apart only by parameter types, so each variant has its own argument order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import layouts.FolderCourseLayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class ElementOptionsBinding {

    // Which layout this holder was built for; picks the root the accessors return.
    public final int variant;

    public final ViewGroup rootView;

    public final View image;

    public final View number;

    public final View layout;

    /**
     * Object because variant 1 stores a FolderCourseLayoutBinding here.
     */
    public final Object text;

    public final View textMaths;

    // The names the screens read; each is the same view as the field named in its comment.

    /** Same as image. */
    public final View imageView;

    /** Same as number. */
    public final View numberView;

    /** Same as layout. */
    public final View buttonView;

    /** Same as text. */
    public final Object contentView;

    /** Same as textMaths. */
    public final View mathView;

    /** Same as rootView. */
    public final ViewGroup root;

    /** Same as layout, as the store screen names it. */
    public final View noItemLayout;

    /** Same as textMaths, as the store screen names it. */
    public final View storeRecycler;

    /**
     * General constructor: the caller supplies the variant, and number must be a TextView while
     * the other view slots take any view.
     */
    public ElementOptionsBinding(ViewGroup rootView, View image, TextView number, View layout,
                                 Object text, View textMaths, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.image = image;
        this.number = number;
        this.layout = layout;
        this.text = text;
        this.textMaths = textMaths;
        this.imageView = this.image;
        this.numberView = this.number;
        this.buttonView = this.layout;
        this.contentView = this.text;
        this.mathView = this.textMaths;
        this.root = this.rootView;
        this.noItemLayout = this.layout;
        this.storeRecycler = this.textMaths;
    }

    /**
     * Inflates against parent so the root gets layout params from it. attachToRoot false leaves
     * adding the row to the caller, as a RecyclerView adapter requires.
     */
    public static ElementOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.element_options, parent, false);
        // Lookups run image, layout, number, text, then text_maths, and id keeps the last one
        // tried so the thrown message names the first missing view. The image and text ids come
        // from another library's R class.
        int id = com.razorpay.R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layout != null) {
                id = R.id.number;
                TextView number = (TextView) ViewBindings.findChildViewById(root, id);
                if (number != null) {
                    id = com.razorpay.R.id.text;
                    AdvancedWebView text = (AdvancedWebView) ViewBindings.findChildViewById(root, id);
                    if (text != null) {
                        id = R.id.text_maths;
                        MathView textMaths = (MathView) ViewBindings.findChildViewById(root, id);
                        if (textMaths != null) {

                            // These types select the LinearLayout/AdvancedWebView constructor, so
                            // the result is variant 4 and contentView holds the web view.
                            return new ElementOptionsBinding((LinearLayout) root, image, layout,
                                    number, text, textMaths);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every branch casts rootView to LinearLayout. That is valid for variants 1 and 4 and throws
     * ClassCastException for 3 and 6, whose roots are RelativeLayouts.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 1:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Valid for variants 3 and 6; throws ClassCastException for 1 and 4, whose roots are
     * LinearLayouts.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 7:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * No typed constructor gives a CardView root, so this cast succeeds only for an instance built
     * through the general constructor with one.
     */
    public final CardView getCardRoot() {
        switch (variant) {
            case 2:
                return (CardView) rootView;
            default:
                return (CardView) rootView;
        }
    }

    /**
     * Variant 4: the layout slot holds the LinearLayout button row, so buttonView and noItemLayout
     * both return it.
     */
    public ElementOptionsBinding(LinearLayout rootView, ImageView image, LinearLayout layout,
                                 TextView number, AdvancedWebView text, MathView textMaths) {
        this.variant = 4;
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.number = number;
        this.text = text;
        this.textMaths = textMaths;
        this.imageView = this.image;
        this.numberView = this.number;
        this.buttonView = this.layout;
        this.contentView = this.text;
        this.mathView = this.textMaths;
        this.root = this.rootView;
        this.noItemLayout = this.layout;
        this.storeRecycler = this.textMaths;
    }

    /**
     * Variant 1: a RatingBar in image, a Button in layout and an EditText in textMaths, so
     * mathView and storeRecycler return that EditText.
     */
    public ElementOptionsBinding(LinearLayout rootView, RatingBar image, Button layout,
                                 EditText textMaths, TextView number, FolderCourseLayoutBinding text) {
        this.variant = 1;
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.textMaths = textMaths;
        this.number = number;
        this.text = text;
        this.imageView = this.image;
        this.numberView = this.number;
        this.buttonView = this.layout;
        this.contentView = this.text;
        this.mathView = this.textMaths;
        this.root = this.rootView;
        this.noItemLayout = this.layout;
        this.storeRecycler = this.textMaths;
    }

    /**
     * Variant 6: the RelativeLayout root comes third. layout is an ImageView and textMaths a
     * RecyclerView, which storeRecycler exposes.
     */
    public ElementOptionsBinding(FrameLayout image, ImageView layout, RelativeLayout rootView,
                                 TextView number, ProgressBar text, RecyclerView textMaths) {
        this.variant = 6;
        this.image = image;
        this.layout = layout;
        this.rootView = rootView;
        this.number = number;
        this.text = text;
        this.textMaths = textMaths;
        this.imageView = this.image;
        this.numberView = this.number;
        this.buttonView = this.layout;
        this.contentView = this.text;
        this.mathView = this.textMaths;
        this.root = this.rootView;
        this.noItemLayout = this.layout;
        this.storeRecycler = this.textMaths;
    }

    /**
     * Variant 3: a TabLayout in layout, a ViewPager in textMaths and a FloatingActionButton in
     * image.
     */
    public ElementOptionsBinding(RelativeLayout rootView, TabLayout layout, ViewPager textMaths,
                                 RelativeLayout number, ImageView text, FloatingActionButton image) {
        this.variant = 3;
        this.rootView = rootView;
        this.layout = layout;
        this.textMaths = textMaths;
        this.number = number;
        this.text = text;
        this.image = image;
        this.imageView = this.image;
        this.numberView = this.number;
        this.buttonView = this.layout;
        this.contentView = this.text;
        this.mathView = this.textMaths;
        this.root = this.rootView;
        this.noItemLayout = this.layout;
        this.storeRecycler = this.textMaths;
    }

}
