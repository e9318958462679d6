package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.fragment.ProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.fragments.HelpFragment;
import app.util.AppUtils;
import app.util.UserSession;

/** The drawer's account items: profile, help, settings and tools, eligibility, share, rate and sign-out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AccountJobTest {
    @Before
    public void signIn() {
        Screens.signIn();
    }

    @Test
    public void profileShowsTheUserAndSendsTheChangedName() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.account_layout));
        assertTrue(Screens.fragments(main).stream().anyMatch(f -> f instanceof ProfileFragment));
        EditText name = (EditText) Screens.text(main, "Demo Student");
        Screens.text(main, "9000000001");
        name.setText("Demo Student Two");
        Screens.tap(main.findViewById(R.id.submit));
        List<Map<String, String>> posted = TestServer.get().posted("post/update_profile");
        Map<String, String> sent = posted.get(posted.size() - 1);
        assertEquals("Demo Student Two", sent.get("name"));
        assertEquals("9001", sent.get("userid"));
        assertEquals("9000000001", sent.get("phone"));
        assertEquals("Demo Student Two", new UserSession(main).getName());
    }

    @Test
    public void helpRequestFromTheDrawerReachesTheServer() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.help_layout));
        MyHelpActivity help = Screens.open(Screens.next(main));
        Screens.tap(help.binding.fab);
        HelpFragment form = (HelpFragment) help.getSupportFragmentManager().findFragmentByTag("HelpFragment");
        form.binding.name.setText("Demo Student");
        form.binding.email.setText("student@mail.example");
        form.binding.phone.setText("9000000001");
        form.binding.problem.setText("The class 3 video stops after a minute.");
        form.binding.issueSpinner.setSelection(3);
        Screens.tap(form.binding.submitIssue);
        List<Map<String, String>> posted = TestServer.get().posted("post/help");
        Map<String, String> sent = posted.get(posted.size() - 1);
        assertEquals("Video not playing", sent.get("reason"));
        assertEquals("The class 3 video stops after a minute.", sent.get("issue"));
        assertEquals("student@mail.example", sent.get("email"));
    }

    @Test
    public void drawerOpensSettingsTimeTableAndDownloads() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.settings_layout));
        assertEquals(SettingActivity.class.getName(), Screens.next(main).getComponent().getClassName());
        Screens.tap(main.findViewById(R.id.time_table_layout));
        assertEquals(TimeTableVideoActivity.class.getName(), Screens.next(main).getComponent().getClassName());
        Screens.tap(main.findViewById(R.id.my_downloads_layout));
        DownloadsActivity downloads = Screens.open(Screens.next(main));
        Screens.text(downloads, "Videos");
        Screens.text(downloads, "PDFs");
    }

    @Test
    public void eligibilityCalculatorTakesTheDateOfBirthToTheResult() {
        EligibilityCalculatorActivity calculator = openCalculator();
        calculator.dobInput.setText("14/08/2001");
        Screens.tap(calculator.findViewById(R.id.dob_next_button));
        assertEquals(View.VISIBLE, calculator.resultLayout.getVisibility());
        assertEquals(View.GONE, calculator.step1Layout.getVisibility());
    }

    @Test
    public void eligibilityCalculatorRefusesAnEmptyDateOfBirth() {
        EligibilityCalculatorActivity calculator = openCalculator();
        Screens.tap(calculator.findViewById(R.id.dob_next_button));
        assertEquals("Please select dob", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, calculator.resultLayout.getVisibility());
    }

    @Test
    public void shareRateAndLogoutFromTheDrawer() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.share_layout));
        Intent chooser = Screens.next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        Screens.tap(main.findViewById(R.id.rate_layout));
        Intent rate = Screens.next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        Screens.tap(main.findViewById(R.id.logout_layout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(AppUtils.getAppPreferences(main).getString("USER_ID", null));
        assertTrue(main.isFinishing());
    }

    private static EligibilityCalculatorActivity openCalculator() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.eligibility_calculator_layout));
        return Screens.open(Screens.next(main));
    }
}
