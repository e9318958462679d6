package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.fragments.DoubtsFragment;

/** Doubts: the discussion tile and the drawer's own doubts, asking a doubt and what the server gets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DoubtsJobTest {
    private static final String SEED_DOUBT = "In question 14 of the simplification sheet, why do we divide before multiplying?";
    private static final String OWN_DOUBT = "How many questions does the reasoning section of the prelims have?";

    @Before
    public void signIn() {
        Screens.signIn();
    }

    @Test
    public void discussionTileListsEveryonesDoubts() {
        DoubtActivity doubts = openDiscussion();
        Screens.text(doubts, "Discussion");
        Screens.text(doubts, SEED_DOUBT);
        Screens.text(doubts, "Priya K");
    }

    @Test
    public void askedDoubtReachesTheServerAndJoinsTheList() {
        DoubtActivity doubts = openDiscussion();
        DoubtsFragment screen = Screens.fragment(doubts, DoubtsFragment.class);
        screen.binding.askQuestion.setText("Why is 0! equal to 1?");
        Screens.tap(screen.binding.postDoubt);
        TestServer.await(() -> {
            screen.binding.doubtRecycler.scrollBy(0, screen.binding.doubtRecycler.getHeight());
            return Screens.shows(doubts, "Why is 0! equal to 1?");
        });
        List<Map<String, String>> posted = TestServer.get().posted("doubt/add_doubt");
        Map<String, String> doubt = posted.get(posted.size() - 1);
        assertEquals("Why is 0! equal to 1?", doubt.get("doubt"));
        assertEquals("9001", doubt.get("user_id"));
        assertEquals("Demo Student", doubt.get("user_name"));
        assertEquals("1", doubt.get("exam_id"));
        assertEquals("", screen.binding.askQuestion.getText().toString());
    }

    @Test
    public void myDoubtsFromTheDrawerListOnlyTheUsersOwn() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.my_doubts_layout));
        Intent intent = Screens.next(main);
        assertTrue(intent.getBooleanExtra("isMyDoubt", false));
        DoubtActivity doubts = Screens.open(intent);
        Screens.text(doubts, "My Doubts");
        Screens.text(doubts, OWN_DOUBT);
        assertFalse(Screens.shows(doubts, SEED_DOUBT));
    }

    @Test
    public void emptyDoubtIsRefusedAndNothingIsSent() {
        DoubtActivity doubts = openDiscussion();
        int before = TestServer.get().posted("doubt/add_doubt").size();
        DoubtsFragment screen = Screens.fragment(doubts, DoubtsFragment.class);
        screen.binding.askQuestion.setText("   ");
        Screens.tap(screen.binding.postDoubt);
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.get().posted("doubt/add_doubt").size());
    }

    @Test
    public void serverErrorOnTheListIsToldAndShowsNoDoubts() {
        TestServer.get().fail("doubt/get_doubt_list", 500);
        try {
            DoubtActivity doubts = openDiscussion();
            assertEquals(doubts.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
            assertFalse(Screens.shows(doubts, SEED_DOUBT));
        } finally {
            TestServer.get().fail("doubt/get_doubt_list", 0);
        }
    }

    /** The home grid shows its first rows; the user scrolls down to the Discussion tile. */
    private static DoubtActivity openDiscussion() {
        MainActivity main = Screens.start();
        RecyclerView grid = main.findViewById(R.id.recyclegrid);
        grid.scrollBy(0, grid.getHeight());
        Screens.settle();
        return Screens.open(Screens.tapOpens(main, "Discussion", DoubtActivity.class));
    }
}
