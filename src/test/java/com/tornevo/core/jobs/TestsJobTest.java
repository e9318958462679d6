package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonParser;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.fragments.FreeTestSeriesFragment;

/** Test series, daily quizzes and previous years' papers: from the home tiles through their screens. */
@RunWith(RobolectricTestRunner.class)
public class TestsJobTest {
    @Test
    public void seriesOpensItsTestsFromTheServer() {
        MainActivity main = Screens.start();
        TestSeriesActivity series = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
        NewTestTitleActivity tests = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
        Screens.text(tests, "Current Affairs Weekly Test: November Week 1");
        Screens.text(tests, "25 Questions");
    }

    @Test
    public void dailyQuizOpensAQuizWithItsQuestions() {
        MainActivity main = Screens.start();
        DailyQuizActivity quiz = Screens.open(Screens.tapOpens(main, "Daily Quiz", DailyQuizActivity.class));
        Screens.text(quiz, "English Vocabulary Quiz: Synonyms");
        Screens.tap(Screens.text(quiz, "Attempt"));
        assertEquals("Daily Quant Quiz: Simplification", ((TextView) quiz.findViewById(R.id.quiz_title)).getText().toString());
        assertEquals("2", ((TextView) quiz.findViewById(R.id.total_question)).getText().toString());
    }

    @Test
    public void previousYearPapersListTheFreeSeriesAndOpenIt() {
        MainActivity main = Screens.start();
        PreviousYearsPaperActivity papers = Screens.open(Screens.tapOpens(main, "Previous Year", PreviousYearsPaperActivity.class));
        assertTrue(Screens.fragments(papers).stream().anyMatch(f -> f instanceof FreeTestSeriesFragment));
        Screens.text(papers, "9 Free Tests");
        Screens.tapOpens(papers, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class);
    }

    @Test
    public void paidSeriesNotBoughtOffersPurchaseInsteadOfOpening() {
        MainActivity main = Screens.start();
        TestSeriesActivity series = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
        Screens.tap(Screens.text(series, "IBPS PO Prelims Mock Test Series"));
        assertNull(Screens.next(series));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
    }

    @Test
    public void seriesListShowsServerErrorAndEmptyList() throws Exception {
        MainActivity main = Screens.start();
        try {
            TestServer.get().fail("get/test_series", 500);
            TestSeriesActivity failed = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
            assertEquals(View.VISIBLE, failed.findViewById(R.id.no_network_layout).getVisibility());
            TestServer.get().fail("get/test_series", 0);
            TestServer.get().put("get/test_series", JsonParser.parseString("{\"status\":200,\"message\":\"Test series\",\"data\":[]}").getAsJsonObject());
            TestSeriesActivity empty = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
            assertEquals(View.VISIBLE, empty.findViewById(R.id.no_test_series_layout).getVisibility());
            Screens.text(empty, "No data available");
        } finally {
            TestServer.get().fail("get/test_series", 0);
            TestServer.get().put("get/test_series", TestServer.seed("get/test_series"));
        }
    }
}
