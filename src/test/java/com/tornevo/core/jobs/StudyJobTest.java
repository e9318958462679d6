/*
 * Drives the study screens end to end under Robolectric on a 411dp by 1600dp screen. Each test
 * starts the main activity through Screens, taps a home tile or drawer item, opens the intent that
 * tap started, and checks the lists, intents, and empty or error views it reaches. Tests that need
 * their own data overwrite a path on the StubServer from TestServer.get(), then put the seeded
 * answer back in a finally block so the change does not reach later tests. Helpers at the end
 * build list answers, find a view in a row, drive swipes through the main looper and wait for the
 * payment-failed dialog.
 */
package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.utils.PaymentFailedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import app.config.RemoteConfig;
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
        // tapOpens returns the intent that the Notes tile started, and Screens.open turns it into
        // the running NoteActivity. The same pattern opens each screen in these tests.
        NoteActivity notes = Screens.open(Screens.tapOpens(Screens.start(), "Notes", NoteActivity.class));
        // The seeded note is listed under the class-notes tab, so the tab is selected before the
        // title is looked up.
        Screens.tap(Screens.text(notes, notes.getString(R.string.tab_class_notes)));
        TextView note = Screens.text(notes, "Reasoning short notes");
        // inRow climbs from the title to its own row, so the tap hits that row's view button and
        // not the button of another note.
        Screens.tap(inRow(note, R.id.study_item_view_Btn));
        // Screens.next gives the intent the tap started. Its component, title and url extras must
        // match the seeded note.
        Intent pdf = Screens.next(notes);
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("Reasoning short notes", pdf.getStringExtra("title"));
        assertEquals("https://cdn.example/pdf/study-study-1203.pdf", pdf.getStringExtra("url"));
    }

    @Test
    public void booksTileListsTheBooksOfTheStore() {
        Intent intent = Screens.tapOpens(Screens.start(), "Books", StudyMaterialActivity.class);
        // The Books tile marks its intent with onlyBook. The false default makes a missing extra
        // fail the assertion.
        assertTrue(intent.getBooleanExtra("onlyBook", false));
        StudyMaterialActivity books = Screens.open(intent);
        // In books-only mode the activity must host a StoreFragment.
        assertTrue(Screens.fragments(books).stream().anyMatch(f -> f instanceof StoreFragment));
        // The titles are looked up only to show that the store's seeded books are listed; the
        // returned views are not used.
        Screens.text(books, "IBPS PO Prelims Practice Book (2027 edition)");
        Screens.text(books, "Word Power for Competitive Exams");
        // The search action in the books screen must start StoreSearchActivity.
        Screens.tapOpens(books, books.getString(R.string.search_action), StoreSearchActivity.class);
    }

    @Test
    public void aNoteOpensInTheViewerAndItsDownloadIsListedByTitleAndOpens() throws Exception {
        StubServer server = TestServer.get();
        // A temporary file holds a minimal one-page PDF, with a comment line of 1200 spaces before
        // %%EOF. ISO-8859-1 writes one byte per character, so the file's length equals the
        // string's length.
        File pdf = File.createTempFile("note", ".pdf");
        Files.write(pdf.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 300 300] >> endobj\n%" + " ".repeat(1200) + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        // The file: URI serves as both the note's pdf_link and the pdfUrl the viewer must report.
        String url = pdf.toURI().toString();
        // Notes list is replaced by a single free item with save_flag 1, the note this test opens
        // and downloads.
        server.put("get/notes_list", list("{\"id\": \"61\", \"title\": \"Compound interest notes\", \"pdf_link\": \"" + url + "\", \"demo_pdf\": \"\", \"save_flag\": \"1\", \"price\": \"0\", \"free_status\": \"1\", \"purchased_status\": \"0\", \"category\": \"Quant\"}"));
        try {
            NoteActivity notes = Screens.open(Screens.tapOpens(Screens.start(), "Notes", NoteActivity.class));
            assertEquals("Notes", notes.binding.heading.getText().toString());
            Screens.tap(inRow(Screens.text(notes, "Compound interest notes"), R.id.study_item_view_Btn));
            PdfViewerActivity viewer = Screens.open(Screens.next(notes));
            assertEquals(url, viewer.pdfUrl);
            // The viewer shows its primary button and keeps its error container hidden. This pair
            // separates a readable file from the failure checked in the next test.
            TestServer.await(() -> viewer.binding.primaryFab.isShown());
            assertFalse(viewer.binding.errorContainer.isShown());
            // The viewer's Download action opens DownloadsActivity. The test then waits for the
            // entry to report COMPLETED 100%.
            DownloadsActivity downloads = Screens.open(Screens.tapOpens(viewer, "Download", DownloadsActivity.class));
            TestServer.await(() -> Screens.shows(downloads, "COMPLETED 100%"));
            // The finished download is listed by the note's title, and tapping it opens the viewer
            // again.
            Screens.tap(Screens.text(downloads, "Compound interest notes"));
            Intent opened = Screens.next(downloads);
            assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("Compound interest notes", opened.getStringExtra("title"));
            // The opened url's path must name a file of the same length as the source PDF.
            assertEquals(pdf.length(), new File(Uri.parse(opened.getStringExtra("url")).getPath()).length());
        } finally {
            // Runs even when an assertion fails, so later tests get the seeded notes list back.
            server.put("get/notes_list", TestServer.seed("get/notes_list"));
        }
    }

    @Test
    public void aFileThatIsNoPdfShowsTheViewersErrorAlone() throws Exception {
        StubServer server = TestServer.get();
        File text = File.createTempFile("note", ".pdf");
        // The file keeps a .pdf name but holds plain text, so only its content can make the viewer
        // fail.
        Files.write(text.toPath(), "not a PDF".getBytes(StandardCharsets.ISO_8859_1));
        // This item carries no demo_pdf or price fields, unlike the note in the previous test.
        server.put("get/notes_list", list("{\"id\": \"62\", \"title\": \"Broken notes\", \"pdf_link\": \"" + text.toURI() + "\", \"save_flag\": \"1\", \"free_status\": \"1\", \"purchased_status\": \"0\"}"));
        try {
            NoteActivity notes = Screens.open(Screens.tapOpens(Screens.start(), "Notes", NoteActivity.class));
            Screens.tap(inRow(Screens.text(notes, "Broken notes"), R.id.study_item_view_Btn));
            PdfViewerActivity viewer = Screens.open(Screens.next(notes));
            // The viewer must show its error container alone. The please-wait text and the primary
            // button must both be gone, so the error does not sit beside a loading state.
            TestServer.await(() -> viewer.binding.errorContainer.isShown());
            assertFalse(Screens.shows(viewer, viewer.getString(R.string.please_wait)));
            assertFalse(viewer.binding.primaryFab.isShown());
        } finally {
            server.put("get/notes_list", TestServer.seed("get/notes_list"));
        }
    }

    @Test
    public void myBooksOpenAFreeEbookAndAClassNoteAndOfferAPaidEbookUnpaid() {
        StubServer server = TestServer.get();
        // Three items are served: a free e-book and a paid one (price 149, free_status 0, not
        // purchased), both of type 1, and a type 2 class note with save_flag 0.
        server.put("get/studymaterialbytype", list(
                "{\"id\": \"51\", \"title\": \"Free polity e-book\", \"pdf_link\": \"https://files.example/polity.pdf\", \"demo_pdf\": \"\", \"save_flag\": \"1\", \"price\": \"0\", \"free_status\": \"1\", \"purchased_status\": \"0\", \"type\": \"1\"}",
                "{\"id\": \"52\", \"title\": \"Paid economy e-book\", \"pdf_link\": \"https://files.example/economy.pdf\", \"demo_pdf\": \"https://files.example/economy-demo.pdf\", \"save_flag\": \"1\", \"price\": \"149\", \"free_status\": \"0\", \"purchased_status\": \"0\", \"type\": \"1\"}",
                "{\"id\": \"53\", \"title\": \"Syllogism class notes\", \"pdf_link\": \"https://files.example/syllogism.pdf\", \"demo_pdf\": \"\", \"save_flag\": \"0\", \"price\": \"0\", \"free_status\": \"1\", \"purchased_status\": \"0\", \"type\": \"2\"}"));
        try {
            MainActivity main = Screens.start();
            // My Books is reached from the drawer here, not from a home tile.
            Screens.openDrawer(main);
            StudyMaterialActivity books = Screens.open(Screens.tapOpens(main, "My Books", StudyMaterialActivity.class));
            // The tab titles come from RemoteConfig, so the test follows whatever names the
            // configuration gives them.
            Screens.tap(Screens.text(books, RemoteConfig.getEbooksInStudyMaterialName()));
            Screens.tap(inRow(Screens.text(books, "Free polity e-book"), R.id.study_item_view_Btn));
            assertEquals("https://files.example/polity.pdf", Screens.next(books).getStringExtra("url"));
            Screens.tap(Screens.text(books, RemoteConfig.getNotesInStudyMaterialName()));
            // The class note is opened by tapping its title, not a view button in its row.
            Screens.tap(Screens.text(books, "Syllogism class notes"));
            Intent note = Screens.next(books);
            assertEquals("https://files.example/syllogism.pdf", note.getStringExtra("url"));
            // save_flag reaches the viewer's intent unchanged, as the string "0".
            assertEquals("0", note.getStringExtra("save_flag"));

            // Counting earlier orders first means the check below sees only the order this test
            // places, whatever previous tests posted.
            int before = server.posted("post/createorderv2").size();
            Screens.tap(Screens.text(books, RemoteConfig.getEbooksInStudyMaterialName()));
            Screens.tap(Screens.text(books, "Paid economy e-book"));
            // Tapping the paid e-book shows a dialog, and its pay-now button starts the checkout.
            Screens.tap(Screens.text(ShadowDialog.getLatestDialog(), books.getString(R.string.pay_now)));
            // Waits for exactly one new order. That order then sits at index before, and it must
            // carry item id 52 and item type 2.
            TestServer.await(() -> server.posted("post/createorderv2").size() == before + 1);
            Map<String, String> order = server.posted("post/createorderv2").get(before);
            assertEquals("52", order.get("itemid"));
            assertEquals("2", order.get("itemtype"));
            // The checkout does not complete here. The test ends only once the payment-failed
            // dialog is showing.
            awaitPaymentFailed();
        } finally {
            server.put("get/studymaterialbytype", TestServer.seed("get/studymaterialbytype"));
        }
    }

    @Test
    public void drawerMyBooksOpensTheStudyTabsWithPaidBooksLocked() {
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        StudyMaterialActivity books = Screens.open(Screens.tapOpens(main, "My Books", StudyMaterialActivity.class));
        // Opening from the drawer hosts StudyMaterialFragment4, unlike the Books tile, which hosts
        // a StoreFragment.
        assertTrue(Screens.fragments(books).stream().anyMatch(f -> f instanceof StudyMaterialFragment4));
        Screens.text(books, "Reasoning short notes");
        Screens.tap(Screens.text(books, RemoteConfig.getEbooksInStudyMaterialName()));
        TextView paid = Screens.text(books, "Banking Awareness e-book 2027");
        // In the seeded e-books tab, the paid book's row shows a lock and its price in the view
        // with id time, formatted as "Rs. 99/-". A free book's row keeps its lock hidden.
        assertTrue(inRow(paid, R.id.lock).isShown());
        assertEquals("Rs. 99/-", ((TextView) inRow(paid, R.id.time)).getText().toString());
        assertFalse(inRow(Screens.text(books, "Quant formula e-book"), R.id.lock).isShown());
    }

    @Test
    public void currentAffairsShowsTheConfiguredTabsInTheirPositions() {
        StubServer server = TestServer.get();
        // The seeded configuration is edited so that the updated flag is on and the three
        // current_affairs keys are set. Per the assertions below, the monthly key 0 and the daily
        // key 1 put Monthly first and Daily second, and the pdf key brings a PDF tab.
        JsonObject config = TestServer.seed("get/configuration");
        JsonObject data = config.getAsJsonObject("data");
        data.addProperty("configuration_updated", "1");
        JsonObject tabs = data.getAsJsonObject("current_affairs");
        tabs.addProperty("d_a_i_l_y__c_u_r_r_e_n_t__a_f_f_a_i_r_s__p_o_s_i_t_i_o_n", "1");
        tabs.addProperty("m_o_n_t_h_l_y__c_u_r_r_e_n_t__a_f_f_a_i_r_s__p_o_s_i_t_i_o_n", "0");
        tabs.addProperty("p_d_f__i_n__c_u_r_r_e_n_t__a_f_f_a_i_r_s", "1");
        server.put("get/configuration", config);
        // as the app refreshes the server's configuration at its start
        TestServer.refreshConfiguration();
        server.put("get/currentaffairs", list("{\"id\": \"71\", \"title\": \"Daily news: 3 March\", \"pdf_link\": \"https://files.example/ca-71.pdf\", \"type\": \"1\"}"));
        // The videos answer also carries a total of "1" beside its single item.
        JsonObject videos = list("{\"id\": \"72\", \"title\": \"Budget 2027 explained\", \"link\": \"https://www.youtube.com/watch?v=Bd27xPl9QaE\"}");
        videos.addProperty("total", "1");
        server.put("get/examspecialv2", videos);
        try {
            CurrentAffairsActivity affairs = Screens.open(Screens.tapOpens(Screens.start(), "Current Affairs", CurrentAffairsActivity.class));
            TabLayout tabLayout = affairs.findViewById(R.id.tabs);
            // Four tabs in all: the two positioned ones, PDF, then Videos.
            assertEquals(4, tabLayout.getTabCount());
            assertEquals("Monthly", tabLayout.getTabAt(0).getText().toString());
            assertEquals("Daily", tabLayout.getTabAt(1).getText().toString());
            assertEquals("PDF", tabLayout.getTabAt(2).getText().toString());
            assertEquals("Videos", tabLayout.getTabAt(3).getText().toString());
            // The daily item's pdf_link becomes the url of the intent its row starts.
            Screens.tap(Screens.text(affairs, "Daily"));
            Screens.tap(Screens.text(affairs, "Daily news: 3 March"));
            assertEquals("https://files.example/ca-71.pdf", Screens.next(affairs).getStringExtra("url"));

            Screens.tap(Screens.text(affairs, "Videos"));
            assertTrue(Screens.text(affairs, "Budget 2027 explained").isShown());
            // The video row's primary button starts YoutubePlayerActivity, passing the item's link
            // as its url.
            Screens.tap(inRow(Screens.text(affairs, "Budget 2027 explained"), R.id.primary_button));
            Intent video = Screens.next(affairs);
            assertEquals(YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
            assertEquals("https://www.youtube.com/watch?v=Bd27xPl9QaE", video.getStringExtra("url"));
        } finally {
            // All three overwritten paths are put back, including the configuration edited above.
            server.put("get/configuration", TestServer.seed("get/configuration"));
            server.put("get/currentaffairs", TestServer.seed("get/currentaffairs"));
            server.put("get/examspecialv2", TestServer.seed("get/examspecialv2"));
        }
    }

    @Test
    public void aCurrentAffairsTabPlacedPastTheShownTabsOpensLast() {
        StubServer server = TestServer.get();
        JsonObject config = TestServer.seed("get/configuration");
        JsonObject data = config.getAsJsonObject("data");
        data.addProperty("configuration_updated", "1");
        // Daily, Monthly and Videos are shown; Daily's position, 5, is past them.
        data.getAsJsonObject("current_affairs").addProperty("d_a_i_l_y__c_u_r_r_e_n_t__a_f_f_a_i_r_s__p_o_s_i_t_i_o_n", "5");
        server.put("get/configuration", config);
        try {
            // Here the main activity starts before the configuration refresh, whereas the previous
            // test refreshes first.
            MainActivity main = Screens.start();
            // as the app refreshes the server's configuration at its start
            TestServer.refreshConfiguration();
            CurrentAffairsActivity affairs = Screens.open(Screens.tapOpens(main, "Current Affairs", CurrentAffairsActivity.class));
            TabLayout tabs = affairs.findViewById(R.id.tabs);
            // Daily's position 5 exceeds the three shown tabs, so Daily is placed after Monthly
            // and Videos, which keep their seeded order.
            assertEquals(3, tabs.getTabCount());
            assertEquals("Monthly", tabs.getTabAt(0).getText().toString());
            assertEquals("Videos", tabs.getTabAt(1).getText().toString());
            assertEquals("Daily", tabs.getTabAt(2).getText().toString());
        } finally {
            server.put("get/configuration", TestServer.seed("get/configuration"));
        }
    }

    @Test
    public void bytesPageOneByOneAndTheFeedEndsAfterTheLastOne() {
        StubServer server = TestServer.get();
        // Three bytes with empty image strings, each with a distinct title and description.
        JsonObject bytes = list("{\"id\": \"81\", \"title\": \"Repo rate unchanged\", \"description\": \"The policy rate stays at 6.5 per cent.\", \"image\": \"\"}",
                "{\"id\": \"82\", \"title\": \"GDP grows 7.1 per cent\", \"description\": \"The second quarter beat estimates.\", \"image\": \"\"}",
                "{\"id\": \"83\", \"title\": \"New chief election commissioner\", \"description\": \"He takes office on Monday.\", \"image\": \"\"}");
        server.put("get/current_affairs_byte", bytes);
        try {
            MainActivity main = Screens.start();
            // The home screen is scrolled until the Bytes tile is on screen before it is tapped.
            Screens.scrollTo(main, "Bytes");
            CurrentAffairsByteActivity screen = Screens.open(Screens.tapOpens(main, "Bytes", CurrentAffairsByteActivity.class));
            CurrentAffairsBytesFragment fragment = Screens.fragment(screen, CurrentAffairsBytesFragment.class);
            // The pager's adapter holds one page per served byte.
            assertEquals(3, fragment.viewPager.getAdapter().getCount());
            String[] titles = {"Repo rate unchanged", "GDP grows 7.1 per cent", "New chief election commissioner"};
            // Page 0 is checked as it opens. Each later page needs one upward swipe from 90% to
            // 10% of the pager's height. For example, position 2 is checked after two swipes, and
            // the current item must then be 2.
            for (int position = 0; position < titles.length; position++) {
                if (position > 0) {
                    swipe(fragment.viewPager, 0.5f, 0.9f, 0.5f, 0.1f);
                }
                assertEquals(position, fragment.viewPager.getCurrentItem());
                assertTrue(Screens.shows(screen, titles[position]));
            }
            // After the last page, the last byte's description is shown and the go-to-top layout
            // marks the end of the feed.
            assertTrue(Screens.shows(screen, "He takes office on Monday."));
            assertTrue(fragment.goToTopLayout.isShown());
        } finally {
            server.put("get/current_affairs_byte", TestServer.seed("get/current_affairs_byte"));
        }
    }

    @Test
    public void jobAlertsTileListsTheVacanciesAndOpensOne() {
        JobAlertActivity jobs = Screens.open(Screens.tapOpens(Screens.start(), "Job Alerts", JobAlertActivity.class));
        // The Vacancy tab is present, and the seeded vacancy titles are listed under it.
        Screens.text(jobs, "Vacancy");
        Screens.text(jobs, "SSC CGL 2027 notification: 17,700 posts");
        Screens.tap(Screens.text(jobs, "IBPS PO/MT 2027: 4,500 vacancies, apply by 21 August"));
        // Tapping a vacancy shows it in a WebViewFragment inside JobAlertActivity.
        assertTrue(Screens.fragments(jobs).stream().anyMatch(f -> f instanceof WebViewFragment));
    }

    @Test
    public void leavingTheJobAlertsClosesThem() {
        JobAlertActivity jobs = Screens.open(Screens.tapOpens(Screens.start(), "Job Alerts", JobAlertActivity.class));
        Screens.text(jobs, "SSC CGL 2027 notification: 17,700 posts");
        // Screens.leave must end with the activity destroyed.
        Screens.leave(jobs);
        assertTrue(jobs.isDestroyed());
    }

    @Test
    public void currentAffairsServerErrorShowsNoResponse() {
        // Current-affairs path now answers 500. Passing 0 in the finally block ends the failure.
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
        // Both paths answer status 200 with an empty data array, so both screens take their
        // no-data branch.
        server.put("get/job_notifications", empty());
        server.put("get/studymaterialbytype", empty());
        try {
            JobAlertActivity jobs = Screens.open(Screens.tapOpens(Screens.start(), "Job Alerts", JobAlertActivity.class));
            assertTrue(Screens.text(jobs, "Vacancy is empty").isShown());
            // A fresh main activity is started to reach the Notes tile.
            NoteActivity notes = Screens.open(Screens.tapOpens(Screens.start(), "Notes", NoteActivity.class));
            Screens.tap(Screens.text(notes, notes.getString(R.string.tab_class_notes)));
            assertTrue(Screens.text(notes, notes.getString(R.string.no_data_available)).isShown());
        } finally {
            server.put("get/job_notifications", TestServer.seed("get/job_notifications"));
            server.put("get/studymaterialbytype", TestServer.seed("get/studymaterialbytype"));
        }
    }

    /** The view with the id in the list row that shows the text. */
    private static View inRow(View text, int id) {
        // Climbs the parents from the text until one has the id among its descendants, counting
        // itself. That view is the nearest ancestor that holds it, so a row's own child is
        // returned before one in another row. Callers rely on some ancestor holding the id.
        View row = text;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** Waits for the order's answer and the payment-failed dialog that the failed checkout shows a moment later. */
    static void awaitPaymentFailed() {
        // Each poll idles the main looper by 250 ms so the delayed dialog can be posted. The wait
        // ends when the latest dialog is a PaymentFailedDialog that is showing.
        TestServer.await(() -> {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog && ShadowDialog.getLatestDialog().isShowing();
        });
    }

    /**
     * Drags a finger across the view between two points (fractions of its width and height), as a
     * swipe does, and lets the page it turned to scroll into place (as drawing the frames would).
     */
    static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        // Lets any earlier scroll finish first, so the swipe starts from a settled page.
        settleScroll(view);
        // Every event shares this down time, and each event time is an offset from it.
        long down = SystemClock.uptimeMillis();
        // The fractions are scaled by the view's size to get pixels. On a 1000-pixel-high view,
        // fromY 0.9 is y 900.
        float width = view.getWidth();
        float height = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX * width, fromY * height, 0));
        // Ten moves 20 ms apart, interpolated linearly between the two points. For example, from
        // 0.9 to 0.1 on 1000 pixels, step 5 lands at y 500 at down + 100 ms.
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    (fromX + (toX - fromX) * step / 10) * width, (fromY + (toY - fromY) * step / 10) * height, 0));
        }
        // The finger lifts at down + 220 ms, 20 ms after the last move, at the end point.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, toX * width, toY * height, 0));
        // Screens.settle runs first, then settleScroll lets the fling the release started reach
        // its page.
        Screens.settle();
        settleScroll(view);
    }

    private static void settleScroll(View view) {
        // A second of looper time runs posted work, then computeScroll advances the view's
        // scroller twice without any frame being drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.computeScroll();
        view.computeScroll();
    }

    /** A list answer holding the test's own items. */
    static JsonObject list(String... items) {
        // Wraps the given JSON objects in a status-200 envelope with an empty message, joined by
        // commas into the data array. With no items, the array is empty.
        return JsonParser.parseString("{\"status\": 200, \"message\": \"\", \"data\": [" + String.join(",", items) + "]}").getAsJsonObject();
    }

    private static JsonObject empty() {
        return JsonParser.parseString("{\"status\": 200, \"message\": \"\", \"data\": []}").getAsJsonObject();
    }
}
