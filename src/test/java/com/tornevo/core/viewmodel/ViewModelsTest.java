/*
 * Calls each view model directly, passing a Recorder's proxy of the callback interface as the
 * screen, then waits with TestServer.await until the named callback has been recorded. The
 * callback's arguments are then read back with list, which checks what the shared server's seeded
 * answers turn into. A test that forces a failure on the server undoes it in finally, and tests
 * that post data count the posts before the call.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.view.CourseCallbacks;
import app.view.DoubtListView;
import app.view.LiveClassCallback;
import app.view.ProductPurchaseView;
import app.view.StudyListView;
import app.view.TestSeriesListener;

import com.tornevo.core.Recorder;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Each family of view models loads from the server stand-in and hands the result to its screen. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {
    /**
     * The one server from TestServer.get(), shared with every test in the run.
     */
    private final StubServer server = TestServer.get();

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Recorder screen, String call) {
        // Casts the first argument of the first recorded call with that name; the caller picks T,
        // and a wrong T fails only when an element is used.
        return (List<T>) screen.first(call)[0];
    }

    @Test
    public void coursesOfOneClassReachTheScreen() {
        Recorder screen = new Recorder();
        // Class 2 should yield the two seeded courses, with SSC Complete Batch first.
        new CourseViewModel().fetchAllCoursesByClass(2, screen.as(CourseCallbacks.class));
        TestServer.await(() -> screen.got("showCourses"));
        List<CourseModel> courses = list(screen, "showCourses");
        assertEquals(2, courses.size());
        assertEquals("SSC Complete Batch", courses.get(0).getCourseName());
    }

    @Test
    public void courseServerErrorShowsNoNetwork() {
        // Forcing a 500 on the course list must reach showNoNetwork.
        server.fail("get/courselist", 500);
        try {
            Recorder screen = new Recorder();
            new CourseViewModel().fetchAllCoursesByClass(2, screen.as(CourseCallbacks.class));
            TestServer.await(() -> screen.got("showNoNetwork"));
            // The failure leads only to showNoNetwork; showCourses is never called.
            assertFalse(screen.got("showCourses"));
        } finally {
            server.fail("get/courselist", 0);
        }
    }

    @Test
    public void testSeriesReachTheScreenUnpaid() {
        Recorder screen = new Recorder();
        new TestSeriesViewModel().fetchAllTestSeries(screen.as(TestSeriesListener.class));
        TestServer.await(() -> screen.got("showTestSeries"));
        List<TestSeriesModel> series = list(screen, "showTestSeries");
        assertEquals("IBPS PO Prelims Mock Test Series", series.get(0).getTitle());
        assertEquals("0", series.get(0).getIsPaid());
    }

    @Test
    public void studyMaterialIsFilteredByType() {
        Recorder screen = new Recorder();
        // Type 2 filters the seeded study material down to one item.
        new StudyMaterialViewModel().getStudyMaterialsByType("2", screen.as(StudyListView.class));
        TestServer.await(() -> screen.got("showStudyMaterials"));
        List<StudyModel> items = list(screen, "showStudyMaterials");
        assertEquals(1, items.size());
        assertEquals("Reasoning short notes", items.get(0).getTitle());
    }

    @Test
    public void liveClassesReachTheScreen() {
        Recorder screen = new Recorder();
        // The seeded live classes number three, and the first one is the marathon.
        new NavigationLiveClassViewModel().fetchNavigationLiveClasses(screen.as(LiveClassCallback.class), 0);
        TestServer.await(() -> screen.got("showLiveClasses"));
        List<NavigationLiveClassDataModel> classes = list(screen, "showLiveClasses");
        assertEquals(3, classes.size());
        assertEquals("Data Interpretation marathon (live)", classes.get(0).getTitle());
    }

    @Test
    public void storeProductsAreShownAndKept() {
        Recorder screen = new Recorder();
        StoreViewModel store = new StoreViewModel();
        store.fetchProducts(screen.as(ProductPurchaseView.class));
        TestServer.await(() -> screen.got("showProductList"));
        List<ProductDataItem> products = list(screen, "showProductList");
        assertEquals("IBPS PO Prelims Practice Book (2027 edition)", products.get(0).getTitle());
        Recorder again = new Recorder();
        // A second screen asks the same StoreViewModel through getProducts, with no await, and
        // gets the same number of products, kept from the first fetch.
        store.getProducts(again.as(ProductPurchaseView.class));
        assertEquals(products.size(), ((List<?>) again.first("showProductList")[0]).size());
    }

    @Test
    public void helpRequestReachesTheServer() {
        Recorder screen = new Recorder();
        // Counted before the call, so the check below sees this request's post.
        int before = server.posted("post/help").size();
        new HelpViewModel().callHelp(screen.as(app.view.BaseView.class), "asha@mail.example", "Asha", "9876543210", "Payment", "Course not unlocked", "");
        // The answer's toast shows only once the server has taken the request.
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(server.posted("post/help").size() > before);
        List<Map<String, String>> posted = server.posted("post/help");
        // The newest help post is the one this call sent.
        Map<String, String> sent = posted.get(posted.size() - 1);
        assertEquals("Course not unlocked", sent.get("issue"));
        assertEquals("asha@mail.example", sent.get("email"));
    }

    @Test
    public void postedDoubtShowsUpInTheDoubtList() {
        Recorder posting = new Recorder();
        CustomDoubtsViewModel doubts = new CustomDoubtsViewModel();
        // Counted before posting, so the growth check below sees this doubt.
        int before = server.posted("doubt/add_doubt").size();
        doubts.addNewDoubt(posting.as(DoubtListView.class), new AddDoubtModel("Why is the answer 42?", "1", "7", "Asha", "1", "21", "", "Teacher", ""));
        // The screen hears that the post went through only once the server has taken it.
        TestServer.await(() -> posting.got("showDoubtEmpty"));
        assertTrue(server.posted("doubt/add_doubt").size() > before);
        Recorder screen = new Recorder();
        // The list for ids 7 and 1, the same ids the doubt was posted with, must include it.
        doubts.getDoubtList(screen.as(DoubtListView.class), "7", "1");
        TestServer.await(() -> screen.got("showDoubtList"));
        List<DoubtListDataModel> list = list(screen, "showDoubtList");
        assertTrue(list.stream().anyMatch(d -> "Why is the answer 42?".equals(d.getDoubt())));
    }
}
