/*
 * Drives the daily quiz through the running app under Robolectric. Each test signs in, and the
 * setup puts a three-question quiz, its title row and its top scorers on the test server.
 * attemptTheQuiz then opens the quiz from the home screen and answers options 2, 1 and 4. The
 * tests check what is posted to post/quizattempt, the result screen with its solutions and top
 * scorers, rotation, a pop-up with no title, a refused submission and leaving the screen. The
 * server is shared across tests, so the teardown puts every path changed here back to its seed and
 * clears the forced failure.
 */
package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.fragments.OverViewFragment;
import app.fragments.QuizListFragment;
import app.fragments.SolutionsFragment;

/** The daily quiz: a quiz of the test's own answered and submitted, its result, solutions, rank and top scorers. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {
    private static final String TITLE = "Reasoning Quiz: Analogies";

    /**
     * Every path the tests or setup replace, so the teardown can restore each one.
     * get/get_quiz_rank is restored too, though nothing here changes it.
     */
    private static final String[] PATHS = {"get/quiztitles", "get/quizquestion", "get/get_quiz_rank", "get/get_top_quiz_scorers", "get/configuration", "get/popupslider"};

    /**
     * Indexed by the 1-based option number minus one: option 2 taps OPTIONS[1], which is
     * option_button_2.
     */
    private static final int[] OPTIONS = {R.id.option_button_1, R.id.option_button_2, R.id.option_button_3, R.id.option_button_4};

    @Before
    public void putTheTestsQuiz() {
        Screens.signIn();
        JsonObject titles = TestServer.seed("get/quiztitles");
        // Only row 0 of the seeded titles is replaced, so the seed's other rows stay listed;
        // attemptTheQuiz checks one of them before picking this quiz's row. The id 901 ties the
        // row to the questions and scorers below.
        titles.getAsJsonArray("data").set(0, JsonParser.parseString("{\"id\": \"901\", \"exam\": \"" + TITLE + "\", \"marks\": \"3\", \"time\": \"60\", "
                + "\"checkattempt\": \"0\", \"show_solutions\": \"1\", \"show_explanation\": \"1\", \"uniqueexam\": \"Banking\"}"));
        TestServer.get().put("get/quiztitles", titles);
        // Correct answers are options 2, 2 and 4, so the answers 2, 1 and 4 score 2 of 3. The
        // second question's 28 is wrong.
        TestServer.get().put("get/quizquestion", JsonParser.parseString("{\"status\": 200, \"message\": \"Questions\", \"data\": ["
                + question("9011", "Doctor is to hospital as teacher is to", "Court", "School", "Farm", "Office", "2")
                + "," + question("9012", "Which number comes next: 2, 6, 12, 20, ?", "28", "30", "32", "36", "2")
                + "," + question("9013", "Which one is not a fruit?", "Apple", "Mango", "Banana", "Carrot", "4") + "]}").getAsJsonObject());
        // Three entries belong to quiz 901 and one to quiz 201. The test expects the 201 entry to
        // be left out of this quiz's top scorers.
        TestServer.get().put("get/get_top_quiz_scorers", JsonParser.parseString("{\"status\": 200, \"message\": \"Top scorers\", \"data\": ["
                + "{\"name\": \"Meera Iyer\", \"marks\": \"3\", \"quiz_id\": \"901\"}, {\"name\": \"Arjun Das\", \"marks\": \"2\", \"quiz_id\": \"901\"},"
                + "{\"name\": \"Someone Else\", \"marks\": \"3\", \"quiz_id\": \"201\"}, {\"name\": \"Kiran Rao\", \"marks\": \"1\", \"quiz_id\": \"901\"}]}").getAsJsonObject());
    }

    @After
    public void putTheSeedBack() {
        // Status 0 clears the 500 failure that the refused-submission test forces.
        TestServer.get().fail("post/quizattempt", 0);
        for (String path : PATHS) {
            TestServer.get().put(path, TestServer.seed(path));
        }
    }

    @Test
    public void answeredQuizReachesTheServerAndShowsResultSolutionsRankAndTopScorers() {
        // The server keeps every post across tests, so the count is taken first and the new
        // attempt is found at index before.
        int before = TestServer.get().posted("post/quizattempt").size();
        DailyQuizActivity quiz = attemptTheQuiz().get();
        // The result screen appears only after the submission comes back, so the test waits for
        // the overview fragment before reading it.
        TestServer.await(() -> Screens.fragments(quiz).stream().anyMatch(f -> f instanceof OverViewFragment));
        Screens.settle();

        List<Map<String, String>> posted = TestServer.get().posted("post/quizattempt");
        assertEquals(before + 1, posted.size());
        Map<String, String> attempt = posted.get(before);
        assertEquals("901", attempt.get("quizid"));
        assertEquals("9001", attempt.get("userid"));
        // One entry per question in question order, each with the option tapped as a 1-based
        // number.
        assertEquals("[{\"qid\":\"9011\",\"option\":\"2\"},{\"qid\":\"9012\",\"option\":\"1\"},{\"qid\":\"9013\",\"option\":\"4\"}]", attempt.get("answer"));

        // Two right of three. The test expects this to be shown as 66%.
        Screens.text(quiz, "2/3");
        Screens.text(quiz, "66%");
        // The rank of the 2 marks among this quiz's attempts: below Meera Iyer's 3, of hers, Arjun Das's, Kiran Rao's and the user's.
        Screens.text(quiz, "2/4");

        Screens.tap(Screens.text(quiz, "View Solutions"));
        // One solutions row per question put in the setup.
        RecyclerView solutions = Screens.fragment(quiz, SolutionsFragment.class).getView().findViewById(R.id.solutions_recycler);
        assertEquals(3, solutions.getAdapter().getItemCount());
        Screens.text(quiz, "2. Which number comes next: 2, 6, 12, 20, ?");
        // The second question was answered with option 1, while its answer field is 2.
        Screens.text(quiz, "Your answer: 1");
        Screens.text(quiz, "Correct answer: 2");

        Screens.tap(Screens.text(quiz, "Top Scorers"));
        Screens.text(quiz, "Meera Iyer");
        Screens.text(quiz, "Arjun Das");
        // The quiz_id 201 entry is the only one excluded.
        assertFalse(Screens.shows(quiz, "Someone Else"));
        // The signed-in seed user (id 9001) is listed among the top scorers with their own
        // attempt.
        Screens.text(quiz, "Demo Student");
    }

    /** The result with its top scorers open, then the screen rotated: both are shown as they were. */
    @Test
    public void theResultAndItsTopScorersStayWhenTheScreenIsRotated() {
        ActivityController<DailyQuizActivity> controller = attemptTheQuiz();
        TestServer.await(() -> Screens.fragments(controller.get()).stream().anyMatch(f -> f instanceof OverViewFragment));
        Screens.settle();
        Screens.tap(Screens.text(controller.get(), "Top Scorers"));
        // Destroys the activity and creates a new one as a rotation would. controller.get() then
        // returns the new instance, and that is the one checked.
        controller.recreate();
        Screens.settle();
        Screens.text(controller.get(), "Meera Iyer");
        Screens.text(controller.get(), "2/3");
    }

    /** A pop-up the server sends with no title is not shown, and the result stays. */
    @Test
    public void aPopUpWithNoTitleLeavesTheResultShown() {
        // The only pop-up has no title field, so the result screen must stay readable behind it.
        TestServer.get().put("get/popupslider", JsonParser.parseString("{\"status\": 200, \"message\": \"Pop-ups\", \"pop_up_model_array_list\": ["
                + "{\"id\": \"3\", \"image_link\": \"https://cdn.example/img/popup-3.png\", \"type_flag\": \"1\", \"url\": \"\", \"item_id\": \"1\"}]}").getAsJsonObject());
        DailyQuizActivity quiz = attemptTheQuiz().get();
        TestServer.await(() -> Screens.fragments(quiz).stream().anyMatch(f -> f instanceof OverViewFragment));
        Screens.settle();
        Screens.text(quiz, "2/3");
    }

    @Test
    public void refusedSubmissionTellsTheUserAndOpensNoResult() {
        TestServer.get().fail("post/quizattempt", 500);
        DailyQuizActivity quiz = attemptTheQuiz().get();
        // The failure shows as a toast rather than a screen, so the test waits until the latest
        // toast has this text.
        TestServer.await(() -> "Server error. Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused post must not lead on to the result.
        assertFalse(Screens.fragments(quiz).stream().anyMatch(f -> f instanceof OverViewFragment));
    }

    @Test
    public void leavingTheDailyQuizClosesIt() {
        MainActivity main = Screens.start();
        Screens.scrollTo(main, "Daily Quiz");
        DailyQuizActivity quiz = Screens.open(Screens.tapOpens(main, "Daily Quiz", DailyQuizActivity.class));
        Screens.text(quiz, "Latest");
        Screens.leave(quiz);
        // Leaving must finish the activity and not just hide it.
        assertTrue(quiz.isDestroyed());
    }

    /** From the start: the quiz settings on, "Daily Quiz", the Latest tab's quiz attempted and its three questions answered; the screen (to rotate). */
    private ActivityController<DailyQuizActivity> attemptTheQuiz() {
        MainActivity main = Screens.start();
        quizSettingsOn();
        Screens.scrollTo(main, "Daily Quiz");
        // The activity is built from the intent the tap started, and its controller is returned so
        // a test can recreate it. setup() runs it up to resumed.
        ActivityController<DailyQuizActivity> controller = Robolectric.buildActivity(DailyQuizActivity.class, Screens.tapOpens(main, "Daily Quiz", DailyQuizActivity.class)).setup();
        Screens.settle();
        DailyQuizActivity quiz = controller.get();
        // Of the quiz list fragments, only the one whose exam is "Latest" is used. If none is
        // found, an AssertionError fails the test.
        View latest = Screens.fragments(quiz).stream().filter(f -> f instanceof QuizListFragment && "Latest".equals(((QuizListFragment) f).exam))
                .findFirst().orElseThrow(AssertionError::new).getView();
        Screens.text(latest, "English Vocabulary Quiz: Synonyms");
        // The attempt button is looked up inside this quiz's own row, so a tap cannot land on
        // another listed quiz.
        View row = (View) Screens.text(latest, TITLE).getParent();
        Screens.tap(row.findViewById(R.id.quiz_attempt));
        // Confirms the quiz screen loaded the three questions put in the setup.
        assertEquals("3", ((TextView) quiz.findViewById(R.id.total_question)).getText().toString());
        for (int option : new int[] {2, 1, 4}) {
            Screens.tap(quiz.findViewById(OPTIONS[option - 1]));
            // Advances the main looper by a second after each tap, so work the tap schedules runs
            // before the next option is tapped.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return controller;
    }

    /** The server's configuration with the quiz's rank, top scorers and accuracy on, as the app refreshes it. */
    private static void quizSettingsOn() {
        JsonObject configuration = TestServer.seed("get/configuration");
        // Changes in the configuration are put on the server before the refresh so the app reads
        // them. The odd property names are used as the server's keys.
        configuration.getAsJsonObject("data").addProperty("configuration_updated", "1");
        JsonObject quiz = configuration.getAsJsonObject("data").getAsJsonObject("quiz");
        quiz.addProperty("q_u_i_z__r_a_n_k__e_n_a_b_l_e_d", "1");
        quiz.addProperty("q_u_i_z__t_o_p__s_c_o_r_e_r", "1");
        quiz.addProperty("q_u_i_z__s_h_o_w__a_c_c_u_r_a_c_y", "1");
        TestServer.get().put("get/configuration", configuration);
        // Must follow the put, since the refresh reads whatever the server holds at that moment.
        TestServer.refreshConfiguration();
    }

    /**
     * Builds one question row for quiz 901 with an empty selected option and a score of 1. answer
     * is the correct option's 1-based number. Values are pasted in unescaped, so none may contain
     * a quote or backslash.
     */
    private static String question(String id, String text, String o1, String o2, String o3, String o4, String answer) {
        return "{\"id\": \"" + id + "\", \"question\": \"" + text + "\", \"option1\": \"" + o1 + "\", \"option2\": \"" + o2 + "\", \"option3\": \"" + o3
                + "\", \"option4\": \"" + o4 + "\", \"answer\": \"" + answer + "\", \"selected_option\": \"\", \"correct_score\": \"1\", "
                + "\"solution_text\": \"\", \"solution_video\": \"\", \"quizid\": \"901\"}";
    }
}
