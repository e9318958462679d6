/*
 * Inflates the phone sign-in screen and resolves the phone input and its two buttons once from the
 * LinearLayout root. The root field and getRoot() return that same root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of R.layout.activity_otp_sign_in: the phone number and its buttons. */
public final class ActivityOtpSignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The root view, as the callers name it. */
    public final LinearLayout root;

    public final EditText phoneInput;
    public final Button getOtpButton;
    public final Button passwordSignInButton;

    private ActivityOtpSignInBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        // Lookups are not checked, so an id absent from the layout leaves the field null.
        phoneInput = rootView.findViewById(R.id.phone_input);
        getOtpButton = rootView.findViewById(R.id.get_otp_button);
        passwordSignInButton = rootView.findViewById(R.id.password_sign_in_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtpSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves attaching to the caller. The cast requires the layout's root to
        // be a LinearLayout.
        return new ActivityOtpSignInBinding((LinearLayout) inflater.inflate(R.layout.activity_otp_sign_in, null, false));
    }
}
