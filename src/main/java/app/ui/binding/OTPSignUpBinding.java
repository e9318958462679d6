/*
 * Gives typed access to the nine views of the otp_sign_up form, a LinearLayout holding six
 * EditText fields, a Spinner, a ProgressBar and a submit Button. inflate creates the form and
 * passes it to bind, which resolves each id in order and returns a binding only if all nine are
 * found; the private constructor leaves bind as the single way to obtain one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the sign-up form: name, contact, password, address and the submit button.
 */
public final class OTPSignUpBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the form's root must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    public final EditText nameInput;

    public final EditText emailInput;

    public final EditText passwordInput;

    public final EditText infoOneInput;

    public final EditText infoTwoInput;

    public final EditText districtInput;

    public final Spinner stateSpinner;

    public final ProgressBar progressBar;

    public final Button submitButton;

    /**
     * Reached only from bind, after every lookup succeeded, so no field of a built instance is
     * null.
     */
    private OTPSignUpBinding(LinearLayout rootView, EditText nameInput, EditText emailInput,
            EditText passwordInput, EditText infoOneInput, EditText infoTwoInput,
            EditText districtInput, Spinner stateSpinner, ProgressBar progressBar,
            Button submitButton) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.infoOneInput = infoOneInput;
        this.infoTwoInput = infoTwoInput;
        this.districtInput = districtInput;
        this.stateSpinner = stateSpinner;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OTPSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OTPSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind receives the form itself; the parent, if given, still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.otp_sign_up, parent, false);
        // Attaching by hand requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static OTPSignUpBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, the value the exception reports after a break.
        int id;
        missingId: {
            id = R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.email_input;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.password_input;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.info_one_input;
            EditText infoOneInput = rootView.findViewById(id);
            if (infoOneInput == null) {
                break missingId;
            }

            id = R.id.info_two_input;
            EditText infoTwoInput = rootView.findViewById(id);
            if (infoTwoInput == null) {
                break missingId;
            }

            id = R.id.district_input;
            EditText districtInput = rootView.findViewById(id);
            if (districtInput == null) {
                break missingId;
            }

            id = R.id.state_spinner;
            // state_spinner must be a Spinner; a view of another class under that id throws
            // ClassCastException here.
            Spinner stateSpinner = rootView.findViewById(id);
            if (stateSpinner == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            // All nine views were found, in the order name, email, password, the two info fields,
            // district, state, progress and submit.
            return new OTPSignUpBinding((LinearLayout) rootView, nameInput, emailInput,
                    passwordInput, infoOneInput, infoTwoInput, districtInput, stateSpinner,
                    progressBar, submitButton);
        }
        // For example, if submit_button is absent the first eight lookups pass, id holds the
        // submit id, and the message names package:id/submit_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
