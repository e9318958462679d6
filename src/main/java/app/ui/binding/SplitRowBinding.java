/*
 * Holds the views of three two-sided row layouts in one class. Each constructor fixes a variant
 * and stores its views in shared slots, and titleView, imageView, cardView and actionButton read
 * the same slots under screen names. Constructors are chosen only by parameter types, so each
 * variant has its own argument order.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import layouts.FolderCourseLayoutBinding;

public final class SplitRowBinding {

    // Which layout this holder was built for.
    public final int variant;

    public final ViewGroup rootView;

    public final ViewGroup rightLayout;

    public final View layourLeft;

    public final View layourRight;

    public final TextView title;

    /**
     * Object because variant 0 stores a FolderCourseLayoutBinding here instead of a view.
     */
    public final Object action;

    // The names the screens read; each is the same view as the field named in its comment.

    /** Same as title. */
    public final TextView titleView;

    /** Same as layourRight. */
    public final View imageView;

    /** Same as rightLayout. */
    public final ViewGroup cardView;

    /** Same as action. */
    public final Object actionButton;

    /**
     * Variant 1: an EditText on the left and a Button on the right, so imageView returns that
     * Button, and action is a TextView.
     */
    public SplitRowBinding(LinearLayout rootView, LinearLayout rightLayout, TextView title,
                           EditText layourLeft, Button layourRight, TextView action) {
        this.variant = 1;
        this.rootView = rootView;
        this.rightLayout = rightLayout;
        this.title = title;
        this.layourLeft = layourLeft;
        this.layourRight = layourRight;
        this.action = action;
        this.titleView = this.title;
        this.imageView = this.layourRight;
        this.cardView = this.rightLayout;
        this.actionButton = this.action;
    }

    /**
     * Returns rootView: a LinearLayout for variants 0 and 1, a CardView for variant 2.
     */
    public final ViewGroup getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Variant 2: rightLayout is a CardView, the only variant where cardView returns one.
     */
    public SplitRowBinding(CardView rootView, RelativeLayout layourLeft, ImageView layourRight,
                           CardView rightLayout, TextView title, Button action) {
        this.variant = 2;
        this.rootView = rootView;
        this.layourLeft = layourLeft;
        this.layourRight = layourRight;
        this.rightLayout = rightLayout;
        this.title = title;
        this.action = action;
        this.titleView = this.title;
        this.imageView = this.layourRight;
        this.cardView = this.rightLayout;
        this.actionButton = this.action;
    }

    /**
     * Variant 0: rightLayout is a FrameLayout and action holds a binding, so actionButton is not a
     * view here.
     */
    public SplitRowBinding(LinearLayout rootView, FrameLayout rightLayout, RelativeLayout layourLeft,
                           ImageView layourRight, TextView title, FolderCourseLayoutBinding action) {
        this.variant = 0;
        this.rootView = rootView;
        this.rightLayout = rightLayout;
        this.layourLeft = layourLeft;
        this.layourRight = layourRight;
        this.title = title;
        this.action = action;
        this.titleView = this.title;
        this.imageView = this.layourRight;
        this.cardView = this.rightLayout;
        this.actionButton = this.action;
    }

}
