/*
 * Inflates the profile form and resolves its back button, name and district inputs, state spinner,
 * progress view and submit button once from the ScrollView root. The same root is reachable both
 * as the root field and through getRoot().
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of R.layout.activity_otp_sign_up: the profile completed after an OTP sign-in. */
public final class ActivityOtpSignUpBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /** The root view, as the callers name it. */
    public final ScrollView root;

    public final ImageView backButton;
    public final EditText nameInput;
    public final EditText districtInput;
    /**
     * Only the spinner itself is found here. Its entries and selection are left to the caller.
     */
    public final Spinner stateSpinner;
    public final ProgressBar progressView;
    public final Button submitButton;

    private ActivityOtpSignUpBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        this.root = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        nameInput = rootView.findViewById(R.id.name_input);
        districtInput = rootView.findViewById(R.id.district_input);
        stateSpinner = rootView.findViewById(R.id.state_spinner);
        progressView = rootView.findViewById(R.id.progress_view);
        // The testimonial layout also uses the id submit_button. findViewById searches only this
        // root's tree, so the two never mix.
        submitButton = rootView.findViewById(R.id.submit_button);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtpSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws a ClassCastException if the layout's root is not a ScrollView.
        return new ActivityOtpSignUpBinding((ScrollView) inflater.inflate(R.layout.activity_otp_sign_up, null, false));
    }
}
