/*
 * Holds typed references to the views of the profile form: the name, mobile number and email
 * fields, their two row layouts and the submit button. inflate inflates the profile layout and
 * sends its root to bind. bind resolves six child views by id in a fixed order and throws on the
 * first missing one, so an instance built by bind never has a null child. The class keeps no state
 * of its own beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the profile form: name, mobile number and email.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final LinearLayout nameLayout;

    public final EditText name;

    public final EditText mobileNumber;

    public final LinearLayout emailLayout;

    public final EditText email;

    public final Button submit;

    private ProfileBinding(LinearLayout rootView, LinearLayout nameLayout, EditText name,
            EditText mobileNumber, LinearLayout emailLayout, EditText email, Button submit) {
        this.rootView = rootView;
        this.nameLayout = nameLayout;
        this.name = name;
        this.mobileNumber = mobileNumber;
        this.emailLayout = emailLayout;
        this.email = email;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so bind always receives the
        // profile layout root itself. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int id;
        // The order below decides which absent view is reported. If both name and email are
        // missing, only name is named, because the break stops at the first null.
        missingId: {
            id = R.id.name_layout;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.mobile_number;
            EditText mobileNumber = rootView.findViewById(id);
            if (mobileNumber == null) {
                break missingId;
            }

            id = R.id.email_layout;
            LinearLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the profile layout must have that root type or
            // this line throws ClassCastException.
            return new ProfileBinding((LinearLayout) rootView, nameLayout, name, mobileNumber,
                    emailLayout, email, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
