package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.utils.PaymentFailedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.fragments.AllCourseFragment;
import app.fragments.CourseDetailFragment4;
import app.fragments.HomeFragment4;

/** Courses: the home screen, paid and free courses, buying a course, and the user's purchases. */
@RunWith(RobolectricTestRunner.class)
public class CoursesJobTest {
    @Test
    public void startShowsTheTilesAndTheServersBanners() {
        MainActivity main = Screens.start();
        Screens.text(main, "Paid Courses");
        Screens.text(main, "Free\nCourses");
        Screens.text(main, "Test Series");
        HomeFragment4 home = Screens.fragment(main, HomeFragment4.class);
        assertEquals(View.VISIBLE, home.sliderView.getVisibility());
        assertEquals(3, home.sliderView.getSliderAdapter().getCount());
    }

    @Test
    public void paidCoursesListTheServersCoursesAndOpenOneInDetail() {
        ExampurStyleCourseActivity courses = paidCourses();
        listed(courses, 1, "SSC Complete Batch");
        CourseDetailFragment4 detail = openDetail(courses, 0, "Banking Foundation");
        assertEquals("Banking Foundation", detail.binding.name.getText().toString());
        assertEquals("999", detail.binding.price.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.buyCourse.getVisibility());
    }

    @Test
    public void buyingACourseSendsTheOrderAndThePaymentFails() {
        ExampurStyleCourseActivity courses = paidCourses();
        CourseDetailFragment4 detail = openDetail(courses, 0, "Banking Foundation");
        int before = TestServer.get().posted("post/createorderv2").size();
        Screens.tap(detail.binding.buyCourse);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.tap(sheet.findViewById(R.id.payment_option_layout));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<Map<String, String>> orders = TestServer.get().posted("post/createorderv2");
        assertEquals(before + 1, orders.size());
        assertEquals("1", orders.get(orders.size() - 1).get("itemid"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof PaymentFailedDialog && shown.isShowing());
        Intent opened = Screens.next(courses);
        assertTrue(opened == null || !MyCourseActivity.class.getName().equals(opened.getComponent().getClassName()));
    }

    @Test
    public void freeCoursesListTheServersExams() {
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
    public void aBoughtCourseOpensAsPurchased() {
        TestServer.get().recordPurchase("3");
        ExampurStyleCourseActivity courses = paidCourses();
        Screens.tap(listed(courses, 2, "Railway Crash Course"));
        Intent opened = Screens.next(courses);
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("courseid"));
        assertEquals("1", opened.getStringExtra("isPurchased"));
    }

    @Test
    public void freeCoursesShowTheEmptyViewOnAServerErrorOrWithNoLessons() {
        String path = "get/freeclassmaterialexamslist";
        try {
            TestServer.get().fail(path, 500);
            assertEquals(View.VISIBLE, freeCourses().findViewById(R.id.no_items_layout).getVisibility());
            TestServer.get().fail(path, 0);
            TestServer.get().put(path, JsonParser.parseString("{\"status\": 200, \"data\": [{\"id\": \"9\", "
                    + "\"exam_name\": \"Banking\", \"exam_category\": \"Banking\", \"totalvideos\": \"0\"}]}").getAsJsonObject());
            assertEquals(View.VISIBLE, freeCourses().findViewById(R.id.no_items_layout).getVisibility());
        } finally {
            TestServer.get().fail(path, 0);
            TestServer.get().put(path, TestServer.seed(path));
        }
    }

    @Test
    public void purchasesShowNoDataOnAServerErrorAndSignOutARefusedSession() {
        String path = "get/get_all_purchases";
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

    private static ExampurStyleCourseActivity paidCourses() {
        MainActivity main = Screens.start();
        return Screens.open(Screens.tapOpens(main, "Paid Courses", ExampurStyleCourseActivity.class));
    }

    private static CourseDetailFragment4 openDetail(ExampurStyleCourseActivity courses, int position, String name) {
        Screens.tap(listed(courses, position, name));
        return Screens.fragment(courses, CourseDetailFragment4.class);
    }

    /** The name of a course in the "All Courses" list, scrolled to as the user would. */
    private static TextView listed(ExampurStyleCourseActivity courses, int position, String name) {
        RecyclerView list = (RecyclerView) Screens.fragment(courses, AllCourseFragment.class).binding.recyclerView;
        list.scrollToPosition(position);
        Screens.settle();
        TextView shown = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name);
        assertEquals(name, shown.getText().toString());
        return shown;
    }

    private static FreeClassActivity freeCourses() {
        return Screens.open(Screens.tapOpens(Screens.start(), "Free\nCourses", FreeClassActivity.class));
    }

    private static MyPurchaseActivity myPurchases() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.my_purchases_layout));
        return Screens.open(Screens.next(main));
    }
}
