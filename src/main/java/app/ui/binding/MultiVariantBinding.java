/*
 * Lets several layouts share one binding type: six constructors store each layout's views in the
 * same five fields plus an alias, and variant records which one was used. Two constructors take
 * variant from the caller; the others fix it at 2, 3, 4 or 5. getLinearRoot and getRelativeRoot
 * return the root as the type a caller expects by casting container, or primaryView for variant 5.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import layouts.FolderCourseLayoutBinding;

/** Holds the views of several layouts; {@link #variant} tells which layout it is. */
public final class MultiVariantBinding {
    public final int variant;

    public final android.view.ViewGroup container;

    public final android.view.View primaryView;
    public final android.view.View secondaryView;

    /** Same as secondaryView (the study row's view/buy button). */
    public final android.view.View viewButton;
    /**
     * Both this and payload are typed Object because their runtime types differ by variant. For
     * example, they hold a Toolbar and a LinearLayout in variant 2, a SwitchCompat and a
     * LinearLayout in 4, and a NestedScrollView and a SwipeRefreshLayout in 5.
     */
    public final Object tertiaryView;
    public final Object payload;

    public MultiVariantBinding(android.view.ViewGroup container, TextView primaryView, TextView secondaryView, android.view.View tertiaryView, android.view.View payload, int variant) {
        this.variant = variant;
        this.container = container;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.viewButton = this.secondaryView;
        this.tertiaryView = tertiaryView;
        this.payload = payload;
    }
    /**
     * All branches cast container, so this works only where container is a LinearLayout, as in
     * variants 2, 4 and 5. Variant 3's ConstraintLayout makes it throw ClassCastException.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 0: return (LinearLayout) container;
            case 1: return (LinearLayout) container;
            case 2: return (LinearLayout) container;
            default: return (LinearLayout) container;
        }
    }
    /**
     * Variant 5 keeps its RelativeLayout in primaryView, while its container is a LinearLayout, so
     * primaryView is returned instead. Every other variant casts container.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 5: return (RelativeLayout) primaryView;
            default: return (RelativeLayout) container;
        }
    }

    public MultiVariantBinding(LinearLayout container, ViewGroup secondaryView, View primaryView, Object tertiaryView, FolderCourseLayoutBinding payload, int variant) {
        this.variant = variant;
        this.container = container;
        this.secondaryView = secondaryView;
        this.viewButton = this.secondaryView;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.payload = payload;
    }

    public MultiVariantBinding(LinearLayout container, LinearLayout primaryView, SwitchCompat tertiaryView, LinearLayout payload, RecyclerView secondaryView) {
        this.variant = 4;
        this.container = container;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.payload = payload;
        this.secondaryView = secondaryView;
        this.viewButton = this.secondaryView;
    }

    /**
     * Variant 3 is rooted in a ConstraintLayout, so neither root getter applies and container must
     * be read directly. secondaryView, and therefore viewButton, is a Button here.
     */
    public MultiVariantBinding(ConstraintLayout container, Button secondaryView, ImageView tertiaryView, ConstraintLayout payload, TextView primaryView) {
        this.variant = 3;
        this.container = container;
        this.secondaryView = secondaryView;
        this.viewButton = this.secondaryView;
        this.tertiaryView = tertiaryView;
        this.payload = payload;
        this.primaryView = primaryView;
    }

    /**
     * In variants 2, 4 and 5, secondaryView is a RecyclerView, so viewButton then holds that list
     * rather than a button.
     */
    public MultiVariantBinding(LinearLayout container, Toolbar tertiaryView, LinearLayout payload, RecyclerView secondaryView, TextView primaryView) {
        this.variant = 2;
        this.container = container;
        this.tertiaryView = tertiaryView;
        this.payload = payload;
        this.secondaryView = secondaryView;
        this.viewButton = this.secondaryView;
        this.primaryView = primaryView;
    }

    public MultiVariantBinding(RelativeLayout primaryView, NestedScrollView tertiaryView, LinearLayout container, SwipeRefreshLayout payload, RecyclerView secondaryView) {
        this.variant = 5;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.container = container;
        this.payload = payload;
        this.secondaryView = secondaryView;
        this.viewButton = this.secondaryView;
    }
}
