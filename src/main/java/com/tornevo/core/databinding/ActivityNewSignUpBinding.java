/*
 * Inflates the sign-up form and resolves each input, the terms check box, the progress bar and the
 * button once from the ScrollView root. Callers read the form through these fields, and nothing
 * here reads or validates their values.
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

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.core.R;

/** Holds the views of R.layout.activity_new_sign_up: the sign-up form with gender, date of birth, weight and height. */
public final class ActivityNewSignUpBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /** The root view, as the callers name it. */
    public final ScrollView root;

    public final EditText firstName;
    public final EditText lastName;
    public final EditText phone;
    public final EditText email;
    /**
     * The password is the only field typed as the Material TextInputEditText. The lookup result is
     * cast to the field's declared type, so a different view class under that id throws.
     */
    public final TextInputEditText password;
    public final Spinner genderSpinner;
    public final EditText dob;
    public final EditText weight;
    public final EditText height;
    public final CheckBox termsCheckBox;
    public final ProgressBar progressBar;
    public final Button signUpButton;

    private ActivityNewSignUpBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        // root and rootView hold the same object, so getRoot() and the root field are
        // interchangeable.
        this.root = rootView;
        firstName = rootView.findViewById(R.id.first_name);
        lastName = rootView.findViewById(R.id.last_name);
        phone = rootView.findViewById(R.id.phone);
        email = rootView.findViewById(R.id.email);
        password = rootView.findViewById(R.id.password);
        genderSpinner = rootView.findViewById(R.id.gender_spinner);
        dob = rootView.findViewById(R.id.dob);
        weight = rootView.findViewById(R.id.weight);
        height = rootView.findViewById(R.id.height);
        termsCheckBox = rootView.findViewById(R.id.terms_check_box);
        progressBar = rootView.findViewById(R.id.progress_bar);
        signUpButton = rootView.findViewById(R.id.sign_up_button);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, which leaves attaching the returned ScrollView to the caller.
        return new ActivityNewSignUpBinding((ScrollView) inflater.inflate(R.layout.activity_new_sign_up, null, false));
    }
}
