/*
 * Handles a successful asynchronous result in one of three ways, chosen by the kind given at
 * construction. The owner and account fields are cast to whatever that branch expects. Kind 0
 * takes a Boolean result and a remote config object. It reads a PIN and a timer from the config,
 * builds and shows a dialog from an inflated layout, and saves both values in the settings
 * activity's shared preferences. Kind 1 and every other kind take a token result from a Google
 * sign-in flow. They store the token in the owning screen's token holder, then pass it with device
 * details to the authentication view model's social sign-in call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ViewHolderFactory;

import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.bharticoncept.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

import firebase.FirebaseTokenResult;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;
import java.util.regex.Pattern;

import app.logging.Logger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Callers must pass an owner and account whose runtime types match the kind, because the casts
 * happen only when onSuccess runs; a mismatch shows up then as a ClassCastException.
 */
public final class AuthResultCallback implements OnSuccessListener {
   /**
    * 0 selects the settings-dialog branch, 1 the sign-in branch, and any other value the sign-up
    * branch.
    */
   public final int kind;

   /**
    * Holds the remote config object for kind 0 and the Google account for every other kind.
    */
   public final Object account;

   /**
    * Holds the settings activity for kind 0, a sign-in click listener for kind 1, and the sign-up
    * activity otherwise.
    */
   public final Object owner;

   public AuthResultCallback(Object owner, Object account, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.account = account;
   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.kind) {
      case 0:
         SettingActivity activity = (SettingActivity)this.owner;
         FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig)this.account;
         Boolean activated = (Boolean)result;
         int defaultValue = SettingActivity.DEFAULT_VALUE;
         // Fails fast with a NullPointerException if no owner was supplied, before any dialog work
         // starts.
         Objects.requireNonNull(activity);
         // Both values come from the config object supplied at construction; a key with no value
         // reads as 0, which the timer fallback below relies on.
         long pin = remoteConfig.getLong("screenshot_enable_code");
         long timer = remoteConfig.getLong("timer");
         Dialog dialog = new Dialog(activity);
         View root = activity.getLayoutInflater().inflate(R.layout.developer_mode_layout, null, false);
         // missingId always names the view about to be looked up, so that a failed lookup can
         // report which view was absent.
         int missingId = R.id.cancel;
         // The child views are looked up in the order cancel, developer_pin, header, submit. The
         // nested checks reach the dialog setup only when all four exist; otherwise control falls
         // through to the throw after the block.
         ImageView cancel = (ImageView)ViewBindings.findChildViewById(root, R.id.cancel);
         if (cancel != null) {
            missingId = R.id.developer_pin;
            OtpTextView developerPin = (OtpTextView)ViewBindings.findChildViewById(root, R.id.developer_pin);
            if (developerPin != null) {
               missingId = R.id.header;
               RelativeLayout header = (RelativeLayout)ViewBindings.findChildViewById(root, R.id.header);
               if (header != null) {
                  missingId = R.id.submit;
                  Button submit = (Button)ViewBindings.findChildViewById(root, R.id.submit);
                  if (submit != null) {
                     // The layout root is cast to CardView, so the inflated layout's root must be
                     // a CardView or this line throws.
                     ViewHolderFactory binding = new ViewHolderFactory((CardView)root, cancel, developerPin, header, submit, 0);
                     dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                     dialog.setContentView(binding.getCardView());
                     // A touch outside the dialog will not close it; the cancel button's handler
                     // is the explicit way out.
                     dialog.setCanceledOnTouchOutside(false);
                     // The submit handler receives the PIN read from config, together with the
                     // binding and the dialog, so it can check the entry and close the dialog.
                     submit.setOnClickListener(new PinSaveClickListener(activity, binding, pin, dialog));
                     cancel.setOnClickListener(new ClickDispatcher(dialog, 21));
                     dialog.show();
                     long activationTime;
                     // A timer of 0 falls back to 60. For example, timer 0 stores 60, while timer
                     // 120 stores 120 unchanged.
                     if (timer == 0L) {
                        activationTime = 60L;
                     } else {
                        activationTime = timer;
                     }

                     // These writes run right after show(), so both values are saved as soon as
                     // the dialog appears, whatever the user then does in it.
                     activity.sharedPreferences.edit().putLong("SS_ACTIVATION_TIME", activationTime).apply();
                     activity.sharedPreferences.edit().putLong("SS_PIN", pin).apply();
                     return;
                  }
               }
            }
         }

         // Reached only when a lookup returned null; getResourceName turns the id into its full
         // resource name for the exception message.
         String resourceName = root.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      case 1:
         // For kind 1 the owner is a sign-in click listener, and its activity field supplies the
         // token holder, device info, referral code and login source used below.
         SignInClickListener listener = (SignInClickListener)this.owner;
         GoogleSignInAccount signInAccount = (GoogleSignInAccount)this.account;
         FirebaseTokenResult tokenResult = (FirebaseTokenResult)result;
         Objects.requireNonNull(listener);
         String token = tokenResult.token;
         // The token is stored before the sign-in call, so the token holder passed to socialSignIn
         // already carries it.
         listener.activity.tokenHolder.setToken(token);
         Logger.log("FireBaseToken: " + token);
         SignInActivity signInActivity = listener.activity;
         AuthenticationViewModel viewModel = signInActivity.authenticationViewModel;
         String deviceId = signInActivity.deviceInfo.getDeviceId();
         String deviceName = listener.activity.deviceInfo.getDeviceName();
         String deviceModel = listener.activity.deviceInfo.getDeviceModel();
         String osVersion = listener.activity.deviceInfo.getOsVersion();
         SignInActivity currentActivity = listener.activity;
         viewModel.socialSignIn(signInActivity, deviceId, deviceName, deviceModel, osVersion, currentActivity.tokenHolder, currentActivity.referralCode, currentActivity.loginSource, 0, signInAccount, (String)null);
         // This check only picks the log message; socialSignIn has already run, even with a null
         // token.
         if (token != null) {
            Logger.log("Token Generated Successfully : " + tokenResult.token);
         } else {
            Logger.log("User Token Null");
         }

         return;
      default:
         // Same flow as kind 1, except that the owner is the sign-up activity itself and the
         // referral code comes from its sign-up form.
         SignUpActivity signUpActivity = (SignUpActivity)this.owner;
         GoogleSignInAccount googleAccount = (GoogleSignInAccount)this.account;
         FirebaseTokenResult signUpTokenResult = (FirebaseTokenResult)result;
         Pattern pattern = SignUpActivity.VALIDATION_PATTERN;
         Objects.requireNonNull(signUpActivity);
         String signUpToken = signUpTokenResult.token;
         signUpActivity.tokenHolder.setToken(signUpToken);
         Logger.log("FireBaseToken: %s", signUpToken);
         signUpActivity.authenticationViewModel.socialSignIn(signUpActivity, signUpActivity.deviceInfo.getDeviceId(), signUpActivity.deviceInfo.getDeviceName(), signUpActivity.deviceInfo.getDeviceModel(), signUpActivity.deviceInfo.getOsVersion(), signUpActivity.tokenHolder, signUpActivity.signUpForm.referralCode, signUpActivity.loginSource, 0, googleAccount, (String)null);
         if (signUpToken != null) {
            Logger.log("Token Generated Successfully : %s", signUpTokenResult.token);
         } else {
            Logger.log("User Token Null");
         }
      }

   }
}
