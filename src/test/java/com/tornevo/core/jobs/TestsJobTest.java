/*
 * Drives the test-series, quiz and previous-year screens end to end under Robolectric. Tests reach
 * a series's tests from the home screen through Screens, attempt them in TestActivity, and check
 * both what is posted to the StubServer and what results are shown. OWN_TESTS, OWN_QUESTIONS and
 * OWN_SOLUTIONS describe one small test that several methods serve, some after string
 * replacements. Tests put seeded answers back in finally blocks. Helpers reach the My Test Series
 * tab, find exact texts, pull a list down, build an agreed attempt in an ActivityController that
 * can be recreated or restored, and read the clock's seconds.
 */
package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.fragment.LiveTestSeriesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.fragments.FreeTestSeriesFragment;
import app.fragments.TestAttemptListFragment;
import app.fragments.TestFullSolutionFragment;
import app.fragments.TestSeriesFragment;
import app.fragments.TestTitleFragment;
import stubserver.StubServer;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test series, daily quizzes and previous years' papers: from the home tiles through their screens. */
@RunWith(RobolectricTestRunner.class)
public class TestsJobTest {
    @Test
    public void seriesOpensItsTestsFromTheServer() {
        MainActivity main = Screens.start();
        TestSeriesActivity series = mySeries(main);
        // The series title opens its tests. The seeded first test shows 3 questions and a Report
        // action.
        NewTestTitleActivity tests = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
        Screens.text(tests, "Current Affairs Weekly Test: November Week 1");
        Screens.text(tests, "3 Questions");
        // Report opens PdfViewerActivity with the test's report url.
        assertEquals("https://cdn.example/pdf/tests-test-106.pdf", Screens.tapOpens(tests, "Report", PdfViewerActivity.class).getStringExtra("url"));
    }

    /** A test of the series with three questions in two sections, its solutions, rank and top scorers. */
    private static final String OWN_TESTS = "{\"status\":200,\"message\":\"Tests\",\"data\":[{\"id\":\"901\",\"test_series_id\":\"15\","
            + "\"testseriesid\":\"15\",\"title\":\"Own Mock 1\",\"questions\":\"3\",\"marks\":\"6\",\"time\":\"10\",\"free_flag\":\"1\","
            + "\"attempt_enabled\":\"1\",\"show_result\":\"1\",\"show_solutions\":\"1\",\"ui_type\":\"DEFAULT\","
            + "\"test_question_url\":\"own/901/questions\",\"test_solutions_url\":\"own/901/solutions\"}]}";
    /**
     * Three questions worth 2 marks each, with 0.5 taken off for a wrong answer, for 6 marks in
     * all, matching marks in OWN_TESTS. The answer is the 1-based number of the right option.
     * Section 1 lists 9012 before 9011, and the test expects them ordered by id.
     */
    private static final String OWN_QUESTIONS = "["
            + "{\"id\":\"9012\",\"section_id\":\"1\",\"section_title\":\"Quant\",\"question\":\"12 x 12 = ?\",\"option1\":\"124\",\"option2\":\"144\",\"answer\":\"2\",\"positive_marks\":\"2\",\"negative_marks\":\"0.5\"},"
            + "{\"id\":\"9011\",\"section_id\":\"1\",\"section_title\":\"Quant\",\"question\":\"15 + 27 = ?\",\"option1\":\"42\",\"option2\":\"32\",\"answer\":\"1\",\"positive_marks\":\"2\",\"negative_marks\":\"0.5\"},"
            + "{\"id\":\"9013\",\"section_id\":\"2\",\"section_title\":\"English\",\"question\":\"The opposite of ancient\",\"option1\":\"Old\",\"option2\":\"Modern\",\"answer\":\"2\",\"positive_marks\":\"2\",\"negative_marks\":\"0.5\"}]";
    /**
     * Solutions are matched to questions by question_id, not by their order in this array.
     */
    private static final String OWN_SOLUTIONS = "["
            + "{\"question_id\":\"9011\",\"solution_text\":\"15 + 27 makes 42.\"},"
            + "{\"question_id\":\"9012\",\"solution_text\":\"12 x 12 makes 144.\"},"
            + "{\"question_id\":\"9013\",\"solution_text\":\"Modern is the opposite.\"}]";

    @Test
    public void aTestIsAttemptedMarkedSubmittedAndShowsItsResultSolutionsRankAndTopScorers() {
        StubServer server = TestServer.get();
        // The question and solution paths are the ones OWN_TESTS names in test_question_url and
        // test_solutions_url.
        server.put("get/test_titleV2", JsonParser.parseString(OWN_TESTS));
        server.put("own/901/questions", JsonParser.parseString(OWN_QUESTIONS));
        server.put("own/901/solutions", JsonParser.parseString(OWN_SOLUTIONS));
        server.put("get/get_top_test_scorers", JsonParser.parseString("{\"status\":200,\"message\":\"Top scorers\",\"data\":[{\"name\":\"Meera Iyer\",\"marks\":\"6\",\"test_id\":\"901\"},{\"name\":\"Kiran Rao\",\"marks\":\"1\",\"test_id\":\"901\"}]}"));
        // The server's configuration with the top scorers on, refreshed as each start does (once
        // more here: the start's own refresh may have gone out before this test put it).
        JsonObject configuration = TestServer.seed("get/configuration").deepCopy();
        configuration.getAsJsonObject("data").addProperty("configuration_updated", "1");
        configuration.getAsJsonObject("data").getAsJsonObject("test").addProperty("t_o_p__s_c_o_r_e_r_s__e_n_a_b_l_e_d", "1");
        server.put("get/configuration", configuration);
        try {
            // The user is signed in before the start, and the posted attempt must carry user_id
            // 9001.
            Screens.signIn();
            MainActivity main = Screens.start();
            TestServer.refreshConfiguration();
            TestSeriesActivity series = mySeries(main);
            NewTestTitleActivity tests = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
            TestActivity test = Screens.open(Screens.tapOpens(tests, "Attempt", TestActivity.class));
            // The terms are agreed to, then the start hint is tapped. The overlay must then be
            // gone.
            Screens.tap(Screens.text(test, "I Agree"));
            Screens.tap(Screens.text(test, test.getString(R.string.test_start_hint)));
            assertEquals(View.GONE, test.overlayLayout.getVisibility());

            // The questions come in the order of their ids, by section; 20 seconds go on the first.
            Screens.text(test, "1. 15 + 27 = ?");
            // Twenty seconds pass on the first question. This is the time taken that the result
            // reports.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            // 42 answers question 9011 right. After Next, the star marks 9012 for review, and 124
            // (option 1) answers it wrong.
            Screens.tap(Screens.text(test, "42"));
            Screens.tap(Screens.text(test, "Next"));
            Screens.tap(test.starIcon);
            Screens.tap(Screens.text(test, "124"));
            // The third question, in English, is reached and left unanswered.
            Screens.tap(Screens.text(test, "The opposite of ancient"));
            Screens.text(test, "English");
            Screens.tap(Screens.text(test, "Submit"));

            // The last posted attempt is read. Answers are compared as parsed JSON, so the key
            // order does not matter. 9011 and 9012 both hold option "1", and 9013 holds "".
            List<Map<String, String>> attempts = server.posted("Test_Series/end_test_attemptv4");
            Map<String, String> attempt = attempts.get(attempts.size() - 1);
            assertEquals("901", attempt.get("test_id"));
            assertEquals("9001", attempt.get("user_id"));
            assertEquals(JsonParser.parseString("{\"9011\":\"1\",\"9012\":\"1\",\"9013\":\"\"}"), JsonParser.parseString(attempt.get("answers")));
            // Only the starred question is listed for review.
            assertEquals("[\"9012\"]", attempt.get("marked_for_review"));

            // 2 for the right answer, less 0.5 for the wrong one; the third was not answered.
            Screens.text(test, "Score: 1.5 / 6");
            Screens.text(test, "Correct: 1");
            Screens.text(test, "Incorrect: 1");
            // 1.5 ranks below Meera Iyer's 6 and above Kiran Rao's 1, of the three attempts.
            Screens.text(test, "Rank: 2 of 3");
            // The 20 seconds idled on the first question are the time taken.
            Screens.text(test, "Time taken: 20 sec");
            // The solution of a question answered right, from its section in the "Correct" tab.
            tab(test, "Correct");
            // Lookups stay inside the list fragment's view, so "Quant" or "1" elsewhere on screen
            // is not hit.
            View correct = Screens.fragment(test, TestAttemptListFragment.class).getView();
            Screens.tap(within(correct, "Quant"));
            Screens.tap(within(correct, "1"));
            View solution = Screens.fragment(test, TestFullSolutionFragment.class).getView();
            // The solution WebView is loaded with HTML holding 9011's text, even though that
            // solution is second in the served array.
            assertTrue(shadowOf((WebView) solution.findViewById(R.id.solution_text)).getLastLoadDataWithBaseURL().data.contains("15 + 27 makes 42."));
            // The Top Scorers tab, turned on by the configuration, lists the first served scorer.
            tab(test, "Top Scorers");
            Screens.text(test, "Meera Iyer");

            // Coming back to the test: its row offers the result kept on the device, which opens again.
            NewTestTitleActivity again = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
            // The result kept on the device reopens in TestActivity with the same score and time.
            TestActivity result = Screens.open(Screens.tapOpens(again, "View Results", TestActivity.class));
            Screens.text(result, "Score: 1.5 / 6");
            Screens.text(result, "Time taken: 20 sec");

            // The attempt is the user's: another user, signed in next, takes the test afresh.
            MainActivity second = Screens.signOutAndSignInWithGoogle(main, "ravi@mail.example");
            NewTestTitleActivity theirs = Screens.open(Screens.tapOpens(mySeries(second), "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
            // The second user's row offers no View Results, and Attempt still opens the test.
            assertFalse(Screens.shows(theirs, "View Results"));
            Screens.tapOpens(theirs, "Attempt", TestActivity.class);
        } finally {
            // Four paths are put back. The own/901 paths keep this test's answers.
            server.put("get/configuration", TestServer.seed("get/configuration"));
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
            server.put("get/get_test_rankv2", TestServer.seed("get/get_test_rankv2"));
            server.put("get/get_top_test_scorers", TestServer.seed("get/get_top_test_scorers"));
        }
    }

    /** Taps a tab by its title. */
    private static void tab(Activity activity, String title) {
        Screens.tap(Screens.text(activity, title));
    }

    /** The test series from the home tile (scrolled to), on its "My Test Series" tab (the user's free series is there). */
    private static TestSeriesActivity mySeries(MainActivity main) {
        // The tile is scrolled into view before it is tapped. The tab is then selected by its
        // text, as tab does.
        Screens.scrollTo(main, "Test Series");
        TestSeriesActivity series = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
        tab(series, "My Test Series");
        return series;
    }

    /** The view under root that shows exactly the text. */
    private static View within(View root, String text) {
        // findViewsWithText matches any TextView whose text contains the query, ignoring case, so
        // "1" would also find "10" or "Q1". The filter keeps only exact matches, and the method
        // throws an AssertionError when none is found.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> text.contentEquals(((TextView) v).getText())).findFirst().orElseThrow(() -> new AssertionError("no view shows " + text));
    }

    @Test
    public void anUnpublishedTestIsRefusedAndNothingOpens() {
        StubServer server = TestServer.get();
        // With an empty question url, tapping Attempt shows a toast and starts no activity.
        server.put("get/test_titleV2", JsonParser.parseString(OWN_TESTS.replace("\"own/901/questions\"", "\"\"")));
        try {
            MainActivity main = Screens.start();
            TestSeriesActivity series = mySeries(main);
            NewTestTitleActivity tests = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
            Screens.tap(Screens.text(tests, "Attempt"));
            assertEquals("This test is not published yet", ShadowToast.getTextOfLatestToast());
            assertNull(Screens.next(tests));
        } finally {
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
        }
    }

    /** The tests of a series pulled down: they are fetched again (a test the server added since shows) and the spinner stops. */
    @Test
    public void pullingDownASeriesTestsFetchesThemAgain() throws Exception {
        StubServer server = TestServer.get();
        try {
            // The list first loads the seeded tests. OWN_TESTS is served only after that, so "Own
            // Mock 1" can appear only through the refetch.
            NewTestTitleActivity tests = Screens.open(Screens.tapOpens(mySeries(Screens.start()), "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
            server.put("get/test_titleV2", JsonParser.parseString(OWN_TESTS));
            SwipeRefreshLayout pulled = (SwipeRefreshLayout) Screens.fragment(tests, TestTitleFragment.class).binding.swipeRefresh;
            pullDown(pulled);
            Screens.text(tests, "Own Mock 1");
            // The spinner must have stopped once the new list is in.
            assertFalse(pulled.isRefreshing());
        } finally {
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
        }
    }

    /** Pulls the list down from its top, and ends the spinner's drop into place as its drawn frames would. */
    private static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // Drags from 5% to 90% of the height, downward from the top of the list.
        StudyJobTest.swipe(layout, 0.5f, 0.05f, 0.5f, 0.9f);
        // onAnimationEnd is a protected method of View, found by getDeclaredMethod and made
        // callable with setAccessible.
        Method dropped = View.class.getDeclaredMethod("onAnimationEnd");
        dropped.setAccessible(true);
        // The spinner, which the pull brought to the front.
        dropped.invoke(layout.getChildAt(layout.getChildCount() - 1));
        // Lets the refresh started by the drop run, along with its answer.
        Screens.settle();
    }

    @Test
    public void aBoughtSeriesOpensItsPaidTests() {
        StubServer server = TestServer.get();
        // Series 13 is recorded as bought. The replacements then move the own test into series 13,
        // through both its test_series_id and testseriesid, and make it paid.
        server.recordPurchase("13");
        server.put("get/test_titleV2", JsonParser.parseString(OWN_TESTS.replace("\"15\"", "\"13\"").replace("\"free_flag\":\"1\"", "\"free_flag\":\"0\"")));
        try {
            MainActivity main = Screens.start();
            Screens.scrollTo(main, "Test Series");
            TestSeriesActivity series = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
            // The bought series is opened from the default tab, not through mySeries.
            NewTestTitleActivity tests = Screens.open(Screens.tapOpens(series, "RRB NTPC CBT 1 Mock Test Series", NewTestTitleActivity.class));
            // The bought series's paid test shows no lock and opens.
            assertEquals(View.GONE, tests.findViewById(R.id.lock).getVisibility());
            Screens.tapOpens(tests, "Attempt", TestActivity.class);
        } finally {
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
        }
    }

    @Test
    public void aRefusedSubmitKeepsTheTestAndTheClockAtZeroSendsItAgain() {
        StubServer server = TestServer.get();
        // The test's time in parts, summed: 10 minutes.
        server.put("get/test_titleV2", JsonParser.parseString(OWN_TESTS.replace("\"time\":\"10\"", "\"time\":\"7+3\"")));
        server.put("own/901/questions", JsonParser.parseString(OWN_QUESTIONS));
        server.put("own/901/solutions", JsonParser.parseString(OWN_SOLUTIONS));
        try {
            MainActivity main = Screens.start();
            TestSeriesActivity series = mySeries(main);
            NewTestTitleActivity tests = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
            // The summed time 7+3 is listed as 10 Minutes.
            Screens.text(tests, "10 Minutes");
            TestActivity test = Screens.open(Screens.tapOpens(tests, "Attempt", TestActivity.class));
            Screens.tap(Screens.text(test, "I Agree"));
            Screens.tap(Screens.text(test, test.getString(R.string.test_start_hint)));
            // Only the first question is answered, right. The score at the end is therefore 2 of
            // 6, with no penalty for the two unanswered questions.
            Screens.tap(Screens.text(test, "42"));
            // The earlier posts are counted so that exactly one later post can be checked. The
            // server then refuses submissions with 500.
            int sent = server.posted("Test_Series/end_test_attemptv4").size();
            server.fail("Test_Series/end_test_attemptv4", 500);
            Screens.tap(Screens.text(test, "Submit"));
            // The refused submit shows the server-error toast and leaves the test on its first
            // question.
            assertEquals(test.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
            assertTrue(Screens.shows(test, "1. 15 + 27 = ?"));

            server.fail("Test_Series/end_test_attemptv4", 0);
            // Ten minutes of looper time run the clock down to 00:00, and the test is sent again
            // without a tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
            Screens.settle();
            assertEquals("00:00", test.timerText.getText().toString());
            assertEquals(sent + 1, server.posted("Test_Series/end_test_attemptv4").size());
            Screens.text(test, "Score: 2 / 6");
        } finally {
            server.fail("Test_Series/end_test_attemptv4", 0);
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
        }
    }

    @Test
    public void aRunningTestsTimeLeftGoesOnWhenTheScreenIsRotated() {
        StubServer server = TestServer.get();
        server.put("get/test_titleV2", JsonParser.parseString(OWN_TESTS));
        server.put("own/901/questions", JsonParser.parseString(OWN_QUESTIONS));
        try {
            ActivityController<TestActivity> controller = agreeToTheOwnTest();
            // 20 of the test's 10 minutes go by, then the screen is rotated (the clock's ticks
            // may fall a second either side of the fake time).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            int before = secondsShown(controller.get());
            // 600 seconds less the 20 that passed is 580, with a margin of one second.
            assertEquals(580, before, 1);
            // After recreate, five more seconds must take five off the time shown before. The
            // clock continues where it was and does not restart from ten minutes.
            controller.recreate();
            Screens.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(before - 5, secondsShown(controller.get()), 1);
        } finally {
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
        }
    }

    /** The own test's "Attempt" from the start, its terms agreed to, in an activity a test can recreate. */
    private static ActivityController<TestActivity> agreeToTheOwnTest() {
        NewTestTitleActivity tests = Screens.open(Screens.tapOpens(mySeries(Screens.start()), "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
        // The activity is built from the intent Attempt started. setup takes it through to
        // resumed, and the test can later recreate it through the controller.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class, Screens.tapOpens(tests, "Attempt", TestActivity.class)).setup();
        Screens.settle();
        Screens.tap(Screens.text(controller.get(), "I Agree"));
        return controller;
    }

    /** The time left that the test's clock shows, in seconds. */
    private static int secondsShown(TestActivity test) {
        // Splits "mm:ss" and converts it. For example, "09:40" gives 9 * 60 + 40 = 580.
        String[] shown = test.timerText.getText().toString().split(":");
        return Integer.parseInt(shown[0]) * 60 + Integer.parseInt(shown[1]);
    }

    /** A test's result restored by the system (its process was ended in the background): the overview still shows the score. */
    @Test
    public void aTestsResultRestoredByTheSystemStillShowsItsScore() {
        StubServer server = TestServer.get();
        server.put("get/test_titleV2", JsonParser.parseString(OWN_TESTS));
        server.put("own/901/questions", JsonParser.parseString(OWN_QUESTIONS));
        server.put("own/901/solutions", JsonParser.parseString(OWN_SOLUTIONS));
        try {
            ActivityController<TestActivity> controller = agreeToTheOwnTest();
            TestActivity test = controller.get();
            Screens.tap(Screens.text(test, test.getString(R.string.test_start_hint)));
            Screens.tap(Screens.text(test, "42"));
            Screens.tap(Screens.text(test, "Submit"));
            Screens.text(test, "Score: 2 / 6");
            // The finished activity's state is saved into a bundle. A new activity is built from
            // the same intent with that bundle, as the system would restore it.
            Bundle saved = new Bundle();
            controller.saveInstanceState(saved);
            TestActivity restored = Robolectric.buildActivity(TestActivity.class, controller.getIntent()).setup(saved).get();
            Screens.settle();
            Screens.text(restored, "Score: 2 / 6");
        } finally {
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
        }
    }

    @Test
    public void aTestWithNoSolutionsEndsInItsResultAndASectionRowGoesToItsQuestion() {
        StubServer server = TestServer.get();
        // Solutions are turned off and the solutions url key is dropped, so only questions are
        // served.
        server.put("get/test_titleV2", JsonParser.parseString(OWN_TESTS.replace("\"show_solutions\":\"1\"", "\"show_solutions\":\"0\"")
                .replace(",\"test_solutions_url\":\"own/901/solutions\"", "")));
        server.put("own/901/questions", JsonParser.parseString(OWN_QUESTIONS));
        try {
            MainActivity main = Screens.start();
            TestSeriesActivity series = mySeries(main);
            NewTestTitleActivity tests = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
            TestActivity test = Screens.open(Screens.tapOpens(tests, "Attempt", TestActivity.class));
            Screens.tap(Screens.text(test, "I Agree"));
            Screens.tap(Screens.text(test, test.getString(R.string.test_start_hint)));
            // The Sections view lists English. Its Q3 row jumps to the third question, numbered 3.
            Screens.tap(Screens.text(test, "Sections"));
            Screens.tap(Screens.text(test, "English"));
            Screens.tap(Screens.text(test, "Q3"));
            Screens.text(test, "3. The opposite of ancient");
            Screens.tap(Screens.text(test, "Modern"));
            Screens.tap(Screens.text(test, "Submit"));
            Screens.text(test, "Score: 2 / 6");
            // Modern answers right for 2 of 6. With solutions off, no attempt list fragment is
            // added.
            assertTrue(Screens.fragments(test).stream().noneMatch(f -> f instanceof TestAttemptListFragment));
        } finally {
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
        }
    }

    @Test
    public void aFreePdfTestOpensInTheViewerAndASubjectiveAnswerSheetUploads() throws Exception {
        StubServer server = TestServer.get();
        // The same minimal PDF as in the notes viewer test.
        File paper = File.createTempFile("paper", ".pdf");
        Files.write(paper.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 300 300] >> endobj\n%" + " ".repeat(1200) + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        JsonObject titles = TestServer.seed("get/test_titleV2").deepCopy();
        // The second entry of the seed's test_pdf array is pointed at the file, on a copy of the
        // seed.
        titles.getAsJsonArray("test_pdf").get(1).getAsJsonObject().addProperty("pdf_url", paper.toURI().toString());
        server.put("get/test_titleV2", titles);
        // Declared outside the try block, because the subjective part below uses the tests screen
        // after the restore.
        NewTestTitleActivity tests;
        try {
            MainActivity main = Screens.start();
            TestSeriesActivity series = mySeries(main);
            tests = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
            tab(tests, "PDFs");
            // The viewer opens the test's own file and reads its pages.
            PdfViewerActivity viewer = Screens.open(Screens.tapOpens(tests, "SSC CGL Tier 1 previous year paper", PdfViewerActivity.class));
            assertEquals(paper.toURI().toString(), viewer.pdfUrl);
            TestServer.await(() -> viewer.binding.primaryFab.isShown());
        } finally {
            // The titles are put back before the subjective part. That part uses only the list
            // already loaded.
            server.put("get/test_titleV2", TestServer.seed("get/test_titleV2"));
        }

        tab(tests, "Subjective");
        TestSubjectiveActivity subjective = Screens.open(Screens.tapOpens(tests, "Descriptive writing practice set 1", TestSubjectiveActivity.class));
        assertEquals("https://cdn.example/pdf/tests-descriptive-11.pdf",
                Screens.tapOpens(subjective, "View PDF", PdfViewerActivity.class).getStringExtra("url"));
        // Page 1 of the pager holds the upload controls.
        subjective.pager.setCurrentItem(1);
        Screens.settle();
        // The upload starts an activity for a result. The test answers it with RESULT_OK and the
        // sheet's file URI.
        Screens.tap(Screens.text(subjective, "Upload Answer Sheet"));
        File sheet = File.createTempFile("answers", ".pdf");
        Files.write(sheet.toPath(), "my answers".getBytes(StandardCharsets.UTF_8));
        shadowOf(subjective).receiveResult(shadowOf(subjective).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(sheet)));
        ((EditText) subjective.findViewById(R.id.remarks)).setText("Essay on rivers");
        Screens.tap(Screens.text(subjective, "Submit"));

        // The last upload carries test id 301, the remarks as answer, and the sheet's bytes in
        // Base64. Decoding them gives back "my answers".
        List<Map<String, String>> uploads = TestServer.get().posted("post/postsubjectivetest");
        Map<String, String> upload = uploads.get(uploads.size() - 1);
        assertEquals("301", upload.get("test_id"));
        assertEquals("Essay on rivers", upload.get("answer"));
        assertEquals("my answers", new String(Base64.decode(upload.get("answer_sheet"), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertTrue(Screens.shows(subjective, "Your answer sheet has been submitted."));
    }

    @Test
    public void previousYearPapersListTheFreeSeriesAndOpenIt() {
        MainActivity main = Screens.start();
        Screens.scrollTo(main, "Previous Year");
        PreviousYearsPaperActivity papers = Screens.open(Screens.tapOpens(main, "Previous Year", PreviousYearsPaperActivity.class));
        // The previous-year screen hosts a FreeTestSeriesFragment, whose seeded series shows 9
        // Free Tests and opens its tests.
        assertTrue(Screens.fragments(papers).stream().anyMatch(f -> f instanceof FreeTestSeriesFragment));
        Screens.text(papers, "9 Free Tests");
        Screens.tapOpens(papers, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class);
    }

    @Test
    public void paidSeriesNotBoughtOffersPurchaseInsteadOfOpening() {
        MainActivity main = Screens.start();
        Screens.scrollTo(main, "Test Series");
        TestSeriesActivity series = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
        // A paid series that was not bought starts no activity and shows a BottomSheetDialog
        // instead.
        Screens.tap(Screens.text(series, "IBPS PO Prelims Mock Test Series"));
        assertNull(Screens.next(series));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
    }

    @Test
    public void seriesListShowsServerErrorAndEmptyList() throws Exception {
        MainActivity main = Screens.start();
        try {
            // The failure is set after the main activity starts, and the series screen then shows
            // its no-network layout.
            TestServer.get().fail("get/test_series", 500);
            Screens.scrollTo(main, "Test Series");
            TestSeriesActivity failed = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
            assertEquals(View.VISIBLE, failed.findViewById(R.id.no_network_layout).getVisibility());
            // The failure is cleared and an empty list served, then the screen is opened again.
            TestServer.get().fail("get/test_series", 0);
            TestServer.get().put("get/test_series", JsonParser.parseString("{\"status\":200,\"message\":\"Test series\",\"data\":[]}").getAsJsonObject());
            TestSeriesActivity empty = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
            // The live series the first visit loaded have their own tab now, first, as the server has them.
            within(Screens.fragment(empty, LiveTestSeriesFragment.class).getView(), "SSC CGL Tier 1 Mock Test Series");
            tab(empty, "All Test Series");
            // getClass() == picks the exact TestSeriesFragment, so no instance of a subclass is
            // taken.
            View all = Screens.fragments(empty).stream().filter(f -> f.getClass() == TestSeriesFragment.class).findFirst().get().getView();
            assertEquals(View.VISIBLE, all.findViewById(R.id.no_test_series_layout).getVisibility());
            Screens.text(empty, "No data available");
        } finally {
            // Clears the failure and restores the seed even when an assertion fails.
            TestServer.get().fail("get/test_series", 0);
            TestServer.get().put("get/test_series", TestServer.seed("get/test_series"));
        }
    }
}
