/*
 * Inflates the testimonial screen and resolves its rating bar, review input and submit button once
 * from the LinearLayout root. Both root and getRoot() return that root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of R.layout.activity_testimonial: the rating and review the user gives. */
public final class ActivityTestimonialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The root view, as the callers name it. */
    public final LinearLayout root;

    public final RatingBar ratingBar;
    public final EditText reviewInput;
    public final Button submitButton;

    private ActivityTestimonialBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        // The rating bar's star count and step come from the layout. Nothing here sets or reads
        // its value.
        ratingBar = rootView.findViewById(R.id.rating_bar);
        reviewInput = rootView.findViewById(R.id.review_input);
        // The lookup is unchecked, so a missing id leaves the field null.
        submitButton = rootView.findViewById(R.id.submit_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller attaches the returned LinearLayout.
        return new ActivityTestimonialBinding((LinearLayout) inflater.inflate(R.layout.activity_testimonial, null, false));
    }
}
