/*
 * Holds the views of several pop-up layouts in one class. Each typed constructor stores one
 * layout's views in the shared fields and fixes a variant number, and the same views are mirrored
 * under the names screens read. inflate builds the dialog_pop_up layout as variant 1. getRoot and
 * getLinearRoot cast according to the variant, so callers must use the accessor that matches their
 * variant's root type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bharticoncept.R;

import de.hdodenhof.circleimageview.CircleImageView;

import layouts.FolderCourseLayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPopUpBinding {

    // Which layout this holder was built for; picks the root the accessors return.
    public final int variant;

    public final ViewGroup rootView;

    public final View close;

    public final TextView title;

    /**
     * Object because variants 0 and 3 put a FolderCourseLayoutBinding here instead of a view.
     */
    public final Object image;

    /**
     * Object because variant 0 stores a FolderCourseLayoutBinding here.
     */
    public final Object layout;

    // The names the screens read; each is the same view as the field named in its comment.

    /** Same as title. */
    public final TextView titleView;

    /** Same as image. */
    public final Object imageView;

    /** Same as close. */
    public final View closeView;

    /** Same as layout. */
    public final Object layoutView;

    /** Same as rootView. */
    public final ViewGroup root;

    /**
     * Variant 0: close is a RecyclerView, and image and layout are bindings rather than views.
     */
    public DialogPopUpBinding(LinearLayout rootView, RecyclerView close, FolderCourseLayoutBinding image,
                              TextView title, FolderCourseLayoutBinding layout) {
        this.variant = 0;
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.title = title;
        this.layout = layout;
        this.titleView = this.title;
        this.imageView = this.image;
        this.closeView = this.close;
        this.layoutView = this.layout;
        this.root = this.rootView;
    }

    public static DialogPopUpBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent. Lookups run close, image, layout, then title, and id keeps
        // the last one tried so the error names the first missing view.
        View root = inflater.inflate(R.layout.dialog_pop_up, null, false);
        int id = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(root, id);
        if (close != null) {
            // The image and title ids are read from another library's R class rather than the
            // app's, so the lookup matches the view in dialog_pop_up that carries that id.
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
            if (image != null) {
                id = R.id.layout;
                CardView layout = (CardView) ViewBindings.findChildViewById(root, id);
                if (layout != null) {
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                    if (title != null) {

                        // These argument types select the RelativeLayout constructor, so inflate
                        // always returns variant 1.
                        return new DialogPopUpBinding((RelativeLayout) root, close, image, layout,
                                title);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Casts rootView for every variant, so it throws ClassCastException on variant 1, whose root
     * is a RelativeLayout.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Variant 1 returns its RelativeLayout root. Every other variant returns image cast to
     * RelativeLayout, which holds for variant 4, whose image slot is a RelativeLayout, and throws
     * for variants 0, 2 and 3.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 1:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) image;
        }
    }

    /**
     * Variant 1, the shape inflate produces.
     */
    public DialogPopUpBinding(RelativeLayout rootView, ImageView close, ImageView image,
                              CardView layout, TextView title) {
        this.variant = 1;
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.layout = layout;
        this.title = title;
        this.titleView = this.title;
        this.imageView = this.image;
        this.closeView = this.close;
        this.layoutView = this.layout;
        this.root = this.rootView;
    }

    /**
     * Variant 3: same root and close types as variant 0, but the last two slots take a binding and
     * a SwipeRefreshLayout.
     */
    public DialogPopUpBinding(LinearLayout rootView, RecyclerView close, TextView title,
                              FolderCourseLayoutBinding image, SwipeRefreshLayout layout) {
        this.variant = 3;
        this.rootView = rootView;
        this.close = close;
        this.title = title;
        this.image = image;
        this.layout = layout;
        this.titleView = this.title;
        this.imageView = this.image;
        this.closeView = this.close;
        this.layoutView = this.layout;
        this.root = this.rootView;
    }

    /**
     * Variant 2: close is a CardView and layout is a plain TextView.
     */
    public DialogPopUpBinding(CardView close, LinearLayout rootView, CircleImageView image,
                              TextView title, TextView layout) {
        this.variant = 2;
        this.close = close;
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.layout = layout;
        this.titleView = this.title;
        this.imageView = this.image;
        this.closeView = this.close;
        this.layoutView = this.layout;
        this.root = this.rootView;
    }

    /**
     * Variant 4: the RelativeLayout comes first and is stored in image, which is why getRoot
     * returns image for this variant.
     */
    public DialogPopUpBinding(RelativeLayout image, LinearLayout rootView, RecyclerView close,
                              SwipeRefreshLayout layout, TextView title) {
        this.variant = 4;
        this.image = image;
        this.rootView = rootView;
        this.close = close;
        this.layout = layout;
        this.title = title;
        this.titleView = this.title;
        this.imageView = this.image;
        this.closeView = this.close;
        this.layoutView = this.layout;
        this.root = this.rootView;
    }

    /** Same as getRoot(). */
    public final RelativeLayout getRelativeRoot() {
        return getRoot();
    }
}
