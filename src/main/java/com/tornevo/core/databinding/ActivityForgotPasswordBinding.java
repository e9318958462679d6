/*
 * Gives typed access to the nine views of activity_forgot_password. These are the back button, a
 * LinearLayout with the email-or-phone field, error text and send button, and a form layout with
 * the OTP field, a second field and the verify button. Both inflate calls end in bind, which looks
 * up the nine ids in order and throws on the first one that is absent. The binding is created only
 * once every field can be set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Holds the views of R.layout.activity_forgot_password: the email-or-phone part (root) and the OTP
 * form (formLayout) that ScreenClickListener kind 17 steps back from.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A child view with id root, not the binding's root: getRoot returns rootView, the top of the
   * layout, which is a different object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText emailOrPhoneInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button sendOtpButton;

  /**
   * The second group of inputs; its fields below are looked up from rootView, so they are found
   * wherever they sit in the layout.
   */
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final EditText otpInput;

  /**
   * Looked up by R.id.verification_field; like otpInput, it must be an EditText.
   */
  @NonNull
  public final EditText verificationField;

  @NonNull
  public final Button verifyButton;

  /**
   * Private, with one parameter for each checked view plus the root, filled only from bind.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout root, @NonNull EditText emailOrPhoneInput, @NonNull TextView errorText, @NonNull Button sendOtpButton, @NonNull LinearLayout formLayout, @NonNull EditText otpInput, @NonNull EditText verificationField, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.root = root;
    this.emailOrPhoneInput = emailOrPhoneInput;
    this.errorText = errorText;
    this.sendOtpButton = sendOtpButton;
    this.formLayout = formLayout;
    this.otpInput = otpInput;
    this.verificationField = verificationField;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; the first missing one is reported by its resource name. */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The id of the current lookup survives the labelled block, so the error reports the right
    // view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // This id is named root in the layout; it is unrelated to the rootView parameter the search
      // starts from.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.email_or_phone_input;
      EditText emailOrPhoneInput = rootView.findViewById(id);
      if (emailOrPhoneInput == null) {
        break missingId;
      }

      // Typed TextView, so a view with this id of another class throws ClassCastException instead
      // of being reported as absent.
      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.send_otp_button;
      Button sendOtpButton = rootView.findViewById(id);
      if (sendOtpButton == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.otp_input;
      EditText otpInput = rootView.findViewById(id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.verification_field;
      EditText verificationField = rootView.findViewById(id);
      if (verificationField == null) {
        break missingId;
      }

      id = R.id.verify_button;
      Button verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the layout's top element must be a
      // LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, backButton, root, emailOrPhoneInput, errorText, sendOtpButton, formLayout, otpInput, verificationField, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if form_layout is absent, the message ends with its resource name, and the OTP
    // lookups after it are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
