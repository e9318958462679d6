/*
 * Walks the sign-in flows from the launcher through the app's real screens under Robolectric at a
 * fixed screen size. The flows are OTP sign-up with a new profile, OTP sign-in with a wrong and
 * then the right code, Google sign-in, a failed OTP request, a password reset by emailed code, and
 * signing out. Each step opens the next screen from the intent a tap starts. The checks read back
 * what the test server recorded as sent or posted. Tests that change the configuration or force a
 * failure restore the seed or clear the failure in a finally block, so later tests see the seed.
 */
package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewOTPSignUpActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SignInActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

/** Signing in from the launcher: the OTP sign-up and sign-in, a forgotten password, and signing out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SignInJobTest {
    /** The server stand-in runs before the app starts, so the start's configuration refresh reaches it. */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void aNewUserSignsUpFromTheLauncherAndEndsOnTheHomeScreenSignedIn() {
        OnBoardingActivity onBoarding = Screens.launch();
        OpeningActivity opening = Screens.open(Screens.tapOpens(onBoarding, "Skip", OpeningActivity.class));
        OTPSignInActivity signIn = Screens.open(Screens.tapOpens(opening, "Sign up", OTPSignInActivity.class));
        signIn.binding.phoneInput.setText("9876543210");
        OTPAuthenticationActivity verify = Screens.open(Screens.tapOpens(signIn, "Get OTP", OTPAuthenticationActivity.class));
        // The code is the one the server recorded for this number, so verification succeeds.
        verify.binding.otpView.setOTP(TestServer.get().sentCode("9876543210"));
        NewOTPSignUpActivity profile = Screens.open(Screens.tapOpens(verify, "Verify", NewOTPSignUpActivity.class));
        // After verification a user id already exists, before any profile is submitted.
        String userId = profile.loginManager.getUserId();
        assertFalse(userId.isEmpty());

        int sentBefore = TestServer.get().posted("post/update_profilev3").size();
        Screens.tap(Screens.text(profile, "Submit"));
        // The count before and after the tap is equal because nothing was posted without a name.
        assertEquals("an empty name is refused", sentBefore, TestServer.get().posted("post/update_profilev3").size());
        profile.binding.nameInput.setText("Asha Verma");
        profile.binding.emailInput.setText("asha@mail.example");
        // The first state of the list (the list's row 0 is its hint).
        profile.binding.stateSpinner.setSelection(1);
        MainActivity home = Screens.open(Screens.tapOpens(profile, "Submit", MainActivity.class));
        List<Map<String, String>> sent = TestServer.get().posted("post/update_profilev3");
        // The last post is read, since the server keeps posts from earlier tests.
        assertEquals(userId, sent.get(sent.size() - 1).get("userid"));
        assertEquals("9876543210", sent.get(sent.size() - 1).get("phone"));
        // Selection 1 on the spinner corresponds to index 0 of india_states, because the spinner's
        // row 0 is its hint.
        assertEquals(home.getResources().getStringArray(R.array.india_states)[0], sent.get(sent.size() - 1).get("state"));
        assertTrue(Screens.shows(home, "Hello Asha Verma!"));
        assertEquals("Asha Verma", home.mainBinding.usernametv.getText().toString());
        assertEquals("asha@mail.example", home.mainBinding.useremailtv.getText().toString());
        SharedPreferences preferences = AppUtils.getAppPreferences(home);
        // Both preference entries are stored after the home screen opens, so the test waits for
        // them.
        TestServer.await(() -> preferences.contains("CONFIGURATION_MODEL") && AppUtils.getTilesPreferences(home).contains("TILES_CONFIG"));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneSignsTheSeedUserIn() {
        // The server's configuration with OTP login on, refreshed as each start does (once more here:
        // the start's own refresh may have gone out before this test put it).
        JsonObject configuration = TestServer.seed("get/configuration");
        configuration.getAsJsonObject("data").addProperty("configuration_updated", "1");
        configuration.getAsJsonObject("data").getAsJsonObject("authentication").addProperty("o_t_p__l_o_g_i_n", "1");
        TestServer.get().put("get/configuration", configuration);
        try {
            TestServer.refreshConfiguration();
        } finally {
            // Put back in finally so later tests get the seed even if the refresh throws. The app
            // has already read the changed one.
            TestServer.get().put("get/configuration", TestServer.seed("get/configuration"));
        }
        OpeningActivity opening = Screens.open(Screens.tapOpens(Screens.launch(), "Skip", OpeningActivity.class));
        OTPSignInActivity signIn = Screens.open(Screens.tapOpens(opening, "Sign in", OTPSignInActivity.class));
        signIn.binding.phoneInput.setText("9000000001");
        OTPAuthenticationActivity verify = Screens.open(Screens.tapOpens(signIn, "Get OTP", OTPAuthenticationActivity.class));
        String code = TestServer.get().sentCode("9000000001");
        // Picks a code that cannot equal the sent one: "1111" if the sent code is "0000",
        // otherwise "0000".
        verify.binding.otpView.setOTP(code.equals("0000") ? "1111" : "0000");
        Screens.tap(Screens.text(verify, "Verify"));
        // No next activity was started, so the wrong code kept the user on this screen.
        assertNull(Screens.next(verify));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // An empty user id means the session was left signed out.
        assertEquals("", verify.userSession.getUserId());

        verify.binding.otpView.setOTP(code);
        MainActivity home = Screens.open(Screens.tapOpens(verify, "Verify", MainActivity.class));
        // 9001 is the seed user's id, the same one the quiz tests expect to be posted.
        assertEquals("9001", home.userSession.getUserId());
        assertFalse(home.userSession.getToken().isEmpty());
        assertTrue(Screens.shows(home, "Hello Demo Student!"));
    }

    @Test
    public void aNewGoogleAccountIsSignedUpWithTheServerAndGreetedByItsNameAndSeesItInSettings() {
        OpeningActivity opening = Screens.open(Screens.tapOpens(Screens.launch(), "Skip", OpeningActivity.class));
        SignInActivity signIn = Screens.open(Screens.tapOpens(opening, "Sign in", SignInActivity.class));
        Screens.tap(Screens.text(signIn, "Sign in with Google"));
        // Captures the intent the Google button started for a result, so the answer can be
        // delivered back against it.
        Intent google = shadowOf(signIn).getNextStartedActivityForResult().intent;
        // What Play services answers for the account chosen: one the server does not know, with its name
        // (the library's own factory: id, token, email, name, given and family name, photo, expiry, identifier, scopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-4471", null, "neha.kapoor@mail.example", "Neha Kapoor", "Neha", "Kapoor", null, 0L, "g-4471", new HashSet<>());
        Intent answer = new Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account);
        // Delivers the answer to the sign-in activity as if Google Sign-In had returned RESULT_OK
        // with the chosen account.
        shadowOf(signIn).receiveResult(google, Activity.RESULT_OK, answer);
        Screens.settle();
        List<Map<String, String>> sent = TestServer.get().posted("post/social_login");
        assertEquals("neha.kapoor@mail.example", sent.get(sent.size() - 1).get("email"));
        assertEquals("Neha Kapoor", sent.get(sent.size() - 1).get("name"));
        assertFalse(signIn.userSession.getUserId().isEmpty());
        // The new account gets its own id from the server, not the seed user's.
        assertFalse("9001".equals(signIn.userSession.getUserId()));
        MainActivity home = Screens.open(Screens.next(signIn));
        assertTrue(Screens.shows(home, "Hello Neha Kapoor!"));
        Screens.openDrawer(home);
        // The name from the Google account is shown on the settings screen too.
        Screens.text(Screens.open(Screens.tapOpens(home, "Settings", SettingActivity.class)), "Neha Kapoor");
    }

    @Test
    public void aServerErrorOnGetOtpIsToldAndNoCodeScreenOpens() {
        OpeningActivity opening = Screens.open(Screens.tapOpens(Screens.launch(), "Skip", OpeningActivity.class));
        OTPSignInActivity signIn = Screens.open(Screens.tapOpens(opening, "Sign up", OTPSignInActivity.class));
        signIn.binding.phoneInput.setText("9876543211");
        // Forces a 500 on the OTP request. The finally block clears it even if the tap throws, so
        // other tests are unaffected.
        TestServer.get().fail("get/sendotp", 500);
        try {
            Screens.tap(Screens.text(signIn, "Get OTP"));
        } finally {
            TestServer.get().fail("get/sendotp", 0);
        }
        // No code screen opened after the failure.
        assertNull(Screens.next(signIn));
        assertEquals(signIn.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordIsChangedWithTheEmailAndTheCodeSentToIt() {
        // Opened straight from an intent, not through the launcher.
        ForgotPasswordActivity forgot = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        forgot.binding.emailOrPhoneInput.setText("student@mail.example");
        Screens.tap(Screens.text(forgot, "Send OTP"));
        // The code and verification fields appear only after the OTP is sent.
        assertTrue(forgot.binding.formLayout.isShown());
        String code = TestServer.get().sentCode("student@mail.example");
        forgot.binding.otpInput.setText(code);
        forgot.binding.verificationField.setText("student@mail.example");
        ChangePasswordActivity change = Screens.open(Screens.tapOpens(forgot, "Verify OTP", ChangePasswordActivity.class));
        change.binding.newPassword.setText("secret12");
        change.binding.confirmPassword.setText("secret12");
        Screens.tap(Screens.text(change, "Change Password"));
        // The change request must carry the email, the code sent to it and the new password.
        List<Map<String, String>> sent = TestServer.get().posted("post/changepasswordwithotpv3");
        Map<String, String> last = sent.get(sent.size() - 1);
        assertEquals("student@mail.example", last.get("useremail"));
        assertEquals(code, last.get("otp"));
        assertEquals("secret12", last.get("newpassword"));
        // The screen closes itself after the change.
        assertTrue(change.isFinishing());
    }

    @Test
    public void afterSigningOutTheNextStartAsksToSignIn() {
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.logout_layout));
        // Runs the work the logout tap scheduled within the next 600 ms before the app is launched
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // With the session cleared, a fresh launch starts at onboarding and not at the home
        // screen.
        assertTrue(Screens.launch() instanceof OnBoardingActivity);
    }
}
