/*
 * Checks, one activity per run, that launching an activity puts a created instance of its expected
 * fragment on screen. The runner feeds each HOSTS row to the constructor. activityShowsItsScreen
 * then loads both classes by name, starts the stub server, fills the Intent or the shared
 * selections through extras, and builds the activity through to its resumed state. It drains the
 * main looper before looking for the fragment. Preferences and view-model selections written for
 * one row are not undone afterwards.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.util.AppUtils;

/** Each screen that an activity hosts opens from the activity's Intent, with the extras the code sends. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HostedScreensTest {
    /**
     * Each row holds an activity's simple name under com.tornevo.core.activity and the fully
     * qualified class of the fragment it must show. Both are resolved by Class.forName only when
     * the row runs, so a renamed class fails just that row with ClassNotFoundException. A fragment
     * may appear in more than one row, as YoutubeClassFragment does.
     */
    private static final String[][] HOSTS = {
            {"CategorizedCourseActivity", "app.fragments.CategorizedCourseFragment"},
            {"CourseActivity", "app.fragments.CourseFragment"},
            {"CourseExploreActivity", "app.fragments.CoursePurchaseFragment"},
            {"CurrentAffairsActivity", "app.fragments.DailyCaFragment"},
            {"CurrentAffairsByteActivity", "app.fragments.CurrentAffairsBytesFragment"},
            {"DailyQuizActivity", "app.fragments.QuizCategoryFragment"},
            {"DoubtCommentActivity", "app.fragments.DoubtDetailFragment"},
            {"DownloadsActivity", "app.fragments.NewDownloadFragment"},
            {"ExampurStyleCourseActivity", "app.fragments.CourseTabsFragment"},
            {"FolderCourseExploreActivity", "app.fragments.FolderCourseDetailFragment"},
            {"FolderCoursesActivity", "app.fragments.FolderAllCoursesFragment"},
            {"FolderFreeCourseActivity", "app.fragments.FolderCourseFragment"},
            {"FreeClassActivity", "app.fragments.FreeCoursesFragment"},
            {"FreeCourseActivity", "app.fragments.YoutubeClassFragment"},
            {"GoogleDriveCourseActivity", "app.fragments.GoogleDriveCourseFragment"},
            {"TeacherDetailsActivity", "app.fragments.TeacherCoursesFragment2"},
            {"UpTeacherDetailsActivity", "app.fragments.CoursesFragment"},
            {"MyCourseActivity", "app.fragments.PurchasedCourseFragment"},
            {"TestSeriesActivity", "app.fragments.TestSeriesFragment3"},
            {"StudyMaterialActivity", "app.fragments.StudyMaterialFragment4"},
            {"NewTestTitleActivity", "app.fragments.TestPdfFragment"},
            {"TestActivity", "app.fragments.TestTermsFragment"},
            {"NoteActivity", "app.fragments.NoteFragment"},
            {"NavigationLiveClassActivity", "app.fragments.NavigationLiveClassFragment"},
            {"OfflineTestFormActivity", "app.fragments.OfflineTestFormFragment"},
            {"PreviousYearsPaperActivity", "app.fragments.FreeTestSeriesFragment"},
            {"QuizTestSeriesActivity", "app.fragments.QuizTestSeriesFragment"},
            {"JobAlertActivity", "app.fragments.JobsCategoryFragment"},
            {"MockTestPDFActivity", "app.fragments.MockTestPdfFragment"},
            {"ShortsActivity", "app.fragments.ShortsFragment"},
            {"SpecialClassActivity", "app.fragments.SpecialClassFragment"},
            {"SubscriptionCoursesActivity", "app.fragments.SubscriptionCoursesFragment"},
            {"TableActivity", "app.fragments.StudyMaterialFragment3"},
            {"YoutubeClassActivity2", "app.fragments.YoutubeClassFragment"},
            {"HomeStoreActivity", "app.fragments.StoreFragment"},
            {"OnBoardingActivity", "app.fragments.OnBoardingFragment"},
            {"MyPurchaseActivity", "app.fragments.MyPurchaseFragment"}
    };

    private final String activityName;
    private final String screenName;

    /**
     * The runner passes each row's two strings in this order.
     */
    public HostedScreensTest(String activityName, String screenName) {
        this.activityName = activityName;
        this.screenName = screenName;
    }

    /**
     * name = {0} labels each run with its activity name, which also opens the assertion message.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<String[]> hosts() {
        // Each String[] in the list is one parameter set, so every HOSTS row must have exactly two
        // entries to match the constructor.
        return Arrays.asList(HOSTS);
    }

    @Test
    public void activityShowsItsScreen() throws Exception {
        // Called first: on its first call in the process it starts the stub server and sets the
        // api.base.url system property, so both are in place before the activity is created. Later
        // calls reuse the same server.
        TestServer.get();
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName("com.tornevo.core.activity." + activityName).asSubclass(Activity.class);
        Class<?> screen = Class.forName(screenName);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
        // Extras and selections go in before the build, because setup() creates, starts and
        // resumes the activity in one call, leaving no later point to add them.
        extras(activityName, intent);
        // The cast requires every listed activity to be a FragmentActivity, which is what lets its
        // fragments be inspected.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(activityClass, intent).setup().get();
        Screens.settle();
        // The screen's delayed work (GoogleDriveCourseFragment's, a second on) runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Passes if any fragment matches. isInstance also accepts subclasses of the screen, and a
        // matching fragment whose view has not been created does not count.
        boolean shown = false;
        for (Fragment fragment : Screens.fragments(activity)) {
            shown |= screen.isInstance(fragment) && fragment.getView() != null;
        }
        assertTrue(activityName + " does not show " + screenName, shown);
    }

    /** The extras that the code's own starts of these activities send. */
    private static void extras(String activity, Intent intent) {
        // Rows not matched here get no extras and no selections; the chain compares the same
        // simple names used in HOSTS.
        if (activity.equals("CourseActivity")) {
            // HomeFragment4's live-batch tiles (41, 49, 50): the category the courses are filtered by.
            intent.putExtra("filter", "Banking");
        } else if (activity.equals("MyCourseActivity")) {
            // MainActivity.openPurchasedCourse: the bought course with its test series.
            intent.putExtra("courseid", "3");
            // These ids go in as String extras, while NewTestTitleActivity passes testid as an
            // int, so the same key carries a different type per activity.
            intent.putExtra("testid", "12");
            intent.putExtra("isPurchased", "1");
        } else if (activity.equals("FreeCourseActivity")) {
            // YoutubeExamAdapter and CategoryClickListener: the exam whose classes open.
            intent.putExtra("examid", "1");
            // examName is the exam's own name here, while YoutubeClassActivity2 repeats its
            // subject title in examName.
            intent.putExtra("examName", "SSC");
        } else if (activity.equals("YoutubeClassActivity2")) {
            // YoutubeSubjectAdapter (RowClickListener case 19): the subject whose classes open, under its exam.
            intent.putExtra("title", "Quant");
            intent.putExtra("examid", "1");
            intent.putExtra("examName", "Quant");
        } else if (activity.equals("DoubtCommentActivity")) {
            // DoubtsFragment.onDoubtClicked: the clicked doubt, as JSON in the preference "DOUBT".
            AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("DOUBT", "{\"id\":\"501\",\"examId\":\"1\",\"userName\":\"Priya K\",\"datetime\":\"2026-12-10 21:15:00\",\"doubt\":\"Why divide first?\"}").commit();
        } else if (activity.equals("FolderCourseExploreActivity")) {
            // FolderCourseFragment.onCourseClicked: the folder course picked in the list.
            new FolderCourseViewModel().setSelectedCourse(model("{\"id\":\"6\",\"courseName\":\"SBI PO 2027 Folder Course\",\"isPaid\":\"0\",\"price\":\"1499\",\"mrp\":\"2499\"}", CourseModel.class));
        } else if (activity.equals("OfflineTestFormActivity")) {
            // TestSeriesFragment.onTestSeriesClick: the series whose offline flag is "1".
            new TestSeriesViewModel().setOfflineTestSeries(model("{\"id\":\"11\",\"title\":\"IBPS PO Prelims Mock Test Series\",\"offlineTest\":\"1\"}", TestSeriesModel.class));
        } else if (activity.equals("NewTestTitleActivity")) {
            // TestSeriesActivity.showPurchaseOptions, after the series page selected the series.
            new TestSeriesViewModel().setSelectedTestSeries(model("{\"id\":\"15\",\"title\":\"Free Current Affairs Weekly Tests\",\"isPaid\":\"1\",\"price\":\"0\",\"offerPrice\":\"0\",\"feature1\":\"Weekly\",\"feature2\":\"Free\",\"feature3\":\"Solutions\"}", TestSeriesModel.class));
            // -1 goes in as an int extra, not a string; Bundle.getString on this key would return
            // null, so it has to be read as an int.
            intent.putExtra("testid", -1);
            intent.putExtra("isPurchased", "1");
        } else if (activity.equals("TestActivity")) {
            // FreeContentFragment.showTitleDetails: the test title picked to attempt.
            new TestSeriesViewModel().setSelectedTestTitle(model("{\"id\":\"101\",\"title\":\"IBPS PO Prelims Full Mock 1\",\"testSeriesId\":\"11\",\"time\":\"60\",\"questions\":\"100\"}", TestTitleModel.class));
        }
    }

    /** A model as the calling screen holds it (field names as Gson writes them into the selections). */
    private static <T> T model(String json, Class<T> type) {
        // Gson fills fields by matching JSON keys to field names. Keys with no matching field are
        // skipped and absent fields keep their defaults, so each JSON string above sets only the
        // fields it names.
        return new Gson().fromJson(json, type);
    }
}
