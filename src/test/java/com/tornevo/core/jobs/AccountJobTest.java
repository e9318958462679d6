/*
 * Robolectric tests that drive the signed-in app through its account screens on a fixed 411x891dp
 * xxhdpi screen, checking both what each screen shows and what reached the test server. Each test
 * walks the screens through the Screens helpers, then reads the request body back with last, which
 * returns the final entry TestServer recorded for a path. The server's answers are shared by every
 * test, so anything a test swaps in (a user field, a configuration, a help list) is put back from
 * the seed, either in the test's own finally block or by putTheSeedBack. putUser, openSettings,
 * openHelp, openCalculator and enterPin are the shared routes into the screens.
 */
package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.fragment.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.fragments.ChangePasswordFragment;
import app.fragments.GeneralProfileFragment;
import app.fragments.HelpFragment;
import app.util.AppUtils;
import app.util.UserSession;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The account: profile, help, settings with developer access and referral, search, eligibility,
 * push notifications, share, rate and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AccountJobTest {
    /**
     * Runs before every test, so each screen starts with a signed-in user; a test that needs
     * another user signs out and in itself.
     */
    @Before
    public void signIn() {
        Screens.signIn();
    }

    /** The server keeps what a test posts (a changed name, a help request): the seed's users and requests go back. */
    @After
    public void putTheSeedBack() {
        // JUnit runs this even when a test fails part-way, so a changed user never leaks into the
        // next test; it runs whether or not the test changed anything.
        TestServer.get().put("get/get_user_dt", TestServer.seed("get/get_user_dt"));
        // Without this, a request posted by the drawer help test would stay on the server, and the
        // empty-view check in myHelpRequestsListTheUsersOwnOrShowTheEmptyView would no longer see
        // an empty list for this user.
        TestServer.get().put("get/userhelp", TestServer.seed("get/userhelp"));
    }

    @Test
    public void profileShowsTheUserAndSendsTheChangedName() {
        // The profile opens from the drawer's Account entry as a fragment inside the home screen,
        // not as a new activity, which is why the next check searches the home screen's fragments.
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        Screens.tap(Screens.text(main, "Account"));
        assertTrue(Screens.fragments(main).stream().anyMatch(f -> f instanceof ProfileFragment));
        // The name field is found by its seeded text, so this lookup only works while the seed
        // user is the one being served; the phone field is found the same way by its seeded
        // number.
        EditText name = (EditText) Screens.text(main, "Demo Student");
        ((EditText) Screens.text(main, "9000000001")).setText("9123456780");
        name.setText("Demo Student Two");
        Screens.tap(main.findViewById(R.id.submit));
        // The body must carry both edited fields and the user id 9001 that the session holds, not
        // only the name.
        Map<String, String> sent = last("post/update_profile");
        assertEquals("Demo Student Two", sent.get("name"));
        assertEquals("9001", sent.get("userid"));
        assertEquals("9123456780", sent.get("phone"));
        assertEquals("Demo Student Two", new UserSession(main).getName());
        // The drawer's header and the home greeting show the new name.
        assertEquals("Demo Student Two", ((TextView) main.findViewById(R.id.usernametv)).getText().toString());
        // Called only for its lookup: finding the view is the check that the greeting was rebuilt
        // with the new name.
        Screens.text(main, "Hello Demo Student Two!");
    }

    /** The profile left before the server answers the changed name: nothing breaks, and the name is kept. */
    @Test
    public void aProfileLeftBeforeTheAnswerKeepsTheChangedName() {
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        Screens.tap(Screens.text(main, "Account"));
        // The drawer has slid shut (here nothing slides).
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        ((EditText) Screens.text(main, "Demo Student")).setText("Demo Student Two");
        // The server holds its answer until the user has closed the progress and gone back.
        synchronized (TestServer.get()) {
            // The click, the dialog cancel, the back press and the pending fragment transaction
            // all run while the server's lock is held, so the fragment is gone before any answer
            // can arrive.
            main.findViewById(R.id.submit).performClick();
            // The latest dialog is the progress that the submit opened.
            ShadowDialog.getLatestDialog().cancel();
            main.onBackPressed();
            // Without this, the back-stack pop would stay queued and ProfileFragment would still
            // be found by the next check.
            main.getSupportFragmentManager().executePendingTransactions();
        }
        assertFalse(Screens.fragments(main).stream().anyMatch(f -> f instanceof ProfileFragment));
        // Waits for the late answer to reach the session, which shows that the save completes with
        // no profile left on screen to show it.
        TestServer.await(() -> "Demo Student Two".equals(new UserSession(main).getName()));
        Screens.settle();
        // The request carried the edited name even though the form had gone before the answer
        // came.
        assertEquals("Demo Student Two", last("post/update_profile").get("name"));
    }

    @Test
    public void settingsUpdateProfileSendsTheNameAndPhoneAndRefusesAnEmptyName() {
        MainActivity main = Screens.start();
        SettingActivity settings = openSettings(main);
        Screens.tap(Screens.text(settings, "Update Profile"));
        app.fragments.ProfileFragment form = Screens.fragment(settings, app.fragments.ProfileFragment.class);
        // Counting the posts before the refused attempt shows that it sent nothing, without
        // assuming the list was empty to begin with.
        int sentBefore = TestServer.get().posted("post/update_profile").size();
        form.binding.name.setText("");
        Screens.tap(form.binding.submit);
        // An empty name is caught on the device, before any request is made.
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
        assertEquals(sentBefore, TestServer.get().posted("post/update_profile").size());
        form.binding.name.setText("Demo Student Three");
        form.binding.mobileNumber.setText("9123456780");
        Screens.tap(form.binding.submit);
        assertEquals("Demo Student Three", last("post/update_profile").get("name"));
        assertEquals("9123456780", last("post/update_profile").get("phone"));
        // The session takes the new name from the settings form as well as from the drawer's
        // profile.
        assertEquals("Demo Student Three", new UserSession(settings).getName());
        // Back on the home screen, the drawer's header shows the new name.
        settings.finish();
        // Drives the home screen through pause, stop, restart, start and resume in that order, as
        // returning from the finished settings screen would, so whatever the home screen reloads
        // on resume runs before the drawer is read.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        Screens.openDrawer(main);
        Screens.text(main, "Demo Student Three");
        // The account page, opened again, shows what the server kept.
        Screens.text(openSettings(main), "Demo Student Three");
    }

    @Test
    public void updatePasswordSendsTheCurrentAndNewPasswordAndRefusesAnEmptyAMismatchedAShortAndAWrongCurrentOne() {
        // Serves the seed user with a known password, so the app has a stored current password to
        // compare against. The returned object supplies the id the post must carry, and the
        // finally block puts the seed user back.
        JsonObject user = putUser("password", "Asha@2026");
        try {
            SettingActivity settings = openSettings(Screens.start());
            Screens.tap(Screens.text(settings, "Update Password"));
            ChangePasswordFragment form = Screens.fragment(settings, ChangePasswordFragment.class);
            form.binding.currentPasswordInput.setText("Asha@2026");
            form.binding.securityNewPassword.setText("Monsoon@2027");
            // Confirm is still empty here, so the empty-field message comes first; the later
            // attempts then reach the mismatch and length rules in turn.
            Screens.tap(Screens.text(settings, "Change Password"));
            assertEquals(settings.getString(R.string.field_is_empty), ShadowToast.getTextOfLatestToast());
            form.binding.confirmPasswordInput.setText("Monsoon@2028");
            Screens.tap(Screens.text(settings, "Change Password"));
            assertEquals(settings.getString(R.string.new_passwords_not_matched), ShadowToast.getTextOfLatestToast());
            // This password is five characters, one short of the six the message asks for. Both
            // fields match, so only the length rule can refuse it.
            form.binding.securityNewPassword.setText("Rain5");
            form.binding.confirmPasswordInput.setText("Rain5");
            Screens.tap(Screens.text(settings, "Change Password"));
            assertEquals("Password must be at least 6 characters long", ShadowToast.getTextOfLatestToast());
            // None of the three refused attempts reached the server.
            assertTrue(TestServer.get().posted("post/changesecurity").isEmpty());
            // A wrong current password: the server refuses it, the progress closes and the user is told.
            form.binding.currentPasswordInput.setText("Asha@2025");
            form.binding.securityNewPassword.setText("Monsoon@2027");
            form.binding.confirmPasswordInput.setText("Monsoon@2027");
            Screens.tap(Screens.text(settings, "Change Password"));
            // The progress must be closed after the refusal, not left showing over the form.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Only the prefix is checked, because the rest of the toast comes from the server's
            // answer.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(settings.getString(R.string.error)));
            form.binding.currentPasswordInput.setText("Asha@2026");
            Screens.tap(Screens.text(settings, "Change Password"));
            Map<String, String> sent = last("post/changesecurity");
            assertEquals("Asha@2026", sent.get("currentpassword"));
            assertEquals("Monsoon@2027", sent.get("newpassword"));
            // The id must be the one on the user served by putUser.
            assertEquals(user.get("id").getAsString(), sent.get("id"));
            // On success, the toast shows the seed's message for the path.
            assertEquals(TestServer.seed("post/changesecurity").get("message").getAsString(), ShadowToast.getTextOfLatestToast());
        } finally {
            TestServer.get().put("get/get_user_dt", TestServer.seed("get/get_user_dt"));
        }
    }

    @Test
    public void settingsShowTheAccountAndOnlyTheConfiguredPinOpensDeveloperAccess() {
        SettingActivity settings = openSettings(Screens.start());
        // Both lookups check that the account details are shown: the version label and the
        // username.
        Screens.text(settings, "Version 1");
        Screens.text(settings, "demostudent");
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        try {
            // Clears the defaults, so the pin "0" is refused before any pin is configured.
            remoteConfig.setDefaultsAsync(new HashMap<>());
            assertEquals("Wrong Pin", enterPin(settings, "0"));
            // Once the pin is configured as 4321, a different pin is still refused and only 4321
            // enables screenshots.
            remoteConfig.setConsoleValue("screenshot_enable_code", 4321L);
            assertEquals("Wrong Pin", enterPin(settings, "1234"));
            assertEquals("Screenshot Enabled", enterPin(settings, "4321"));
        } finally {
            // Restores 4826, the value the saved-pin start test types, even if an assertion above
            // failed.
            remoteConfig.setConsoleValue("screenshot_enable_code", 4826L);
        }
        // The configured pin is 4826 again by now, yet Developer Access lists 4321, the pin
        // accepted earlier, so that page shows the pin saved on entry.
        SettingActivity again = openSettings(Screens.start());
        DeveloperAccessActivity developer = Screens.open(Screens.tapOpens(again, "Developer Access", DeveloperAccessActivity.class));
        Screens.text(developer, "1. Screenshot Pin - 4321");
    }

    /** Settings opened with no network: the account shows its no-internet view and its refresh stops. */
    @Test
    public void settingsOpenedWithNoNetworkSayItAndStopRefreshing() {
        MainActivity main = Screens.start();
        // Clearing the active network before settings open means the account fragment finds no
        // connection on its first load.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GeneralProfileFragment account = Screens.fragment(openSettings(main), GeneralProfileFragment.class);
        assertEquals(View.VISIBLE, account.binding.noInternetLayout.getVisibility());
        // The refresh indicator must be stopped as well, so the no-network path does not leave it
        // spinning.
        assertFalse(account.binding.refreshLayout.isRefreshing());
    }

    /** Opening the developer pin saves the remote pin; the next start (a new process) finds them matching and leaves no splash behind. */
    @Test
    public void aStartWithTheSavedPinGoesHomeWithNoSplashLeftBehind() {
        SettingActivity settings = openSettings(Screens.start());
        // 4826 matches the configured pin, so entering it is accepted and the pin is saved for the
        // next start to compare.
        enterPin(settings, "4826");
        // The flag is a static field that outlives the test, so it is saved, cleared and restored
        // in finally; the assertion afterwards shows that the start did not set it again.
        boolean secure = com.paytm.pgsdk.ScreenshotFlags.secureWindows;
        com.paytm.pgsdk.ScreenshotFlags.secureWindows = false;
        try {
            android.app.Application application = RuntimeEnvironment.getApplication();
            // Opened through the package's launch intent, as a fresh start of the app would be.
            SplashActivity splash = Screens.open(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
            assertTrue(splash.isFinishing());
            assertFalse(com.paytm.pgsdk.ScreenshotFlags.secureWindows);
            // The splash finishes itself and hands over to the home screen.
            assertEquals(MainActivity.class.getName(), Screens.next(splash).getComponent().getClassName());
        } finally {
            com.paytm.pgsdk.ScreenshotFlags.secureWindows = secure;
        }
    }

    @Test
    public void referAndEarnShowsTheUsersCodeToShare() {
        JsonObject config = TestServer.seed("get/configuration");
        // Turns on the refer-and-earn flag in the served configuration; the finally block restores
        // both the configuration and the user.
        config.getAsJsonObject("data").addProperty("enable_refer_earn", "1");
        TestServer.get().put("get/configuration", config);
        // The code is read back from the user as served, so the screen and the share text are
        // compared with what the server holds.
        String code = putUser("referral_code", "ASHA4821").get("referral_code").getAsString();
        try {
            // as the app refreshes the server's configuration at its start
            TestServer.refreshConfiguration();
            SettingActivity settings = openSettings(Screens.start());
            ReferralActivity referral = Screens.open(Screens.tapOpens(settings, "Refer and Earn", ReferralActivity.class));
            Screens.text(referral, code);
            Screens.tap(referral.binding.shareButton);
            // The share text is exactly the code, with nothing added around it.
            assertEquals(code, Screens.next(referral).getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            TestServer.get().put("get/configuration", TestServer.seed("get/configuration"));
            TestServer.get().put("get/get_user_dt", TestServer.seed("get/get_user_dt"));
        }
    }

    @Test
    public void helpRequestFromTheDrawerReachesTheServerAndJoinsTheList() {
        MainActivity main = Screens.start();
        MyHelpActivity help = openHelp(main);
        Screens.tap(help.binding.fab);
        // Tapping the button adds HelpFragment under the tag "HelpFragment"; the form is found by
        // that tag to reach its bindings.
        HelpFragment form = (HelpFragment) help.getSupportFragmentManager().findFragmentByTag("HelpFragment");
        form.binding.name.setText("Demo Student");
        form.binding.email.setText("student@mail.example");
        form.binding.phone.setText("9000000001");
        form.binding.problem.setText("The class 3 video stops after a minute.");
        // Position 3 of the issue spinner must be the "Video not playing" reason, as the sent body
        // asserts, so reordering the spinner's entries breaks this check.
        form.binding.issueSpinner.setSelection(3);
        Screens.tap(Screens.text(help, "Submit"));
        Map<String, String> sent = last("post/help");
        assertEquals("Video not playing", sent.get("reason"));
        assertEquals("The class 3 video stops after a minute.", sent.get("issue"));
        assertEquals("student@mail.example", sent.get("email"));
        // The answer closes the progress and the form; the list shows the request.
        TestServer.await(() -> Screens.shows(help, "The class 3 video stops after a minute."));
        assertFalse(form.progressDialog7.isShowing());
        // The form's container is hidden once the answer arrives, and the progress checked above
        // is closed.
        assertEquals(View.GONE, help.binding.fragmentContainer.getVisibility());
        // A request from the seed's other user is not listed for this one.
        assertFalse(Screens.shows(help, "My SSC batch payment went through twice."));

        // A second user (the seed's Ravi Kumar), signed in with Google after a sign-out, lists only their own request.
        MainActivity second = Screens.signOutAndSignInWithGoogle(main, "ravi@mail.example");
        MyHelpActivity secondHelp = openHelp(second);
        Screens.text(secondHelp, "My SSC batch payment went through twice.");
        assertFalse(Screens.shows(secondHelp, "The class 3 video stops after a minute."));
    }

    @Test
    public void myHelpRequestsListTheUsersOwnOrShowTheEmptyView() {
        // Serves requests from users 9001 and 9002 and expects only 9001's to be shown, so the app
        // filters the list by user_id itself.
        TestServer.get().put("get/userhelp", JsonParser.parseString("{\"status\": 200, \"message\": \"Help requests\", \"data\": ["
                + "{\"user_id\": \"9001\", \"reason\": \"Payment issue\", \"issue\": \"Paid twice for the SSC batch\"},"
                + "{\"user_id\": \"9002\", \"reason\": \"Other\", \"issue\": \"Another student's request\"}]}").getAsJsonObject());
        try {
            MyHelpActivity help = openHelp(Screens.start());
            Screens.text(help, "Paid twice for the SSC batch");
            assertFalse(Screens.shows(help, "Another student's request"));
            // With one request shown, the empty view stays hidden.
            assertEquals(View.GONE, help.binding.emptyView.getVisibility());
        } finally {
            TestServer.get().put("get/userhelp", TestServer.seed("get/userhelp"));
        }
        // Once the seed list is back, this user has no requests and the empty view shows.
        assertEquals(View.VISIBLE, openHelp(Screens.start()).binding.emptyView.getVisibility());
    }

    @Test
    public void searchFromTheHomeSendsTheTermAndListsTheMatchingCourses() {
        MainActivity main = Screens.start();
        SearchActivity search = Screens.open(Screens.tapOpens(main, "Search", SearchActivity.class));
        int sentBefore = TestServer.get().posted("get/search").size();
        // A search action on an empty box is refused with a toast and sends nothing, as the
        // unchanged count shows.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please enter text to search", ShadowToast.getTextOfLatestToast());
        assertEquals(sentBefore, TestServer.get().posted("get/search").size());
        search.searchInput.setText("ssc");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the search answer reach the list before the posted body and the results are read.
        Screens.settle();
        assertEquals("ssc", last("get/search").get("search"));
        // Opened from the home screen, the search reports "Dashboard" as its source.
        assertEquals("Dashboard", last("get/search").get("source"));
        // A course that does not match the term is not listed.
        assertFalse(Screens.shows(search, "Banking Foundation"));
        ExampurStyleCourseActivity course = Screens.open(Screens.tapOpens(search, "SSC Complete Batch", ExampurStyleCourseActivity.class));
        Screens.text(course, "SSC Complete Batch");
    }

    @Test
    public void theSearchIconAndThePaidCoursesOpenTheSearch() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.search_icon));
        // The home search icon passes an empty ScreenName, while the search opened from Paid
        // Courses passes "Dashboard".
        assertEquals("", Screens.next(main).getStringExtra("ScreenName"));
        ExampurStyleCourseActivity courses = Screens.open(Screens.tapOpens(main, "Paid Courses", ExampurStyleCourseActivity.class));
        assertEquals("Dashboard", Screens.tapOpens(courses, "Search", SearchActivity.class).getStringExtra("ScreenName"));
    }

    @Test
    public void drawerOpensSettingsTimeTableAndDownloads() {
        MainActivity main = Screens.start();
        // The drawer is opened again before each entry, since each tap starts an activity from a
        // closed drawer.
        Screens.openDrawer(main);
        Screens.tapOpens(main, "Settings", SettingActivity.class);
        Screens.openDrawer(main);
        Screens.tapOpens(main, "Time Table", TimeTableVideoActivity.class);
        Screens.openDrawer(main);
        DownloadsActivity downloads = Screens.open(Screens.tapOpens(main, "My Downloads", DownloadsActivity.class));
        // Finding both tab labels shows that the downloads page opened with its two tabs.
        Screens.text(downloads, "Videos");
        Screens.text(downloads, "PDFs");
    }

    @Test
    public void eligibilityCalculatorSendsTheAnswersAndListsTheEligibleCourses() {
        // Of three courses, only 71 fits: 72 is for another state, and 73 ends its date-of-birth
        // range before the date entered. Both are on the served list, so the app filters the
        // answer by state and date of birth.
        TestServer.get().put("get/eligible_items", JsonParser.parseString("{\"status\": 200, \"message\": \"Eligible items\", \"data\": ["
                + "{\"id\": \"71\", \"course_name\": \"Rajasthan Patwari Complete Batch\", \"state\": [\"Rajasthan\"], \"attempt_history\": [\"Not attempted yet\"]},"
                + "{\"id\": \"72\", \"course_name\": \"Bihar Police Constable Batch\", \"state\": [\"Bihar\"]},"
                + "{\"id\": \"73\", \"course_name\": \"RAS Officer Batch\", \"state\": [\"Rajasthan\"], \"dob_to\": \"31/12/2000\"}]}").getAsJsonObject());
        try {
            EligibilityCalculatorActivity calculator = openCalculator();
            calculator.stateInput.setText("Rajasthan");
            // Each step's next button reveals the following step, so they must be tapped in order:
            // state, then date of birth, then attempt history.
            Screens.tap(calculator.findViewById(R.id.state_next_button));
            calculator.dobInput.setText("14/08/2001");
            Screens.tap(calculator.findViewById(R.id.dob_next_button));
            ((RadioButton) Screens.text(calculator, "Not attempted yet")).performClick();
            Screens.tap(calculator.findViewById(R.id.result_button));
            // The result button starts the result screen, which is opened from the intent the
            // calculator sent.
            EligibilityCalculatorResultActivity result = Screens.open(Screens.next(calculator));
            // All three answers go out as the request's state, dob and attempt_history.
            Map<String, String> sent = last("get/eligible_items");
            assertEquals("Rajasthan", sent.get("state"));
            assertEquals("14/08/2001", sent.get("dob"));
            assertEquals("Not attempted yet", sent.get("attempt_history"));
            Screens.text(result, "Rajasthan Patwari Complete Batch");
            // Another state's course, and one for those born by 2000, are not offered.
            assertFalse(Screens.shows(result, "Bihar Police Constable Batch"));
            assertFalse(Screens.shows(result, "RAS Officer Batch"));
        } finally {
            TestServer.get().put("get/eligible_items", TestServer.seed("get/eligible_items"));
        }
    }

    @Test
    public void eligibilityCalculatorRefusesAnUnknownStateAnEmptyDateOfBirthAndNoAttemptHistory() {
        EligibilityCalculatorActivity calculator = openCalculator();
        // A state outside the offered list is refused, and the date-of-birth step stays hidden.
        calculator.stateInput.setText("Atlantis");
        Screens.tap(calculator.findViewById(R.id.state_next_button));
        assertEquals("Please select a state", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, calculator.detailsLayout.getVisibility());
        calculator.stateInput.setText("Rajasthan");
        Screens.tap(calculator.findViewById(R.id.state_next_button));
        // Moving on with no date of birth is refused, and the attempt step stays hidden.
        Screens.tap(calculator.findViewById(R.id.dob_next_button));
        assertEquals("Please select dob", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, calculator.resultLayout.getVisibility());
        calculator.dobInput.setText("14/08/2001");
        Screens.tap(calculator.findViewById(R.id.dob_next_button));
        // Asking for the result with no attempt history picked is refused, and no result screen is
        // started.
        Screens.tap(calculator.findViewById(R.id.result_button));
        assertEquals("Please select attempt history", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(calculator));
    }

    @Test
    public void aPushedMessageIsShownAsANotificationAndCountedUnread() {
        // The push carries its title, body and picture as the gcm.notification extras that
        // Firebase messaging reads.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New batch: SSC CGL 2027")
                .putExtra("gcm.notification.body", "Enrolments open today.")
                .putExtra("gcm.notification.image", "https://cdn.example/img/ssc-cgl-2027.png");
        // Creates the messaging service and hands it the push as its start command.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The picture can't be had here: the notification goes out without it.
        TestServer.await(() -> shadowOf(manager).size() == 1);
        // The single notification shown carries the pushed title and body.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New batch: SSC CGL 2027", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Enrolments open today.", shown.extras.getString(Notification.EXTRA_TEXT));
        // The unread count goes from unset (read as 0) to 1 for this one push.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("unreadNotification", 0));
    }

    @Test
    public void shareRateAndLogoutFromTheDrawer() {
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        Screens.tap(Screens.text(main, "Share"));
        // Share opens a chooser, which wraps the actual send intent.
        Intent chooser = Screens.next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text contains the app's store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        Screens.openDrawer(main);
        Screens.tap(Screens.text(main, "Rate Us"));
        Intent rate = Screens.next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate Us opens the market page for this app's own package.
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        Screens.openDrawer(main);
        Screens.tap(Screens.text(main, "Logout"));
        // The main looper is advanced 600 ms so that logout work posted with a delay runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Logout removes the stored user id and finishes the home screen.
        assertNull(AppUtils.getAppPreferences(main).getString("USER_ID", null));
        assertTrue(main.isFinishing());
    }

    /** What the app last posted to the path. */
    private static Map<String, String> last(String path) {
        // An empty list for the path makes the index -1 and throws, so a test fails here if the
        // app posted nothing.
        List<Map<String, String>> posted = TestServer.get().posted(path);
        // Posts are recorded in order, so the last entry is the most recent body.
        return posted.get(posted.size() - 1);
    }

    /** Puts the signed-in user, with the field set to the value, on the server: the user put. */
    private static JsonObject putUser(String field, String value) {
        // Starts from the seed user list and changes only its first entry, the signed-in user. The
        // whole list is served so that the other users stay as seeded.
        JsonObject users = TestServer.seed("get/get_user_dt");
        JsonObject user = users.getAsJsonArray("data").get(0).getAsJsonObject();
        user.addProperty(field, value);
        TestServer.get().put("get/get_user_dt", users);
        return user;
    }

    private static SettingActivity openSettings(MainActivity main) {
        Screens.openDrawer(main);
        // Opens the drawer first, since the Settings entry is tapped from it.
        return Screens.open(Screens.tapOpens(main, "Settings", SettingActivity.class));
    }

    private static MyHelpActivity openHelp(MainActivity main) {
        Screens.openDrawer(main);
        // Help is reached the same way as settings, through the drawer on the given home screen.
        return Screens.open(Screens.tapOpens(main, "Help", MyHelpActivity.class));
    }

    /** Taps the version seven times, as the pin dialog asks, types the pin and sends it: the answer shown. */
    private static String enterPin(SettingActivity settings, String pin) {
        // Seven taps on the version text open the pin dialog; with fewer, getLatestDialog would
        // return some earlier dialog.
        for (int i = 0; i < 7; i++) {
            Screens.tap(settings.findViewById(R.id.version_text));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((OtpTextView) dialog.findViewById(R.id.developer_pin)).setOTP(pin);
        Screens.tap(dialog.findViewById(R.id.submit));
        // The toast after the submit is the answer: a wrong-pin message or the screenshot-enabled
        // one.
        return ShadowToast.getTextOfLatestToast();
    }

    private static EligibilityCalculatorActivity openCalculator() {
        // Starts its own home screen each time, so every caller gets a new calculator with empty
        // steps.
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        return Screens.open(Screens.tapOpens(main, "Eligibility Calculator", EligibilityCalculatorActivity.class));
    }
}
