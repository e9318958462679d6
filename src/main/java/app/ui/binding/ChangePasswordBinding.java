/*
 * Gives typed access to the change-password form in R.layout.fragment_security under a
 * LinearLayout root: the current-password row, the three password inputs and the submit button.
 * inflate builds the tree and passes it to bind. bind looks up the five views by id and throws a
 * NullPointerException naming the first missing one, rather than returning a partial binding. The
 * constructor is public, so a binding can also be built from views the caller already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of fragment_security, the change-password form.
 */
public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final RelativeLayout currentPasswordLayout;

    public final Button securityChangeButton;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputEditText currentPasswordInput;

    public final TextInputEditText securityNewPassword;

    public final View contentLayout;

    /**
     * Public and unchecked: unlike bind, it accepts null views, so a caller using it directly must
     * uphold the non-null rule that bind enforces.
     */
    public ChangePasswordBinding(LinearLayout rootView, RelativeLayout currentPasswordLayout,
            Button securityChangeButton, TextInputEditText confirmPasswordInput,
            TextInputEditText currentPasswordInput, TextInputEditText securityNewPassword) {
        this.rootView = rootView;
        this.currentPasswordLayout = currentPasswordLayout;
        this.securityChangeButton = securityChangeButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.securityNewPassword = securityNewPassword;
        this.contentLayout = null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so bind gets the form's root instead of the parent.
        View root = inflater.inflate(R.layout.fragment_security, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it holds the id that was not found.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing, the message names the
            // earliest one. For example, current_password_layout is reported ahead of
            // security_change_btn.
            id = R.id.current_password_layout;
            RelativeLayout currentPasswordLayout = rootView.findViewById(id);
            if (currentPasswordLayout == null) {
                break missingId;
            }

            id = R.id.security_change_btn;
            Button securityChangeButton = rootView.findViewById(id);
            if (securityChangeButton == null) {
                break missingId;
            }

            id = R.id.security_confirm_password;
            TextInputEditText confirmPasswordInput = rootView.findViewById(id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.security_current_password;
            TextInputEditText currentPasswordInput = rootView.findViewById(id);
            if (currentPasswordInput == null) {
                break missingId;
            }

            id = R.id.security_new_password;
            TextInputEditText securityNewPassword = rootView.findViewById(id);
            if (securityNewPassword == null) {
                break missingId;
            }

            // Reached only when all five views exist. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ChangePasswordBinding((LinearLayout) rootView, currentPasswordLayout,
                    securityChangeButton, confirmPasswordInput, currentPasswordInput,
                    securityNewPassword);
        }
        // The full resource name of the missing id goes into the message, so the absent view can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
