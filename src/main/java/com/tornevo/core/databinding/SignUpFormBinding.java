/*
 * Inflates R.layout.activity_sign_up without a parent and looks up each form view by id once, in
 * the private constructor, storing it in a public final field. The public root field and the
 * private rootView field hold the same ScrollView, and getRoot returns it. The fields have the
 * same names and types as those of SignUpWithExtraFieldsBinding, and the two extra fields are
 * fixed to null here.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of the sign-up forms (R.layout.activity_sign_up); the two extra fields are null on this layout. */
public final class SignUpFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /** The root view, as the callers name it. */
    public final ScrollView root;

    public final EditText name;
    public final EditText phone;
    public final EditText email;
    public final EditText username;
    public final EditText password;
    public final EditText district;
    public final Spinner stateSpinner;
    public final EditText firstExtraField;
    public final EditText secondExtraField;
    public final CheckBox termsCheckBox;
    public final ProgressBar progressBar;
    public final Button signUpButton;
    public final TextView signInButton;

    private SignUpFormBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        this.root = rootView;
        // findViewById returns null for an id the layout lacks, and no check is made, so any of
        // these fields can be null.
        name = rootView.findViewById(R.id.name);
        phone = rootView.findViewById(R.id.phone);
        email = rootView.findViewById(R.id.email);
        username = rootView.findViewById(R.id.username);
        password = rootView.findViewById(R.id.password);
        district = rootView.findViewById(R.id.district);
        stateSpinner = rootView.findViewById(R.id.state_spinner);
        firstExtraField = null;
        secondExtraField = null;
        termsCheckBox = rootView.findViewById(R.id.terms_check_box);
        progressBar = rootView.findViewById(R.id.progress_bar);
        signUpButton = rootView.findViewById(R.id.sign_up_button);
        signInButton = rootView.findViewById(R.id.sign_in_button);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not turned into LayoutParams. The
        // cast throws ClassCastException if the layout's root is not a ScrollView.
        return new SignUpFormBinding((ScrollView) inflater.inflate(R.layout.activity_sign_up, null, false));
    }
}
