/*
 * Binds the general profile layout to typed references: the refreshable container, the detail
 * rows, the action texts and the no-internet panel. The constructor is private, so instances come
 * only from bind, called directly or through the inflate overloads. bind resolves seventeen ids in
 * declaration order. It either returns a binding with every field set or throws, naming the first
 * id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the general profile screen: the user's details, their edit buttons and the
 * no-internet state.
 */
public final class GeneralProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final LinearLayout generalLayout;

    public final TextView userName;

    public final TextView nameText;

    public final TextView mobileText;

    public final LinearLayout emailLayout;

    public final TextView emailText;

    public final LinearLayout passwordLayout;

    public final TextView passwordText;

    public final TextView updateProfile;

    public final TextView updatePassword;

    public final TextView saveButton;

    public final TextView referrals;

    public final TextView developerAccess;

    public final TextView disableProfile;

    public final EditText nameInput;

    public final LinearLayout noInternetLayout;

    /**
     * Private, so every instance passes through bind's null checks.
     */
    private GeneralProfileBinding(LinearLayout rootView, SwipeRefreshLayout refreshLayout,
            LinearLayout generalLayout, TextView userName, TextView nameText, TextView mobileText,
            LinearLayout emailLayout, TextView emailText, LinearLayout passwordLayout,
            TextView passwordText, TextView updateProfile, TextView updatePassword,
            TextView saveButton, TextView referrals, TextView developerAccess,
            TextView disableProfile, EditText nameInput, LinearLayout noInternetLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.generalLayout = generalLayout;
        this.userName = userName;
        this.nameText = nameText;
        this.mobileText = mobileText;
        this.emailLayout = emailLayout;
        this.emailText = emailText;
        this.passwordLayout = passwordLayout;
        this.passwordText = passwordText;
        this.updateProfile = updateProfile;
        this.updatePassword = updatePassword;
        this.saveButton = saveButton;
        this.referrals = referrals;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.nameInput = nameInput;
        this.noInternetLayout = noInternetLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeneralProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation for callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so bind receives the layout root; the manual addView below handles
        // attaching.
        View root = inflater.inflate(R.layout.general_profile, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static GeneralProfileBinding bind(@NonNull View rootView) {
        // Remembers which id is being looked up so the message can name it.
        int id;
        // Every lookup below follows one pattern: set id, find the view, and break to the error
        // path if it is null.
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.general_layout;
            LinearLayout generalLayout = rootView.findViewById(id);
            if (generalLayout == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.mobile_text;
            TextView mobileText = rootView.findViewById(id);
            if (mobileText == null) {
                break missingId;
            }

            id = R.id.email_layout;
            LinearLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.password_layout;
            LinearLayout passwordLayout = rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.password_text;
            TextView passwordText = rootView.findViewById(id);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.update_profile;
            TextView updateProfile = rootView.findViewById(id);
            if (updateProfile == null) {
                break missingId;
            }

            id = R.id.update_password;
            TextView updatePassword = rootView.findViewById(id);
            if (updatePassword == null) {
                break missingId;
            }

            id = R.id.save_button;
            TextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.referrals;
            TextView referrals = rootView.findViewById(id);
            if (referrals == null) {
                break missingId;
            }

            id = R.id.developer_access;
            TextView developerAccess = rootView.findViewById(id);
            if (developerAccess == null) {
                break missingId;
            }

            id = R.id.disable_profile;
            TextView disableProfile = rootView.findViewById(id);
            if (disableProfile == null) {
                break missingId;
            }

            id = R.id.name_input;
            // Typed as EditText; a view with this id but of another type raises ClassCastException
            // at this assignment.
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.no_internet_layout;
            LinearLayout noInternetLayout = rootView.findViewById(id);
            if (noInternetLayout == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the root must be a LinearLayout
            // for the cast to hold.
            return new GeneralProfileBinding((LinearLayout) rootView, refreshLayout, generalLayout,
                    userName, nameText, mobileText, emailLayout, emailText, passwordLayout,
                    passwordText, updateProfile, updatePassword, saveButton, referrals,
                    developerAccess, disableProfile, nameInput, noInternetLayout);
        }
        // Resolves the failing numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, with the id's name appended to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
