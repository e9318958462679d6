/*
 * Gives several layouts one set of fields, most typed View or Object, so each is read through the
 * same names. Five constructors fill the fields, each with its own widget types and a variant
 * number. inflate builds variant 1 from the player layout: it looks up each view and wraps the
 * toolbar in a nested binding. getLinearRoot and getRelativeRoot cast container, so each is only
 * valid for variants whose container has that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import pl.droidsonroids.gif.GifImageView;

import layouts.FolderCourseLayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class ExoPlayerBinding {
    /** Holds the views of several layouts; tells which layout it is. */
    public final int variant;
    /**
     * Every branch casts container, so variant only decides whether the cast succeeds. container
     * is a LinearLayout for variants 4 and 6; from the generic constructor it is whatever
     * ViewGroup was given.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 4: return (LinearLayout) container;
            case 5: return (LinearLayout) container;
            default: return (LinearLayout) container;
        }
    }

    /**
     * Likewise casts container for every variant. container holds a RelativeLayout in variants 0,
     * 1 and 2, and calling this on 4 or 6 throws ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0: return (RelativeLayout) container;
            case 1: return (RelativeLayout) container;
            default: return (RelativeLayout) container;
        }
    }

    public final android.view.ViewGroup container;

    public final TextView resolutionText;
    public final View timeLeftLayout;
    public final View spinnerView;

    /**
     * Its runtime type depends on the variant: a FolderCourseLayoutBinding in 0 and from inflate,
     * a ProgressBar in 2, and a LinearLayout in 4 and 6. Cast it only after checking variant.
     */
    public final Object toolbarBinding;
    /**
     * A PlayerView when built by inflate, and an ImageView in variants 0, 2, 4 and 6.
     */
    public final View playerView;
    public final TextView timeLeftText;

    /**
     * Generic form: stores the variant it is given unchanged; inflate calls it with 1.
     */
    public ExoPlayerBinding(ViewGroup container, ViewGroup playerView, TextView resolutionText,
                            View spinnerView, TextView timeLeftText, View timeLeftLayout,
                            Object toolbarBinding, int variant) {
        this.variant = variant;
        this.container = container;
        this.playerView = playerView;
        this.resolutionText = resolutionText;
        this.spinnerView = spinnerView;
        this.timeLeftText = timeLeftText;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbarBinding = toolbarBinding;
    }
    /**
     * Variant 2: resolutionText, timeLeftText and spinnerView hold ExtendedFloatingActionButtons,
     * and timeLeftLayout holds a VerticalPdfViewPager.
     */
    public ExoPlayerBinding(RelativeLayout container, ExtendedFloatingActionButton resolutionText,
                            ExtendedFloatingActionButton timeLeftText, ExtendedFloatingActionButton spinnerView,
                            ImageView playerView, VerticalPdfViewPager timeLeftLayout, ProgressBar toolbarBinding) {
        this.variant = 2;
        this.container = container;
        this.resolutionText = resolutionText;
        this.timeLeftText = timeLeftText;
        this.spinnerView = spinnerView;
        this.playerView = playerView;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbarBinding = toolbarBinding;
    }
    public ExoPlayerBinding(RelativeLayout container, TextView resolutionText, ImageView playerView,
                            TextView timeLeftText, RecyclerView spinnerView, Button timeLeftLayout,
                            FolderCourseLayoutBinding toolbarBinding) {
        this.variant = 0;
        this.container = container;
        this.resolutionText = resolutionText;
        this.playerView = playerView;
        this.timeLeftText = timeLeftText;
        this.spinnerView = spinnerView;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbarBinding = toolbarBinding;
    }
    public ExoPlayerBinding(LinearLayout container, ImageView playerView, LinearLayout spinnerView,
                            TextView resolutionText, TextView timeLeftText, TextView timeLeftLayout,
                            LinearLayout toolbarBinding) {
        this.variant = 6;
        this.container = container;
        this.playerView = playerView;
        this.spinnerView = spinnerView;
        this.resolutionText = resolutionText;
        this.timeLeftText = timeLeftText;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbarBinding = toolbarBinding;
    }
    public ExoPlayerBinding(LinearLayout container, GifImageView spinnerView, Button timeLeftLayout,
                            TextView resolutionText, LinearLayout toolbarBinding, ImageView playerView,
                            TextView timeLeftText) {
        this.variant = 4;
        this.container = container;
        this.spinnerView = spinnerView;
        this.timeLeftLayout = timeLeftLayout;
        this.resolutionText = resolutionText;
        this.toolbarBinding = toolbarBinding;
        this.playerView = playerView;
        this.timeLeftText = timeLeftText;
    }

    /**
     * Inflates activity_exo with no parent, so the root's layout_ attributes from XML are not
     * turned into layout params. It then finds each of six required children by id; any absent
     * view throws NullPointerException at once, naming its resource.
     */
    public static ExoPlayerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_exo, null, false);
        int id = R.id.player_view;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, id);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.resolution_textView;
        TextView resolutionTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (resolutionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.spinner;
        MaterialSpinner spinner = (MaterialSpinner) ViewBindings.findChildViewById(root, id);
        if (spinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.time_left;
        TextView timeLeft = (TextView) ViewBindings.findChildViewById(root, id);
        if (timeLeft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.time_left_layout;
        LinearLayout timeLeftLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (timeLeftLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        // Looked up as a plain View because it is handed to FolderCourseLayoutBinding.bind, and
        // that result is kept instead of the view.
        View toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        FolderCourseLayoutBinding toolbarBinding = FolderCourseLayoutBinding.bind(toolbar);
        // The root must be a RelativeLayout. The cast runs only after every lookup, so a wrong
        // root type shows up as ClassCastException, not as a missing-view error. The arguments
        // follow the generic constructor's order, with variant 1.
        return new ExoPlayerBinding((RelativeLayout) root, playerView, resolutionTextView, spinner, timeLeft,
                timeLeftLayout, toolbarBinding, 1);
    }
}
