/*
 * Tests the app's API calls end to end against the stub server that TestServer.get() returns: a
 * course-list GET, a change-name POST and a failing route. Each call goes through the ApiClient
 * singleton and runs with execute(), so it finishes on the test thread before the assertions. The
 * expected values are the ones the stub answers with; the POST test also reads back the form the
 * stub recorded.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornevo.core.TestServer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.UpdateNameResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {
    /**
     * Kept so the tests can read what the stub received and make a route fail.
     */
    private final StubServer server = TestServer.get();

    @Test
    public void getReadsTheServersListFilteredByTheQuery() throws IOException {
        Response<CourseResponseModel> response = ApiClient.getInstance().getApi().getCourseList(2).execute();
        assertTrue(response.isSuccessful());
        List<CourseModel> courses = response.body().getData();
        // Query 2 is expected to give exactly two courses; index 0 is then the first course in the
        // stub's answer.
        assertEquals(2, courses.size());
        assertEquals("SSC Complete Batch", courses.get(0).getCourseName());
        assertEquals("12", courses.get(0).getTest_series_id());
        assertEquals("0", courses.get(0).getIsPaid());
    }

    @Test
    public void postSendsTheFormAndTheSession() throws IOException {
        Response<UpdateNameResponse> response = ApiClient.getInstance().getApi().postChangeName("7", "Asha").execute();
        assertTrue(response.isSuccessful());
        assertEquals("Name updated", response.body().getMessage());
        // The first form the stub recorded for that route, keyed by the form's field names.
        Map<String, String> sent = server.posted("post/changename").get(0);
        assertEquals("7", sent.get("userid"));
        assertEquals("Asha", sent.get("name"));
    }

    @Test
    public void serverErrorsReachTheCallerAsUnsuccessful() throws IOException {
        // A 500 status makes isSuccessful false.
        server.fail("get/courselist", 500);
        try {
            assertFalse(ApiClient.getInstance().getApi().getCourseList(1).execute().isSuccessful());
        } finally {
            // The finally block passes 0 for the same route even when the assertion throws, so the
            // 500 set above is not left in place.
            server.fail("get/courselist", 0);
        }
    }
}
