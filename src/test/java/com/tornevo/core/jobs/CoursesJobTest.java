/*
 * Robolectric tests that drive the app's course screens against a shared TestServer. Each test
 * first puts JSON answers on server paths. It then walks the UI through the Screens helpers the
 * way a user taps. Finally it checks views, dialogs, toasts, the next started Intent, and the form
 * fields the server recorded for posted orders. Because the server's answers outlive a single
 * test, the @After method puts the seeded answers back on the paths these tests overwrite, and the
 * error tests also restore their own paths in finally blocks. The private helpers at the end build
 * the common routes: opening paid courses, picking a listed course, applying a coupon, and paying,
 * which returns the one order the tap posted.
 */
package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.utils.PaymentFailedDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.fragments.AllCourseFragment;
import app.fragments.CategoryCoursesFragment;
import app.fragments.CourseDetailFragment4;
import app.fragments.CourseTabsFragment;
import app.fragments.HomeFragment4;

/** Courses: the home screen, paid and free courses, buying a course, my courses and purchases. */
@RunWith(RobolectricTestRunner.class)
public class CoursesJobTest {
    private static final String COURSES = "get/courselist";
    private static final String CATEGORIES = "get/coursecategories";
    private static final String COUPONS = "get/discount_coupon";
    /**
     * No answer is ever put on ORDER. It is only read through posted() to get the fields of the
     * orders the app sent.
     */
    private static final String ORDER = "post/createorderv2";
    private static final String FOLDER_COURSE = "get/coursenew_by_idv2";
    private static final String SLIDER = "get/slider";
    private static final String INSTRUCTORS = "get/instructors";
    private static final String CONFIGURATION = "get/configuration";

    /**
     * The test's own courses: one in Banking with two plans, an up-sell, instalments and EMI, one in
     * SSC with nothing else; a coupon for the first only.
     */
    private static final String OWN_COURSES = "{\"status\": 200, \"data\": ["
            + "{\"id\": \"71\", \"course_name\": \"Quant Test Batch\", \"course_thumbnail\": \"https://cdn.example/img/course-71.png\", \"is_paid\": \"0\", \"price\": \"800\", \"mrp\": \"1000\","
            + " \"price_kicker\": \"\", \"course_demo_pdf\": \"\", \"exam_category\": \"Banking\", \"test_series_id\": \"11\","
            + " \"show_emi_pay\": 1, \"installment_amount\": \"400\","
            + " \"pricing_plans\": [{\"id\": \"901\", \"price\": \"800\", \"validity\": \"12\"}, {\"id\": \"902\", \"price\": \"500\", \"validity\": \"6\"}],"
            + " \"up_sell_model_list\": [{\"id\": \"951\", \"title\": \"Printed Quant Notes\", \"price\": \"300\", \"discount_price\": \"200\"}],"
            + " \"installation_models\": [{\"ins_no\": 1, \"ins_price\": 400, \"ins_canselect\": 1}, {\"ins_no\": 2, \"ins_price\": 400, \"ins_canselect\": 0}]},"
            + "{\"id\": \"72\", \"course_name\": \"Reasoning Test Batch\", \"course_thumbnail\": \"https://cdn.example/img/course-72.png\", \"is_paid\": \"0\", \"price\": \"600\", \"mrp\": \"600\","
            + " \"price_kicker\": \"\", \"course_demo_pdf\": \"\", \"exam_category\": \"SSC\", \"test_series_id\": \"12\"}]}";

    @After
    public void putTheSeedBack() {
        // Each path first gets fail(path, 0), the same call the error tests make in their finally
        // blocks once they are done with a failing status. It then gets its seed put back. The
        // purchases and class-list paths are written out as strings because no constant holds
        // them.
        for (String path : new String[] {COURSES, CATEGORIES, COUPONS, FOLDER_COURSE, SLIDER, INSTRUCTORS, CONFIGURATION, "get/get_all_purchases", "get/allsubjectfrmlivecourseclass",
                "get/alltopicfrmlivecourseclass", "get/allconceptfrmlivecourseclass", "get/livecourseclassbycoursesubtopconceptapiv3"}) {
            TestServer.get().fail(path, 0);
            TestServer.get().put(path, TestServer.seed(path));
        }
    }

    @Test
    public void startShowsTheTilesAndTheServersBanners() {
        // Screens.text finds a view by its text. Calls whose result is ignored serve as checks
        // that the text is on screen.
        MainActivity main = Screens.start();
        Screens.text(main, "Paid Courses");
        Screens.text(main, "Free\nCourses");
        Screens.text(main, "Test Series");
        HomeFragment4 home = Screens.fragment(main, HomeFragment4.class);
        // Nothing is put on SLIDER here, so the three slider pages come from the seeded slider
        // answer.
        assertEquals(View.VISIBLE, home.sliderView.getVisibility());
        assertEquals(3, home.sliderView.getSliderAdapter().getCount());
    }

    @Test
    public void paidCoursesListTheServersCoursesAndOpenOneInDetail() {
        // Runs on the seeded courses only. Position 1 must read SSC Complete Batch and position 0
        // Banking Foundation, whose detail must show the price 999 and a visible buy button.
        ExampurStyleCourseActivity courses = paidCourses();
        listed(courses, 1, "SSC Complete Batch");
        CourseDetailFragment4 detail = openDetail(courses, 0, "Banking Foundation");
        assertEquals("Banking Foundation", detail.binding.name.getText().toString());
        assertEquals("999", detail.binding.price.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.buyCourse.getVisibility());
    }

    @Test
    public void buyingACourseSendsThePlanUpSellsAndCouponInTheOrderAndThePaymentFails() {
        // ownCourses puts the two-course list and the QUANT25 coupon for item 71, so course 71
        // sits at position 0 and course 72 at position 1.
        ownCourses();
        ExampurStyleCourseActivity courses = paidCourses();
        TextView card = listed(courses, 0, "Quant Test Batch");
        // The name's parent is the list row, so the price, the button, and the Free and View
        // Course views are looked up from it. A paid course not yet bought shows Rs. 800/- and Buy
        // Course, with both other views gone.
        View row = (View) card.getParent();
        assertEquals("Rs. 800/-", ((TextView) row.findViewById(R.id.course_price)).getText().toString());
        assertEquals("Buy Course", ((TextView) row.findViewById(R.id.course_button)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.free).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.view_course).getVisibility());

        openDetail(courses, 0, "Quant Test Batch");
        Screens.tap(Screens.text(courses, "Buy Now"));
        // The plan dialog lists course 71's two plans. Choosing the 6-month one (id 902, price
        // 500) is what later puts 902 in pricing_plan_id.
        Screens.tap(Screens.text(ShadowDialog.getLatestDialog(), "for 6 months"));
        Dialog upSells = ShadowDialog.getLatestDialog();
        ((CheckBox) ((View) Screens.text(upSells, "Printed Quant Notes").getParent().getParent()).findViewById(R.id.check_box)).performClick();
        // The up-sell dialog's total, 1000, equals course 71's price of 800 plus the ticked notes'
        // discount price of 200.
        Screens.text(upSells, "Total Price : ₹ 1000");
        Screens.tap(Screens.text(upSells, "Proceed"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        applyCoupon(sheet, "QUANT25");
        // The 6-month plan's 500, less 25 %.
        Screens.text(sheet, "₹ 375.00");
        Screens.text(sheet, "Coupon applied successfully - 25% off");
        // payNow returns the form fields of the one order the tap posted. The ticked up-sell goes
        // by id in upsell_items and as an id-to-discount-price JSON object in upsell_prices.
        Map<String, String> order = payNow(sheet);
        assertEquals("71", order.get("itemid"));
        assertEquals("QUANT25", order.get("coupon_code"));
        assertEquals("902", order.get("pricing_plan_id"));
        assertEquals("951", order.get("upsell_items"));
        assertEquals("{\"951\":\"200\"}", order.get("upsell_prices"));
        // The checkout after the order fails, so the latest dialog is the payment-failed one and
        // no MyCourseActivity is started. The next Intent may also be null when nothing was
        // started at all.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof PaymentFailedDialog && shown.isShowing());
        Intent opened = Screens.next(courses);
        assertTrue(opened == null || !MyCourseActivity.class.getName().equals(opened.getComponent().getClassName()));
    }

    @Test
    public void anEmptyCouponIsNotSentAndAnotherCoursesCouponIsRefused() {
        ownCourses();
        ExampurStyleCourseActivity courses = paidCourses();
        // Course 72 has no plans, up-sells or study material, so the dialog Buy Now shows is taken
        // directly as the payment sheet.
        openDetail(courses, 1, "Reasoning Test Batch");
        Screens.tap(Screens.text(courses, "Buy Now"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // An empty code only raises the toast checked next. It leaves nothing in the order, as the
        // empty coupon_code below shows.
        applyCoupon(sheet, "");
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        // QUANT25 is the first course's coupon: the server refuses it for this one.
        applyCoupon(sheet, "QUANT25");
        Screens.text(sheet, "Invalid coupon");
        // After the refusal the order carries an empty coupon_code, not the refused QUANT25.
        Map<String, String> order = payNow(sheet);
        assertEquals("72", order.get("itemid"));
        assertEquals("", order.get("coupon_code"));
    }

    @Test
    public void theStudyMaterialOfferedWithACourseIsOrderedWithItOnProceed() {
        // Splices a study material offer (id 481) into course 72 after its test_series_id. The
        // replaced text occurs only in the second course, so course 71 keeps its plans and up-sell
        // unchanged.
        TestServer.get().put(COURSES, json(OWN_COURSES.replace("\"test_series_id\": \"12\"", "\"test_series_id\": \"12\", \"study_material_i_d\": \"481\","
                + " \"study_material\": {\"id\": \"481\", \"title\": \"Reasoning Workbook\", \"price\": \"400\", \"discount_price\": \"250\"}")));
        ExampurStyleCourseActivity courses = paidCourses();
        openDetail(courses, 1, "Reasoning Test Batch");
        Screens.tap(Screens.text(courses, "Buy Now"));
        // With the study material on the course, Buy Now's first dialog is the offer. Proceed from
        // it leads to the payment sheet and sends is_studymaterial_selected as 1.
        Dialog offer = ShadowDialog.getLatestDialog();
        Screens.text(offer, "Reasoning Workbook");
        Screens.tap(Screens.text(offer, "Proceed"));
        Map<String, String> order = payNow(ShadowDialog.getLatestDialog());
        assertEquals("72", order.get("itemid"));
        assertEquals("1", order.get("is_studymaterial_selected"));
    }

    @Test
    public void aCategoryTabOpensItsCourseAndAServerErrorShowsNoNetwork() {
        ownCourses();
        // Two categories give the tab strip a Banking and an SSC tab beside All Courses.
        TestServer.get().put(CATEGORIES, json("{\"status\": 200, \"data\": [{\"id\": \"1\", \"exam_category\": \"Banking\"},"
                + " {\"id\": \"2\", \"exam_category\": \"SSC\"}]}"));
        ExampurStyleCourseActivity courses = paidCourses();
        Screens.tap(Screens.text(courses, "SSC"));
        // More than one CategoryCoursesFragment can be present, so the SSC one is picked by its
        // categoryId and the loop keeps the last match. If nothing matches, ssc stays null and the
        // lookup below fails the test.
        CategoryCoursesFragment ssc = null;
        for (androidx.fragment.app.Fragment fragment : Screens.fragments(courses)) {
            if (fragment instanceof CategoryCoursesFragment && "SSC".equals(((CategoryCoursesFragment) fragment).categoryId)) {
                ssc = (CategoryCoursesFragment) fragment;
            }
        }
        // settle lets the tab's courses load and bind before the holder at position 0 is read.
        // Course 72 is the only SSC course, so it comes first.
        Screens.settle();
        TextView name = ssc.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals("Reasoning Test Batch", name.getText().toString());
        Screens.tap(name);
        assertEquals("Reasoning Test Batch", Screens.fragment(courses, CourseDetailFragment4.class).binding.name.getText().toString());

        // With a 500 on the course list, a freshly opened screen shows the no-network layout
        // inside its tabs fragment. @After resets this failure.
        TestServer.get().fail(COURSES, 500);
        courses = paidCourses();
        View noNetwork = Screens.fragment(courses, CourseTabsFragment.class).getView().findViewById(R.id.no_network_layout);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
    }

    @Test
    public void aCategoryTabKeepsItsCoursesWhenTheScreenIsRotated() {
        ownCourses();
        TestServer.get().put(CATEGORIES, json("{\"status\": 200, \"data\": [{\"id\": \"1\", \"exam_category\": \"Banking\"},"
                + " {\"id\": \"2\", \"exam_category\": \"SSC\"}]}"));
        // The activity is built through a controller rather than Screens.open so that it can be
        // recreated, and it uses the Intent the Paid Courses tile started.
        ActivityController<ExampurStyleCourseActivity> controller = Robolectric.buildActivity(ExampurStyleCourseActivity.class,
                Screens.tapOpens(Screens.start(), "Paid Courses", ExampurStyleCourseActivity.class)).setup();
        Screens.settle();
        Screens.tap(Screens.text(controller.get(), "SSC"));
        // recreate destroys and rebuilds the activity as a configuration change does. The SSC tab
        // is then tapped again and must still list course 72.
        controller.recreate();
        Screens.settle();
        Screens.tap(Screens.text(controller.get(), "SSC"));
        Screens.text(controller.get(), "Reasoning Test Batch");
    }

    @Test
    public void aBoughtCourseOpensToItsClassList() {
        // A course of its own (recorded purchases stay for the whole run), besides the SSC one.
        TestServer.get().put(COURSES, json(OWN_COURSES.replace("\"71\"", "\"73\"").replace("Quant Test Batch", "Bought Test Batch")));
        TestServer.get().recordPurchase("73");
        // The next four answers form the bought course's tree: subjects 81 and 85, topic 82 under
        // 81, concept 83 under 82, and two classes (one VIDEO, one PDF), all for course 73.
        TestServer.get().put("get/allsubjectfrmlivecourseclass", json("{\"status\": 200, \"data\": ["
                + "{\"subjectid\": \"81\", \"subject_name\": \"Arithmetic\", \"courseid\": \"73\"},"
                + " {\"subjectid\": \"85\", \"subject_name\": \"Data Interpretation\", \"courseid\": \"73\"}]}"));
        TestServer.get().put("get/alltopicfrmlivecourseclass", json("{\"status\": 200, \"data\": ["
                + "{\"topicid\": \"82\", \"topic_name\": \"Percentages\", \"subjectid\": \"81\", \"courseid\": \"73\"}]}"));
        TestServer.get().put("get/allconceptfrmlivecourseclass", json("{\"status\": 200, \"data\": ["
                + "{\"conceptid\": \"83\", \"concept_name\": \"Basics\", \"topicid\": \"82\", \"subjectid\": \"81\", \"courseid\": \"73\"}]}"));
        TestServer.get().put("get/livecourseclassbycoursesubtopconceptapiv3", json("{\"status\": 200, \"data\": ["
                + "{\"id\": \"841\", \"course_id\": \"73\", \"title\": \"Percentages: the basics\", \"material_type\": \"VIDEO\", \"date_and_time\": \"2024-01-05 18:00:00\", \"quiz_title_id\": \"0\", \"yt_flag\": 1},"
                + " {\"id\": \"842\", \"course_id\": \"73\", \"title\": \"Percentages: practice sheet\", \"material_type\": \"PDF\", \"date_and_time\": \"2024-01-06 18:00:00\"}]}"));
        ExampurStyleCourseActivity courses = paidCourses();
        TextView card = listed(courses, 0, "Bought Test Batch");
        // A bought course's row shows View Course. Tapping its name starts MyCourseActivity with
        // courseid 73 and isPurchased 1 instead of opening the detail.
        assertEquals("View Course", ((TextView) ((View) card.getParent()).findViewById(R.id.course_button)).getText().toString());
        Screens.tap(card);
        Intent opened = Screens.next(courses);
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("73", opened.getStringExtra("courseid"));
        assertEquals("1", opened.getStringExtra("isPurchased"));

        MyCourseActivity course = Screens.open(opened);
        // Tapping the subject Arithmetic (id 81) starts the class list, which must then show both
        // classes put for course 73.
        Screens.tap(Screens.text(course, "Arithmetic"));
        Intent classes = Screens.next(course);
        assertEquals(PaidCourseRecordActivity.class.getName(), classes.getComponent().getClassName());
        PaidCourseRecordActivity list = Screens.open(classes);
        Screens.text(list, "Percentages: the basics");
        Screens.text(list, "Percentages: practice sheet");
    }

    @Test
    public void aCoursesInstalmentsAreOrderedAtTheirDueSumAfterAnotherCoursesPlanAndAnEmiRequestIsSent() {
        ownCourses();
        // The other course's plan is picked first: its 1800 is not the instalments' price.
        TestServer.get().put(COURSES, json(OWN_COURSES.replace("\"test_series_id\": \"12\"",
                "\"test_series_id\": \"12\", \"pricing_plans\": [{\"id\": \"903\", \"price\": \"1800\", \"validity\": \"12\"}]")));
        // This first screen is left on course 72's plan sheet showing 1800. A second screen,
        // opened next, buys course 71 by instalments.
        ExampurStyleCourseActivity other = paidCourses();
        openDetail(other, 1, "Reasoning Test Batch");
        Screens.tap(Screens.text(other, "Buy Now"));
        Screens.tap(Screens.text(ShadowDialog.getLatestDialog(), "for 12 months"));
        Screens.text(ShadowDialog.getLatestDialog(), "₹ 1800");
        ExampurStyleCourseActivity courses = paidCourses();
        listed(courses, 0, "Quant Test Batch");
        // Buy with Installment is found after course 71's row is listed. On the instalment screen,
        // instalment 1 (the one with ins_canselect 1) shows as Due, and instalment 2 shows without
        // it.
        CourseInstallmentActivity instalments = Screens.open(Screens.tapOpens(courses, "Buy with Installment", CourseInstallmentActivity.class));
        Screens.text(instalments, "Instalment 1: ₹ 400.00 - Due");
        Screens.text(instalments, "Instalment 2: ₹ 400.00");
        Screens.tap(Screens.text(instalments, "Pay Installment"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // This sheet is opened from an instalment, and its own installment button must not be
        // shown.
        assertFalse(sheet.findViewById(R.id.installment_button).isShown());
        // The due instalment's 400, less 25 %.
        applyCoupon(sheet, "QUANT25");
        Screens.text(sheet, "₹ 300.00");
        // The order names instalment 1 in installment_no and keeps the coupon. Its itemid stays 71
        // even though course 72's 1800 plan was picked earlier.
        Map<String, String> order = payNow(sheet);
        assertEquals("71", order.get("itemid"));
        assertEquals("1", order.get("installment_no"));
        assertEquals("QUANT25", order.get("coupon_code"));
        // The order goes on to the screen's checkout, whose failure shows its dialog.
        assertTrue(ShadowDialog.getLatestDialog() == instalments.paymentFailedDialog && instalments.paymentFailedDialog.isShowing());

        openDetail(courses, 0, "Quant Test Batch");
        // Request EMI is tapped in course 71's detail, and course 71 has show_emi_pay 1.
        // Submitting the form must post an emi_request and finish the EMI screen.
        EmiActivity emi = Screens.open(Screens.tapOpens(courses, "Request EMI", EmiActivity.class));
        Dialog form = ShadowDialog.getLatestDialog();
        Screens.tap(Screens.text(form, "Submit"));
        // posted may also hold requests from earlier tests, so only the last entry, this test's,
        // is checked.
        List<Map<String, String>> requests = TestServer.get().posted("post/emi_request");
        assertEquals("71", requests.get(requests.size() - 1).get("itemid"));
        assertEquals("9000000001", requests.get(requests.size() - 1).get("phone"));
        assertTrue(emi.isFinishing());
    }

    @Test
    public void theSlidersCourseScreenOpensACourseInDetailAndAFacultyShowsItsInstructor() {
        ownCourses();
        // The instructor is tied to course 71 by course_id, the course the detail below shows.
        TestServer.get().put(INSTRUCTORS, json("{\"status\": 200, \"data\": [{\"name\": \"Kiran Rao\", \"subject\": \"Arithmetic\", \"course_id\": \"71\"}]}"));
        // The server's configuration shows a course's faculty in its detail.
        JsonObject configuration = TestServer.seed(CONFIGURATION).deepCopy();
        configuration.getAsJsonObject("data").addProperty("configuration_updated", "1");
        configuration.getAsJsonObject("data").getAsJsonObject("course").addProperty("e_n_a_b_l_e__f_a_c_u_l_t_y__i_n__c_o_u_r_s_e__d_e_t_a_i_l", "1");
        TestServer.get().put(CONFIGURATION, configuration);
        // A banner of type 4 with item 0 opens CourseActivity. Its View Details must show course
        // 71 in the detail fragment.
        CourseActivity courses = Screens.open(banner("4", "0"));
        Screens.tap(Screens.text(courses, "View Details"));
        assertEquals("Quant Test Batch", Screens.fragment(courses, CourseDetailFragment4.class).binding.name.getText().toString());

        // Tapping the instructor's name in the detail opens FacultyActivity, which shows that name
        // and the subject Arithmetic.
        FacultyActivity shown = Screens.open(Screens.tapOpens(courses, "Kiran Rao", FacultyActivity.class));
        Screens.text(shown, "Kiran Rao");
        Screens.text(shown, "Arithmetic");
    }

    @Test
    public void theSlidersCourseScreenSellsAtThePlansPriceAndACouponRefusedAfterAnAcceptedOneLeavesTheFullPrice() {
        ownCourses();
        // The coupon answer here holds only QUANT100, a flat 100 off item 71. QUANT200 is not in
        // it, so it is refused below.
        TestServer.get().put(COUPONS, json("{\"status\": 200, \"_one_of\": [{\"coupon_code\": \"QUANT100\", \"item_id\": \"71\","
                + " \"coupon_message\": \"Rs 100 off\", \"flat_price\": \"100\", \"percent_off\": \"\", \"max_discount\": \"\"}]}"));
        CourseActivity courses = Screens.open(banner("4", "0"));
        Screens.tap(Screens.text(courses, "Buy Course"));
        Screens.tap(Screens.text(ShadowDialog.getLatestDialog(), "for 6 months"));
        Dialog upSells = ShadowDialog.getLatestDialog();
        ((CheckBox) ((View) Screens.text(upSells, "Printed Quant Notes").getParent().getParent()).findViewById(R.id.check_box)).performClick();
        Screens.tap(Screens.text(upSells, "Proceed"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The 6-month plan's 500, less the coupon's 100.
        applyCoupon(sheet, "QUANT100");
        // The discount and total views are kept so the checks below can see that the refused
        // coupon hides them again.
        TextView discount = Screens.text(sheet, "- ₹ 100.00");
        TextView total = Screens.text(sheet, "₹ 400.00");
        assertTrue(discount.isShown() && total.isShown());
        // A code the server refuses takes the discount off the sheet and out of the order.
        applyCoupon(sheet, "QUANT200");
        Screens.text(sheet, "Invalid coupon");
        assertFalse(discount.isShown() || total.isShown());
        // Once the discount is dropped, the sheet shows the plan's full price of 500 again.
        assertTrue(Screens.text(sheet, "₹ 500").isShown());
        Map<String, String> order = payNow(sheet);
        assertEquals("71", order.get("itemid"));
        assertEquals("", order.get("coupon_code"));
        assertEquals("902", order.get("pricing_plan_id"));
        assertEquals("951", order.get("upsell_items"));
        Dialog shown = ShadowDialog.getLatestDialog();
        // On this screen the failed checkout shows the activity's own paymentFailedDialog.
        assertTrue(shown == courses.paymentFailedDialog && shown.isShowing());
    }

    @Test
    public void aSliderBannersFolderCourseIsOrderedWithItsUpSellAndCoupon() {
        // Two folder courses are put, and only 74 carries an up-sell. FOLD100 is a flat 100 off
        // item 74.
        TestServer.get().put(FOLDER_COURSE, json("{\"status\": 200, \"data\": ["
                + "{\"id\": \"74\", \"course_name\": \"Folder Test Course\", \"course_description\": \"All classes in folders\","
                + " \"course_thumbnail\": \"https://cdn.example/img/course-74.png\", \"is_paid\": \"0\", \"price\": \"1200\", \"price_kicker\": \"\","
                + " \"up_sell_model_list\": [{\"id\": \"961\", \"title\": \"Folder Notes\", \"price\": \"300\", \"discount_price\": \"150\"}]},"
                + "{\"id\": \"75\", \"course_name\": \"Other Folder Course\", \"is_paid\": \"0\", \"price\": \"900\"}]}"));
        TestServer.get().put(COUPONS, json("{\"status\": 200, \"_one_of\": [{\"coupon_code\": \"FOLD100\", \"item_id\": \"74\","
                + " \"coupon_message\": \"Rs 100 off\", \"flat_price\": \"100\", \"percent_off\": \"\", \"max_discount\": \"\"}]}"));
        // The home slider's banner of a folder course (type 7).
        FolderNewCourseDetailActivity detail = Screens.open(banner("7", "74"));
        Screens.text(detail, "Folder Test Course");
        Screens.tap(Screens.text(detail, "Buy Now"));
        Dialog upSells = ShadowDialog.getLatestDialog();
        ((CheckBox) ((View) Screens.text(upSells, "Folder Notes").getParent().getParent()).findViewById(R.id.check_box)).performClick();
        Screens.tap(Screens.text(upSells, "Proceed"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Course 74's price of 1200, less the flat 100, gives 1100.00.
        applyCoupon(sheet, "FOLD100");
        Screens.text(sheet, "₹ 1100.00");
        Map<String, String> order = payNow(sheet);
        assertEquals("74", order.get("itemid"));
        // A folder course bought from its banner is ordered with itemtype 10.
        assertEquals("10", order.get("itemtype"));
        assertEquals("FOLD100", order.get("coupon_code"));
        // The order's checkout fails and shows the payment-failed dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
    }

    @Test
    public void freeCoursesListTheServersExams() {
        // Relies on the seeded free exams answer, because this test puts nothing on that path.
        FreeClassActivity free = freeCourses();
        Screens.text(free, "Banking (IBPS / SBI)");
        Screens.text(free, "42 lessons");
        assertEquals(View.GONE, free.findViewById(R.id.no_items_layout).getVisibility());
    }

    @Test
    public void myPurchasesListWhatTheServerHolds() {
        Screens.text(myPurchases(), "Daily Current Affairs Free Course");
    }

    @Test
    public void aFreeCourseTakenFromThePaidCoursesJoinsMyPurchases() {
        // The only course here has price -10 and an empty mrp. Its row shows the Free view, and
        // tapping it posts add_freecourse_in_purchases with the course's id.
        TestServer.get().put(COURSES, json("{\"status\": 200, \"data\": [{\"id\": \"75\", \"course_name\": \"Free Maths Basics\", \"course_thumbnail\": \"\","
                + " \"is_paid\": \"0\", \"price\": \"-10\", \"mrp\": \"\", \"exam_category\": \"Banking\", \"test_series_id\": \"11\"}]}"));
        View row = (View) listed(paidCourses(), 0, "Free Maths Basics").getParent();
        Screens.tap(row.findViewById(R.id.free));
        List<Map<String, String>> sent = TestServer.get().posted("post/add_freecourse_in_purchases");
        assertEquals("75", sent.get(sent.size() - 1).get("item_id"));
        // After that post, a newly opened My Purchases screen lists the course together with its
        // expiry date.
        View bought = (View) Screens.text(myPurchases(), "Free Maths Basics").getParent();
        assertEquals("Expiry Date: 31 Dec 2027", ((TextView) bought.findViewById(R.id.expires_on)).getText().toString());
        // The course is the user's now: no "Free", "View Course".
        row = (View) listed(paidCourses(), 0, "Free Maths Basics").getParent();
        assertFalse(row.findViewById(R.id.free).isShown());
        assertEquals("View Course", ((TextView) row.findViewById(R.id.course_button)).getText().toString());
    }

    @Test
    public void freeCoursesShowTheEmptyViewOnAServerErrorOrWithNoLessons() {
        String path = "get/freeclassmaterialexamslist";
        // A 500 shows the empty view, and so does a list whose one exam has totalvideos 0. The
        // finally block restores this path even when an assertion fails, since @After does not
        // name it.
        try {
            TestServer.get().fail(path, 500);
            assertEquals(View.VISIBLE, freeCourses().findViewById(R.id.no_items_layout).getVisibility());
            TestServer.get().fail(path, 0);
            TestServer.get().put(path, json("{\"status\": 200, \"data\": [{\"id\": \"9\", "
                    + "\"exam_name\": \"Banking\", \"exam_category\": \"Banking\", \"totalvideos\": \"0\"}]}"));
            assertEquals(View.VISIBLE, freeCourses().findViewById(R.id.no_items_layout).getVisibility());
        } finally {
            TestServer.get().fail(path, 0);
            TestServer.get().put(path, TestServer.seed(path));
        }
    }

    @Test
    public void purchasesShowNoDataOnAServerErrorAndSignOutARefusedSession() {
        String path = "get/get_all_purchases";
        // A 500 shows no_data_layout, while a 401 starts SignInActivity. The finally block only
        // clears the failure, because @After puts this path's seed back.
        try {
            TestServer.get().fail(path, 500);
            MyPurchaseActivity purchases = myPurchases();
            assertEquals(View.VISIBLE, purchases.findViewById(R.id.no_data_layout).getVisibility());
            TestServer.get().fail(path, 401);
            purchases = myPurchases();
            assertEquals(SignInActivity.class.getName(), Screens.next(purchases).getComponent().getClassName());
        } finally {
            TestServer.get().fail(path, 0);
        }
    }

    private static JsonObject json(String text) {
        // The text must hold a JSON object, or getAsJsonObject throws and fails the test.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static void ownCourses() {
        // Gives the tests courses 71 and 72 from OWN_COURSES and the QUANT25 coupon, 25 percent
        // off. The coupon's item_id limits it to item 71, so it is refused on course 72.
        TestServer.get().put(COURSES, json(OWN_COURSES));
        TestServer.get().put(COUPONS, json("{\"status\": 200, \"message\": \"Coupon applied\", \"_one_of\": ["
                + "{\"coupon_code\": \"QUANT25\", \"item_id\": \"71\", \"coupon_message\": \"25% off\", \"flat_price\": \"\","
                + " \"percent_off\": \"25\", \"max_discount\": \"\"}]}"));
    }

    /**
     * The screen that the home slider's one banner (the test's own, of that type and item) opens
     * when its page is tapped.
     */
    private static Intent banner(String type, String itemId) {
        // The slider holds just this one banner, so the first page of the ViewPager is the banner
        // tapped below.
        TestServer.get().put(SLIDER, json("{\"status\": 200, \"data\": [{\"itemid\": \"" + itemId + "\", \"title\": \"Test banner\","
                + " \"typeflag\": \"" + type + "\", \"url\": \"https://cdn.example/img/slide-test.png\"}]}"));
        MainActivity main = Screens.start();
        // as the app refreshes the server's configuration at its start
        TestServer.refreshConfiguration();
        // The slider view's first child is taken as its ViewPager and that pager's first child as
        // the banner page. Tapping it makes the home screen start the screen whose Intent is
        // returned.
        ViewPager pages = (ViewPager) Screens.fragment(main, HomeFragment4.class).sliderView.getChildAt(0);
        Screens.tap(pages.getChildAt(0));
        return Screens.next(main);
    }

    /** Types the code into the payment sheet's coupon field and taps "Apply". */
    /** Taps the sheet's "Pay Now" and lets the order's answer (and its checkout's failure) arrive: the one order it sent. */
    private static Map<String, String> payNow(Dialog sheet) {
        // Counting the orders before the tap lets the assertion prove that this tap posted exactly
        // one order, however many earlier tests sent. The one-second idle of the main looper runs
        // the answer and the failed checkout before the order is returned.
        int before = TestServer.get().posted(ORDER).size();
        Screens.tap(Screens.text(sheet, "Pay Now"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<Map<String, String>> orders = TestServer.get().posted(ORDER);
        assertEquals(before + 1, orders.size());
        return orders.get(orders.size() - 1);
    }

    /**
     * The code is typed as given, so an empty string leaves the field empty before Apply is
     * tapped, which the empty-coupon test relies on.
     */
    private static void applyCoupon(Dialog sheet, String code) {
        ((EditText) sheet.findViewById(R.id.coupon_input)).setText(code);
        Screens.tap(Screens.text(sheet, "Apply"));
    }

    /**
     * Starts the home screen afresh and taps its Paid Courses tile. Each call therefore gives a
     * new screen that reads whatever COURSES answer is in place at that moment.
     */
    private static ExampurStyleCourseActivity paidCourses() {
        MainActivity main = Screens.start();
        return Screens.open(Screens.tapOpens(main, "Paid Courses", ExampurStyleCourseActivity.class));
    }

    /**
     * Taps a course's name in All Courses and returns the detail fragment that the tap shows
     * inside the same activity. The name check in listed guards against a wrong position.
     */
    private static CourseDetailFragment4 openDetail(ExampurStyleCourseActivity courses, int position, String name) {
        Screens.tap(listed(courses, position, name));
        return Screens.fragment(courses, CourseDetailFragment4.class);
    }

    /** The name of a course in the "All Courses" list (its tab tapped), scrolled to as the user would. */
    private static TextView listed(ExampurStyleCourseActivity courses, int position, String name) {
        // The All Courses tab is tapped first so the list is in front even after another tab was
        // chosen. Scrolling and then settling lays out the row at position, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        Screens.tap(Screens.text(courses, "All Courses"));
        RecyclerView list = (RecyclerView) Screens.fragment(courses, AllCourseFragment.class).binding.recyclerView;
        list.scrollToPosition(position);
        Screens.settle();
        TextView shown = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name);
        assertEquals(name, shown.getText().toString());
        return shown;
    }

    private static FreeClassActivity freeCourses() {
        // The tile's label holds a line break, so the text searched for must hold one too.
        return Screens.open(Screens.tapOpens(Screens.start(), "Free\nCourses", FreeClassActivity.class));
    }

    private static MyPurchaseActivity myPurchases() {
        // My Purchases is reached from the drawer rather than a tile. The Intent its tap starts is
        // then opened as the screen.
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        Screens.tap(Screens.text(main, "My Purchases"));
        return Screens.open(Screens.next(main));
    }
}
