/*
 * Gives typed access to the back button, the two password fields and the submit button of
 * activity_change_password. Each inflate path leads to bind, which looks the views up in a fixed
 * order. Bind returns a binding only when all four are found; otherwise it throws, naming the
 * first view that was not found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Holds the views of R.layout.activity_change_password: the new password, its confirmation and the
 * two buttons.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final Button changePasswordButton;

  /**
   * Reached only from bind, after each of the four lookups gave a non-null view, so every public
   * field is set.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull EditText newPassword, @NonNull EditText confirmPassword, @NonNull Button changePasswordButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.newPassword = newPassword;
    this.confirmPassword = confirmPassword;
    this.changePasswordButton = changePasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root still needs to be added
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means the binding is
    // always built from this layout's root, not from the parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; the first missing one is reported by its resource name. */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The current id is kept outside the labelled block so the code after it can still report
    // which lookup failed.
    int id;
    missingId: {
      // The order matters for errors: back_button, new_password, confirm_password,
      // change_password_button. If both password fields are absent, only new_password is named.
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      // findViewById infers Button from the assignment, so a view with this id of another class
      // throws ClassCastException instead of returning null.
      Button changePasswordButton = rootView.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, backButton, newPassword, confirmPassword, changePasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
