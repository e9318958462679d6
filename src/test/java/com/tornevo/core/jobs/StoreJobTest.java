/*
 * Drives the store flows end to end under Robolectric through the shared StubServer from
 * TestServer.get(). Each test replaces one or more of its canned answers with put, walks the
 * screens with the Screens helpers, and then reads what the app sent back through
 * server.posted(path). Orders are checked by counting post/createorderv2 posts before an action
 * and awaiting exactly one more, then reading the last post's fields;
 * StudyJobTest.awaitPaymentFailed then waits for the checkout to fail. Every test restores what it
 * replaced in a finally block, with TestServer.seed(path) or fail(path, 0), so one test's answers
 * do not leak into the next.
 */
package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.fragments.BookOrderDetailFragment;
import app.fragments.CourseDetailFragment4;
import app.fragments.HomeFragment4;
import app.fragments.OfflineTestFormFragment;
import app.fragments.PincodeDialogFragment;
import app.fragments.ProductInfoFragment;
import stubserver.StubServer;

/**
 * The store: a book ordered from the Books tile, a course's compulsory book, the slider's course,
 * store and test-series banners, the store search, and the offline test form; every order reaches
 * the server and stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class StoreJobTest {
    /**
     * A product row for get/productlist: the price 349 is what the list and detail show, and the
     * id 461 is what orders post as product_id and itemid. Other tests insert a product_id before
     * its id to reuse it as the get/product_by_id answer, so that replace depends on the text
     * starting with {"id".
     */
    private static final String BOOK = "{\"id\": \"461\", \"title\": \"Reasoning Topic-wise Practice Book\", \"description\": \"2,000 questions.\", \"image\": \"\", \"demo_pdf\": \"\", "
            + "\"price\": \"349\", \"mrp\": \"450\", \"price_without_shipping\": \"309\", \"shipping_price\": \"40\", \"installment_amount\": \"\", \"colors\": \"\", \"sizes\": \"\", \"status\": \"1\"}";
    /**
     * A course row whose book_compulsory 1 and book_model lead Buy to the book order form. Tests
     * edit this text with replace and substring to add pricing plans or up-sells, so those edits
     * rely on the exact "price": "799" text and on the closing brace being the last character.
     */
    private static final String COURSE = "{\"id\": \"31\", \"exam_id\": \"1\", \"course_name\": \"Bank Clerk Course with Book\", \"course_description\": \"Prelims and mains\", \"course_demo_video\": \"\", \"course_demo_pdf\": \"\", "
            + "\"test_series_id\": \"11\", \"is_paid\": \"0\", \"price\": \"799\", \"mrp\": \"999\", \"installment_amount\": \"\", \"exam_category\": \"Banking\", \"type\": \"1\", "
            + "\"book_id\": \"41\", \"book_model\": {\"id\": \"41\", \"title\": \"Clerk practice book\", \"price\": \"199\"}, \"book_compulsory\": \"1\"}";

    @Test
    public void aBookOfTheBooksTileIsOrderedAfterItsPincodeAndStaysUnpaid() {
        StubServer server = TestServer.get();
        // The Books tile then lists only this one book; the finally puts the seeded list back.
        server.put("get/productlist", list(BOOK));
        try {
            StudyMaterialActivity books = Screens.open(Screens.tapOpens(Screens.start(), "Books", StudyMaterialActivity.class));
            assertTrue(Screens.shows(books, "Rs. 349/-"));
            Screens.tap(Screens.text(books, "Reasoning Topic-wise Practice Book"));
            ProductInfoFragment detail = Screens.fragment(books, ProductInfoFragment.class);
            assertEquals("Reasoning Topic-wise Practice Book", detail.nameText.getText().toString());
            assertEquals(books.getString(R.string.rs) + " 349", detail.totalText.getText().toString());
            Screens.tap(detail.buyButton);

            PincodeDialogFragment pincode = Screens.fragment(books, PincodeDialogFragment.class);
            // Baseline count of submit_order posts: Verify with an empty pincode must show no
            // status line and post nothing.
            int submitted = server.posted("post/submit_order").size();
            Screens.tap(Screens.text(books, books.getString(R.string.missing1_verify_pincode)));
            assertFalse(pincode.binding.statusView.isShown());
            assertEquals(submitted, server.posted("post/submit_order").size());
            // A pincode the server does not deliver to is refused: no order.
            pincode.binding.pincodeField.setText("999999");
            Screens.tap(Screens.text(books, books.getString(R.string.missing1_verify_pincode)));
            assertEquals("Delivery is not available to this pincode", pincode.binding.statusView.getText().toString());
            assertEquals(submitted, server.posted("post/submit_order").size());

            // Counted before the accepted pincode, so the await below waits for this order's
            // createorderv2 and not one left by an earlier test.
            int orders = server.posted("post/createorderv2").size();
            pincode.binding.pincodeField.setText("110001");
            Screens.tap(Screens.text(books, books.getString(R.string.missing1_verify_pincode)));
            TestServer.await(() -> server.posted("post/createorderv2").size() == orders + 1);
            // Read only after createorderv2 has arrived, so the last submit_order is this order,
            // carrying product 461, the pincode typed and quantity 1.
            Map<String, String> order = last(server.posted("post/submit_order"));
            assertEquals("461", order.get("product_id"));
            assertEquals("110001", order.get("pincode"));
            assertEquals("1", order.get("quantity"));
            assertEquals("461", last(server.posted("post/createorderv2")).get("itemid"));
            // The status line now shows, unlike after the empty pincode.
            assertTrue(pincode.binding.statusView.isShown());
            // The order is left unpaid: the helper waits for the payment to fail.
            StudyJobTest.awaitPaymentFailed();
        } finally {
            server.put("get/productlist", TestServer.seed("get/productlist"));
        }
    }

    @Test
    public void aCoursesCompulsoryBookIsOrderedThroughItsFormAndTheCourseStaysUnpaid() {
        StubServer server = TestServer.get();
        // Only the course with its compulsory book is listed, so All Courses shows it by name.
        server.put("get/courselist", list(COURSE));
        try {
            ExampurStyleCourseActivity courses = Screens.open(Screens.tapOpens(Screens.start(), "Paid Courses", ExampurStyleCourseActivity.class));
            Screens.tap(Screens.text(courses, "All Courses"));
            Screens.tap(Screens.text(courses, "Bank Clerk Course with Book"));
            Screens.tap(Screens.fragment(courses, CourseDetailFragment4.class).binding.buyCourse);
            BookOrderDetailFragment form = Screens.fragment(courses, BookOrderDetailFragment.class);

            // Checkout on the empty form must post no order for course 31; the check looks for
            // purchase_id 31 rather than counting, because earlier orders may already be in the
            // list.
            Screens.tap(Screens.text(courses, "Checkout"));
            assertTrue(server.posted("post/submit_order").stream().noneMatch(o -> "31".equals(o.get("purchase_id"))));

            form.binding.pincodeField.setText("400001");
            Screens.tap(Screens.text(courses, "Verify"));
            // Verify has set the form's pincodeVerified flag; after that, the fields input2 and
            // input4 take the address and the city.
            assertTrue(form.pincodeVerified);
            form.binding.input2.setText("12 MG Road");
            form.binding.input4.setText("Mumbai");
            // Counted after the form is filled, so the await matches the one order this Checkout
            // sends.
            int orders = server.posted("post/createorderv2").size();
            Screens.tap(Screens.text(courses, "Checkout"));
            TestServer.await(() -> server.posted("post/createorderv2").size() == orders + 1);
            Map<String, String> order = last(server.posted("post/submit_order"));
            assertEquals("31", order.get("purchase_id"));
            assertEquals("12 MG Road", order.get("address"));
            assertEquals("Mumbai", order.get("city"));
            assertEquals("400001", order.get("pincode"));
            assertEquals("31", last(server.posted("post/createorderv2")).get("itemid"));
            // is_book_selected 1 records that the compulsory book goes with the course order.
            assertEquals("1", last(server.posted("post/createorderv2")).get("is_book_selected"));
            StudyJobTest.awaitPaymentFailed();
        } finally {
            server.put("get/courselist", TestServer.seed("get/courselist"));
        }
    }

    @Test
    public void theSlidersCourseBannerOrdersThePlanPickedAndTheStoreBannerOpensItsBook() {
        StubServer server = TestServer.get();
        // Two banners, at slider positions 0 and 1: typeflag 1 opens the course screen for item
        // 31, and typeflag 20 opens the store for product 461.
        server.put("get/slider", list("{\"itemid\": \"31\", \"title\": \"Clerk batch\", \"typeflag\": \"1\", \"url\": \"\"}",
                "{\"itemid\": \"461\", \"title\": \"Reasoning book\", \"typeflag\": \"20\", \"url\": \"\"}"));
        // The course answer gets a price of 1120 and two plans, 201 for 12 months at 1120 and 202
        // for 6 months at 680; the replace works only while COURSE holds the exact 799 price text.
        server.put("get/course_by_id", list(COURSE.replace("\"price\": \"799\"", "\"price\": \"1120\", \"price_kicker\": \"18\", \"pricing_plans\": "
                + "[{\"id\": \"201\", \"price\": \"1120\", \"validity\": \"12 months\"}, {\"id\": \"202\", \"price\": \"680\", \"validity\": \"6 months\"}]")));
        // The product answer wraps BOOK in a _one_of array, with product_id 461 inserted before
        // its id.
        JsonObject product = JsonParser.parseString("{\"status\": 200, \"message\": \"Book\", \"_one_of\": [" + BOOK.replace("{\"id\"", "{\"product_id\": \"461\", \"id\"") + "]}").getAsJsonObject();
        server.put("get/product_by_id", product);
        try {
            MainActivity main = Screens.start();
            SliderCourseActivity course = Screens.open(slide(main, 0));
            assertTrue(Screens.shows(course, "Bank Clerk Course with Book"));
            assertTrue(Screens.shows(course, "Rs. 1120/-"));
            // The demo button posts a demo verification request that carries the course id 31.
            Screens.tap(Screens.text(course, course.getString(R.string.start_demo)));
            assertEquals("31", last(server.posted("post/request_demo_verification")).get("itemid"));
            int orders = server.posted("post/createorderv2").size();
            Screens.tap(Screens.text(course, course.getString(R.string.buy_course)));
            // Buy opens the plans as an AlertDialog; the 6 months - 680 row must exist before item
            // 1, the second plan, is clicked.
            AlertDialog plans = (AlertDialog) ShadowDialog.getLatestDialog();
            Screens.text(plans, "6 months - 680");
            shadowOf(plans).clickOnItem(1);
            Screens.settle();
            // After settling, the latest dialog is the order sheet for plan 202.
            Dialog sheet = ShadowDialog.getLatestDialog();
            // The sheet opens part way up: the user drags it up to see the total at its foot.
            StudyJobTest.swipe(sheet.findViewById(com.google.android.material.R.id.coordinator), 0.5f, 0.6f, 0.5f, 0.1f);
            // The sheet shows the plan's 680, an added 123.00 and their sum, 680 + 123.00 =
            // 803.00.
            assertTrue(Screens.text(sheet, "₹ 680").isShown());
            assertTrue(Screens.text(sheet, "+ ₹ 123.00").isShown());
            assertTrue(Screens.text(sheet, "₹ 803.00").isShown());
            Screens.tap(Screens.text(sheet, course.getString(R.string.pay_now)));
            TestServer.await(() -> server.posted("post/createorderv2").size() == orders + 1);
            assertEquals("31", last(server.posted("post/createorderv2")).get("itemid"));
            // The order carries the id of the plan picked, 202, not that of the first plan, 201.
            assertEquals("202", last(server.posted("post/createorderv2")).get("pricing_plan_id"));
            StudyJobTest.awaitPaymentFailed();

            // The same MainActivity is reused; slide moves its pager on from position 0 to
            // position 1.
            StoreActivity store = Screens.open(slide(main, 1));
            assertTrue(Screens.shows(store, "Reasoning Topic-wise Practice Book"));
        } finally {
            server.put("get/slider", TestServer.seed("get/slider"));
            server.put("get/course_by_id", TestServer.seed("get/course_by_id"));
            server.put("get/product_by_id", TestServer.seed("get/product_by_id"));
        }
    }

    /** The store banner's book, whose answer comes while the user has left the app (the screen stopped), shows on return. */
    @Test
    public void theStoreBannersBookAnsweredWhileTheAppIsAwayShowsOnReturn() {
        StubServer server = TestServer.get();
        server.put("get/slider", list("{\"itemid\": \"461\", \"title\": \"Reasoning book\", \"typeflag\": \"20\", \"url\": \"\"}"));
        JsonObject product = JsonParser.parseString("{\"status\": 200, \"message\": \"Book\", \"_one_of\": [" + BOOK.replace("{\"id\"", "{\"product_id\": \"461\", \"id\"") + "]}").getAsJsonObject();
        server.put("get/product_by_id", product);
        try {
            MainActivity main = Screens.start();
            Intent banner = slide(main, 0);
            ActivityController<StoreActivity> store;
            // The server holds its answer until the user has gone home: the screen stopped and saved its state.
            synchronized (server) {
                // setup, pause, stop and saveInstanceState all run while the test holds the
                // server's monitor, so the activity is stopped, with its state saved, before the
                // lock is released. After onSaveInstanceState, a plain FragmentTransaction.commit
                // throws, and that is the case this test drives.
                store = Robolectric.buildActivity(StoreActivity.class, banner).setup();
                store.pause().stop().saveInstanceState(new Bundle());
            }
            // Waits until the product fragment has been added under the tag PRODUCT_INFO while the
            // activity is still stopped.
            TestServer.await(() -> store.get().getSupportFragmentManager().findFragmentByTag("PRODUCT_INFO") != null);
            // Brings the stopped activity back to the front; the book must then be on screen.
            store.restart().start().resume();
            Screens.settle();
            assertTrue(Screens.shows(store.get(), "Reasoning Topic-wise Practice Book"));
        } finally {
            server.put("get/slider", TestServer.seed("get/slider"));
            server.put("get/product_by_id", TestServer.seed("get/product_by_id"));
        }
    }

    /** A banner of a course the server doesn't know, or of a book while the server fails, tells the user and closes. */
    @Test
    public void aBannerTheServerCannotAnswerTellsTheUserAndCloses() {
        StubServer server = TestServer.get();
        // Three banners, at positions 0 to 2: course 99, book 461 and test series 81. The product
        // and test-series requests fail with 500, while the course lookup keeps its seeded answer,
        // which the test expects not to hold course 99.
        server.put("get/slider", list("{\"itemid\": \"99\", \"title\": \"Old batch\", \"typeflag\": \"1\", \"url\": \"\"}",
                "{\"itemid\": \"461\", \"title\": \"Reasoning book\", \"typeflag\": \"20\", \"url\": \"\"}",
                "{\"itemid\": \"81\", \"title\": \"Police mocks\", \"typeflag\": \"2\", \"url\": \"\"}"));
        server.fail("get/product_by_id", 500);
        server.fail("Test_Series/test_series_by_id", 500);
        try {
            MainActivity main = Screens.start();
            SliderCourseActivity course = Screens.open(slide(main, 0));
            // For the unknown course, the toast shows the message field of the seeded course_by_id
            // answer, and the screen finishes.
            assertEquals(TestServer.seed("get/course_by_id").get("message").getAsString(), ShadowToast.getTextOfLatestToast());
            assertTrue(course.isFinishing());
            StoreActivity store = Screens.open(slide(main, 1));
            assertEquals(store.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
            assertTrue(store.isFinishing());
            SliderTestSeriesActivity series = Screens.open(slide(main, 2));
            assertEquals(series.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
            assertTrue(series.isFinishing());
        } finally {
            server.put("get/slider", TestServer.seed("get/slider"));
            // fail with 0 is how these finally blocks undo a forced failure.
            server.fail("get/product_by_id", 0);
            server.fail("Test_Series/test_series_by_id", 0);
        }
    }

    /** The slider's test-series banner (type 2) opens that series' tests. */
    @Test
    public void theSlidersTestSeriesBannerListsItsTests() {
        StubServer server = TestServer.get();
        server.put("get/slider", list("{\"itemid\": \"81\", \"title\": \"Police mocks\", \"typeflag\": \"2\", \"url\": \"\"}"));
        // Series 81 is free and has one test title, so the banner leads on to its test list.
        server.put("Test_Series/test_series_by_id", list("{\"id\": \"81\", \"title\": \"Police Constable Mocks\", \"logo\": \"\", \"price\": \"0\", "
                + "\"offer_price\": \"0\", \"price_kicker\": \"\", \"installment_amount\": \"\", \"is_paid\": \"0\", \"free_test\": \"1\", \"free_testpdf\": \"0\", "
                + "\"paid_testpdf\": \"0\", \"total_test_title\": \"1\", \"totaltestpdf\": \"0\", \"offline_test\": \"0\"}"));
        server.put("get/test_titleV2", list("{\"id\": \"811\", \"testseriesid\": \"81\", \"title\": \"Constable Mock 1\", \"questions\": \"5\", \"marks\": \"5\", "
                + "\"time\": \"10\", \"free_flag\": \"1\", \"attempt_enabled\": \"1\", \"ui_type\": \"DEFAULT\"}"));
        try {
            SliderTestSeriesActivity banner = Screens.open(slide(Screens.start(), 0));
            // Screens.next(banner) gives the screen the banner started, opened here as the test
            // list.
            NewTestTitleActivity tests = Screens.open(Screens.next(banner));
            Screens.text(tests, "Constable Mock 1");
        } finally {
            // All three replaced answers go back to their seeds, even if an assertion failed.
            for (String path : new String[] {"get/slider", "Test_Series/test_series_by_id", "get/test_titleV2"}) {
                server.put(path, TestServer.seed(path));
            }
        }
    }

    /** The store search (Books, "Search") lists the store's book of the title typed, whose detail opens. */
    @Test
    public void theStoreSearchListsTheBookTypedAndOpensIt() {
        StubServer server = TestServer.get();
        server.put("get/productlist", list(BOOK));
        try {
            StoreSearchActivity search = storeSearch("Topic-wise");
            // The search is posted to get/search with source Store.
            assertEquals("Store", last(server.posted("get/search")).get("source"));
            Screens.tap(Screens.text(search, "Reasoning Topic-wise Practice Book"));
            assertEquals("Reasoning Topic-wise Practice Book", Screens.fragment(search, ProductInfoFragment.class).nameText.getText().toString());
        } finally {
            server.put("get/productlist", TestServer.seed("get/productlist"));
        }
    }

    /** A store search the server fails says so, and the rows of the last search go. */
    @Test
    public void aStoreSearchTheServerFailsSaysSo() {
        // A search that succeeds first, so there is a row for the failed search to clear.
        StoreSearchActivity search = storeSearch("Word Power");
        Screens.text(search, "Word Power for Competitive Exams");
        // Only the search path is failed, and the same term is searched again.
        TestServer.get().fail("get/search", 500);
        try {
            Screens.tap(search.findViewById(R.id.search_button));
            assertEquals(search.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
            // The row of the earlier search must be gone once the failed search answers.
            assertFalse(Screens.shows(search, "Word Power for Competitive Exams"));
        } finally {
            TestServer.get().fail("get/search", 0);
        }
    }

    /** Books -> "Search": the term typed and searched. */
    private static StoreSearchActivity storeSearch(String term) {
        // Each call starts from a new MainActivity through Screens.start, then opens Books and its
        // search action.
        StudyMaterialActivity books = Screens.open(Screens.tapOpens(Screens.start(), "Books", StudyMaterialActivity.class));
        StoreSearchActivity search = Screens.open(Screens.tapOpens(books, books.getString(R.string.search_action), StoreSearchActivity.class));
        search.searchInput.setText(term);
        Screens.tap(search.findViewById(R.id.search_button));
        return search;
    }

    /** A slider's course with up-sells offers them before its order, which carries the one checked. */
    @Test
    public void theSlidersCourseOffersItsUpSellsAndOrdersTheOneChecked() {
        StubServer server = TestServer.get();
        server.put("get/slider", list("{\"itemid\": \"31\", \"title\": \"Clerk batch\", \"typeflag\": \"1\", \"url\": \"\"}"));
        // substring drops COURSE's closing brace, so the up_sell_model_list can be appended before
        // the object is closed again.
        server.put("get/course_by_id", list(COURSE.substring(0, COURSE.length() - 1)
                + ", \"up_sell_model_list\": [{\"id\": \"952\", \"title\": \"Clerk mock interview\", \"price\": \"199\", \"discount_price\": \"149\"}]}"));
        try {
            SliderCourseActivity course = Screens.open(slide(Screens.start(), 0));
            int orders = server.posted("post/createorderv2").size();
            Screens.tap(Screens.text(course, course.getString(R.string.buy_course)));
            Dialog upSells = ShadowDialog.getLatestDialog();
            ((View) Screens.text(upSells, "Clerk mock interview").getParent().getParent()).findViewById(R.id.check_box).performClick();
            Screens.text(upSells, "Total Price : ₹ 948");
            Screens.tap(Screens.text(upSells, "Proceed"));
            // The count taken before Buy makes this await match the single order sent by Proceed.
            TestServer.await(() -> server.posted("post/createorderv2").size() == orders + 1);
            assertEquals("31", last(server.posted("post/createorderv2")).get("itemid"));
            // upsell_items carries the id of the checked up-sell, 952.
            assertEquals("952", last(server.posted("post/createorderv2")).get("upsell_items"));
            // The order goes on to the screen's checkout, whose failure shows its dialog.
            StudyJobTest.awaitPaymentFailed();
            // A reference comparison: the latest dialog must be the screen's own
            // paymentFailedDialog, not some other dialog.
            assertTrue(ShadowDialog.getLatestDialog() == course.paymentFailedDialog);
        } finally {
            server.put("get/slider", TestServer.seed("get/slider"));
            server.put("get/course_by_id", TestServer.seed("get/course_by_id"));
        }
    }

    @Test
    public void theOfflineTestFormIsSentOnlyWithItsEnrolmentAnswered() {
        StubServer server = TestServer.get();
        // Series 77 has offline_test 1, so tapping it in Test Series opens the offline test form.
        server.put("get/test_series", list("{\"id\": \"77\", \"title\": \"Patwari Offline Mock Test\", \"logo\": \"\", \"price\": \"199\", \"offer_price\": \"149\", "
                + "\"price_kicker\": \"18\", \"installment_amount\": \"\", \"is_paid\": \"0\", \"free_test\": \"0\", \"free_testpdf\": \"0\", \"paid_testpdf\": \"0\", "
                + "\"total_test_title\": \"1\", \"totaltestpdf\": \"0\", \"offline_test\": \"1\"}"));
        try {
            TestSeriesActivity series = Screens.open(Screens.tapOpens(Screens.start(), "Test Series", TestSeriesActivity.class));
            OfflineTestFormActivity screen = Screens.open(Screens.tapOpens(series, "Patwari Offline Mock Test", OfflineTestFormActivity.class));
            OfflineTestFormFragment form = Screens.fragment(screen, OfflineTestFormFragment.class);
            type(form.binding.nameInput, "Asha Meena");
            type(form.binding.mobileInput, "9876543210");
            type(form.binding.confirmMobileInput, "9876543210");
            type(form.binding.emailInput, "asha@example.com");
            type(form.binding.careOfInput, "Ramesh Meena");
            type(form.binding.addressInput, "Ward 4, Chaksu");
            // Each spinner is set to its second entry, index 1, and settled before the next one is
            // set. The tehsil reached this way is the one the post later sends as Amber.
            for (Spinner spinner : new Spinner[] {form.binding.selectExam, form.binding.language1, form.binding.language2, form.binding.examCity,
                    form.binding.district, form.binding.tehsil, form.binding.selectOption}) {
                spinner.setSelection(1);
                Screens.settle();
            }
            // DatePicker months count from 0, so year 2001, month 4 and day 9 are sent as
            // 9-5-2001.
            form.onDateSet(null, 2001, 4, 9);

            // The enrolment question is still unanswered, so submit gives the Enrolled Data is
            // missing toast.
            Screens.tap(Screens.text(screen, screen.getString(R.string.study_submit)));
            assertEquals("Enrolled Data is missing", ShadowToast.getTextOfLatestToast());

            // Answering Yes lets the same submit post the form, with enrolled sent as Yes.
            Screens.text(screen, screen.getString(R.string.study_yes)).performClick();
            Screens.tap(Screens.text(screen, screen.getString(R.string.study_submit)));
            TestServer.await(() -> !server.posted("post/offline_test").isEmpty());
            Map<String, String> sent = last(server.posted("post/offline_test"));
            assertEquals("77", sent.get("test_series_id"));
            assertEquals("Yes", sent.get("enrolled"));
            assertEquals("Asha Meena", sent.get("full_name"));
            assertEquals("Amber", sent.get("tehsil"));
            assertEquals("9-5-2001", sent.get("dob"));
        } finally {
            server.put("get/test_series", TestServer.seed("get/test_series"));
        }
    }

    /** Swipes the home slider on to the banner at the position, as a user would, and taps the banner shown. */
    private static Intent slide(MainActivity main, int position) {
        // The slider's ViewPager is the first child of HomeFragment4's sliderView.
        ViewPager pages = (ViewPager) Screens.fragment(main, HomeFragment4.class).sliderView.getChildAt(0);
        // Each right-to-left swipe moves one page on from the current item until the position is
        // reached; if the position is at or before the current item, no swipe is made.
        for (int i = pages.getCurrentItem(); i < position; i++) {
            StudyJobTest.swipe(pages, 0.9f, 0.5f, 0.1f, 0.5f);
        }
        // Fails here if the swipes did not land on the position.
        assertEquals(position, pages.getCurrentItem());
        // Pages lie side by side, so the page for position p has its left edge at p times the
        // pager width; for p = 1 that is one full width. Only that page is tapped.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == position * pages.getWidth()) {
                Screens.tap(pages.getChildAt(i));
            }
        }
        // Returns what Screens.next reports for the main activity after the tap.
        return Screens.next(main);
    }

    private static void type(EditText field, String text) {
        // Only the text is set; no key events are sent.
        field.setText(text);
    }

    private static Map<String, String> last(List<Map<String, String>> posted) {
        // The newest entry; this throws IndexOutOfBoundsException on an empty list, so callers
        // read it only after a post has been made or awaited.
        return posted.get(posted.size() - 1);
    }

    private static JsonObject list(String... items) {
        // Builds the list answer with StudyJobTest's helper, so both test classes share one answer
        // format.
        return StudyJobTest.list(items);
    }
}
