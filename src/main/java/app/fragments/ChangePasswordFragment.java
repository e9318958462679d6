/*
 * Lets a signed-in user change their password. onCreateView inflates the layout, checks that each
 * required view exists and wraps the inputs in a ChangePasswordBinding. onViewCreated then loads
 * the user's details to get the userId that the update call needs, and it wires the change button.
 * changePassword checks for a network and validates the new password with either a basic length
 * rule or PASSWORD_PATTERN, as remote config selects. It then sends the current and new passwords
 * to the server, with a progress dialog shown until the reply. A 401 reply on either call shows a
 * session-timeout message and navigates back.
 */
package app.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import api.ApiClient;
import app.ui.binding.ChangePasswordBinding;
import app.util.AppUtils;
import app.util.UserSession;
import app.config.RemoteConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UserDetailResponse;
import com.bharticoncept.R;
import com.google.android.material.textfield.TextInputEditText;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePasswordFragment extends BasePaymentFragment {

    /**
     * Requires at least one uppercase letter, at least one of the characters @#$%^&+!- and six or
     * more characters in total: "Abc12!" matches, while "abc123" fails because it has neither an
     * uppercase letter nor a special character.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile(
            "^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$"
    );
    /**
     * userId is filled in from the user-details reply in onViewCreated and stays null until that
     * reply arrives; currentPassword and newPassword are set just before the update call.
     */
    public String currentPassword, newPassword, confirmPassword, userId;
    public ChangePasswordBinding binding;
    public FragmentActivity activity;
    public boolean submitting;
    // When set, the change goes through without the current password.
    public boolean skipCurrentPassword;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null it already names
        // that view; if passIcon2 is absent, for example, the exception below reports passIcon2.
        int missingId = R.id.current_password_layout;
        RelativeLayout currentPasswordLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.current_password_layout);
        if (currentPasswordLayout != null) {
            missingId = R.id.formPassword;
            // The labels and icons are only checked for presence and are not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formPassword) != null) {
                missingId = R.id.formPassword2;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.formPassword2) != null) {
                    missingId = R.id.formPassword3;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.formPassword3) != null) {
                        missingId = R.id.passIcon;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.passIcon) != null) {
                            missingId = R.id.passIcon2;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.passIcon2) != null) {
                                missingId = R.id.passIcon3;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.passIcon3) != null) {
                                    missingId = R.id.pf;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.pf) != null) {
                                        missingId = R.id.security_change_btn;
                                        Button changeButton = (Button) ViewBindings.findChildViewById(view,
                                                R.id.security_change_btn);
                                        if (changeButton != null) {
                                            missingId = R.id.security_confirm_password;
                                            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                    R.id.security_confirm_password);
                                            if (confirmPasswordInput != null) {
                                                missingId = R.id.security_current_password;
                                                TextInputEditText currentPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                        R.id.security_current_password);
                                                if (currentPasswordInput != null) {
                                                    missingId = R.id.security_new_password;
                                                    TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                            R.id.security_new_password);
                                                    if (newPasswordInput != null) {
                                                        // The root of the layout must be a LinearLayout for
                                                        // this cast to succeed.
                                                        LinearLayout root = (LinearLayout) view;
                                                        binding = new ChangePasswordBinding(root, currentPasswordLayout, changeButton,
                                                                confirmPasswordInput, currentPasswordInput, newPasswordInput);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message holds the full resource name of the first
        // missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        showProgress();

        // The stored session id must parse as an int, otherwise Integer.parseInt throws
        // NumberFormatException before the request is made; the progress shown above is dismissed
        // in both callbacks.
        Call<UserDetailResponse> call = ApiClient.getInstance().getService().getUserDetails(Integer.parseInt(session.getUserId()));

        call.enqueue(new Callback<UserDetailResponse>() {
            @Override
            public void onResponse(Call<UserDetailResponse> call, Response<UserDetailResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            // userId is set only when the body and its data are present, so a
                            // successful reply without data leaves it null.
                            userId = response.body().getData().getId();
                        }
                    }
                } else {
                    // A 401 means the session has expired, so the user is told and the screen is
                    // left instead of showing the raw status message.
                    if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
                        android.support.v4.media.CommonCalls.toast(activity, R.string.session_timeout, activity, 0);
                        navigateBack();
                    } else {
                        Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                dismissProgress();
            }

            @Override
            public void onFailure(Call<UserDetailResponse> call, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                dismissProgress();
            }
        });

        binding.securityChangeButton.setOnClickListener(new ClickDispatcher(this, 9));
    }

    /**
     * Runs when the change button is tapped; it reads the inputs, validates the new password,
     * sends the request and reports the result by toast or dialog.
     */
    public final void changePassword() {

        ConnectivityManager cm =
                (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Only the presence of an active network is checked here; with none, the no-connection
        // dialog at the end is shown instead.
        Boolean isConnected = activeNetwork != null;

        if (isConnected) {

            // Trimmed, so leading or trailing spaces do not count toward the length rule; "  Abc1!
            // " is validated as "Abc1!" and fails the six-character minimum.
            String password = binding.securityNewPassword.getText().toString().trim();
            boolean check;

            // The remote flag picks the rule: with it, PASSWORD_PATTERN must match; without it,
            // any six or more characters pass, so "abc123" is accepted only in the basic mode.
            if (RemoteConfig.isAdvancePasswordValidation()) {
                Matcher matcher = PASSWORD_PATTERN.matcher(password);

                check = !AppUtils.isNullOrEmpty(password) && matcher.matches();
            } else {
                check = !AppUtils.isNullOrEmpty(password) && password.length() >= 6;
            }

            if (check) {

                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setTitle(activity.getResources().getString(R.string.updating_password));
                dialog.setMessage(activity.getResources().getString(R.string.please_wait_));
                dialog.show();

                // The current password is read only after validation passes and is trimmed like
                // the new one; both are sent with the session user id and the userId loaded in
                // onViewCreated.
                currentPassword = binding.currentPasswordInput.getText().toString().trim();
                newPassword = password;
                Call<UpdateNameResponse> call = ApiClient.getInstance().getService().updatePassword(UserSession.getInstance().getUserId(), userId, currentPassword, newPassword);

                call.enqueue(new Callback<UpdateNameResponse>() {
                    @Override
                    public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                // Writes false under SHOW_CHANGE_PASSWORD in the shared
                                // preferences once the server confirms the change with data.
                                preferences.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                                dialog.dismiss();
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
                                android.support.v4.media.CommonCalls.toast(activity, R.string.session_timeout, activity, 0);
                                navigateBack();
                            } else {
                                dialog.dismiss();
                                // The error body's toString() is appended to the localized error
                                // label.
                                String error = activity.getResources().getString(R.string.error) + " " + response.errorBody().toString();
                                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                // A different validation string is shown for each mode, matching the rule that was
                // just applied.
                if (RemoteConfig.isAdvancePasswordValidation())
                    android.support.v4.media.CommonCalls.toast(activity, R.string.password_validation_extra, activity, 1);
                else
                    android.support.v4.media.CommonCalls.toast(activity, R.string.password_validation, activity, 1);
            }
        } else {
            // Cancelable dialog whose OK button uses the shared listener from
            // DismissClickListener2.
            AlertDialog.Builder alertbuilder = new AlertDialog.Builder(activity);
            alertbuilder.setMessage(activity.getResources().getString(R.string.no_internet_connection));
            alertbuilder.setCancelable(true)
                    .setPositiveButton(activity.getResources().getString(R.string.OK), DismissClickListener2.DISMISS_LISTENER)
                    .create()
                    .show();
        }
    }
}
