package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import app.fragments.CurrentAffairsBytesFragment;
import app.fragments.StoreFragment;
import app.fragments.StudyMaterialFragment4;
import app.fragments.WebViewFragment;
import stubserver.StubServer;

/**
 * Notes, books, current affairs, bytes and job alerts: from the home tiles (and the drawer) to what
 * the server holds, and the empty and error states those screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class StudyJobTest {
    @Test
    public void notesTileListsTheClassNotesAndOpensAPdf() {
        NoteActivity notes = Screens.open(Screens.tapOpens(Screens.start(), "Notes", NoteActivity.class));
        TextView note = Screens.text(notes, "Reasoning short notes");
        Screens.tap(inRow(note, R.id.study_item_view_Btn));
        Intent pdf = Screens.next(notes);
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("Reasoning short notes", pdf.getStringExtra("title"));
        assertEquals("https://cdn.example/pdf/study-study-1203.pdf", pdf.getStringExtra("url"));
    }

    @Test
    public void booksTileListsTheBooksOfTheStore() {
        Intent intent = Screens.tapOpens(Screens.start(), "Books", StudyMaterialActivity.class);
        assertTrue(intent.getBooleanExtra("onlyBook", false));
        StudyMaterialActivity books = Screens.open(intent);
        assertTrue(Screens.fragments(books).stream().anyMatch(f -> f instanceof StoreFragment));
        Screens.text(books, "IBPS PO Prelims Practice Book (2027 edition)");
        Screens.text(books, "Word Power for Competitive Exams");
    }

    @Test
    public void drawerMyBooksOpensTheStudyTabsWithPaidBooksLocked() {
        StudyMaterialActivity books = Screens.open(Screens.tapOpens(Screens.start(), "My Books", StudyMaterialActivity.class));
        assertTrue(Screens.fragments(books).stream().anyMatch(f -> f instanceof StudyMaterialFragment4));
        Screens.text(books, "Reasoning short notes");
        TextView paid = Screens.text(books, "Banking Awareness e-book 2027");
        assertTrue(inRow(paid, R.id.lock).isShown());
        assertEquals("Rs. 99/-", ((TextView) inRow(paid, R.id.time)).getText().toString());
        assertFalse(inRow(Screens.text(books, "Quant formula e-book"), R.id.lock).isShown());
    }

    @Test
    public void currentAffairsTileListsTheServersItemsAndOpensOne() {
        CurrentAffairsActivity affairs = Screens.open(Screens.tapOpens(Screens.start(), "Current Affairs", CurrentAffairsActivity.class));
        Screens.text(affairs, "Daily current affairs: 12 December 2026");
        Screens.tap(Screens.text(affairs, "Monthly capsule: November 2026"));
        assertTrue(Screens.fragments(affairs).stream().anyMatch(f -> f instanceof WebViewFragment));
    }

    @Test
    public void bytesTileShowsTheServersBytes() {
        CurrentAffairsByteActivity bytes = Screens.open(Screens.tapOpens(Screens.start(), "Bytes", CurrentAffairsByteActivity.class));
        CurrentAffairsBytesFragment fragment = Screens.fragment(bytes, CurrentAffairsBytesFragment.class);
        assertTrue(fragment.viewPager.getAdapter().getCount() >= 3);
        assertEquals(View.VISIBLE, fragment.swipeUpLayout.getVisibility());
    }

    @Test
    public void jobAlertsTileListsTheVacanciesAndOpensOne() {
        JobAlertActivity jobs = Screens.open(Screens.tapOpens(Screens.start(), "Job Alerts", JobAlertActivity.class));
        Screens.text(jobs, "Vacancy");
        Screens.text(jobs, "SSC CGL 2027 notification: 17,700 posts");
        Screens.tap(Screens.text(jobs, "IBPS PO/MT 2027: 4,500 vacancies, apply by 21 August"));
        assertTrue(Screens.fragments(jobs).stream().anyMatch(f -> f instanceof WebViewFragment));
    }

    @Test
    public void currentAffairsServerErrorShowsNoResponse() {
        TestServer.get().fail("get/currentaffairs", 500);
        try {
            CurrentAffairsActivity affairs = Screens.open(Screens.tapOpens(Screens.start(), "Current Affairs", CurrentAffairsActivity.class));
            assertTrue(Screens.text(affairs, affairs.getString(R.string.no_response_from_server)).isShown());
        } finally {
            TestServer.get().fail("get/currentaffairs", 0);
        }
    }

    @Test
    public void emptyListsShowTheNoDataViews() throws Exception {
        StubServer server = TestServer.get();
        server.put("get/job_notifications", empty());
        server.put("get/studymaterialbytype", empty());
        try {
            JobAlertActivity jobs = Screens.open(Screens.tapOpens(Screens.start(), "Job Alerts", JobAlertActivity.class));
            assertTrue(Screens.text(jobs, "Vacancy is empty").isShown());
            NoteActivity notes = Screens.open(Screens.tapOpens(Screens.start(), "Notes", NoteActivity.class));
            assertTrue(Screens.text(notes, notes.getString(R.string.no_data_available)).isShown());
        } finally {
            server.put("get/job_notifications", TestServer.seed("get/job_notifications"));
            server.put("get/studymaterialbytype", TestServer.seed("get/studymaterialbytype"));
        }
    }

    /** The view with the id in the list row that shows the text. */
    private static View inRow(View text, int id) {
        View row = text;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    private static JsonObject empty() {
        return JsonParser.parseString("{\"status\": 200, \"message\": \"\", \"data\": []}").getAsJsonObject();
    }
}
