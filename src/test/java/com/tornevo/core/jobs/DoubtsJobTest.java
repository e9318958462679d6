package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.RecordedCommentModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import app.fragments.DoubtDetailFragment;
import app.fragments.DoubtsFragment;
import app.fragments.VideoDoubtFragment;
import app.util.AppUtils;

/**
 * Doubts and chats: the discussion tile and the drawer's own doubts, asking a doubt (text or audio),
 * commenting and deleting one's own, a live class's chat and quiz and a recorded class's comments through
 * the realtime database, a video doubt on a photo, and the interactive live class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DoubtsJobTest {
    /**
     * A seed doubt whose author is not the signed-in user; "My Doubts" must never list it.
     */
    private static final String SEED_DOUBT = "In question 14 of the simplification sheet, why do we divide before multiplying?";
    /**
     * A seed doubt the signed-in user posted; "My Doubts" must list it.
     */
    private static final String OWN_DOUBT = "How many questions does the reasoning section of the prelims have?";
    /**
     * A set, so a path replaced twice in one test is restored only once.
     */
    private final Set<String> replaced = new HashSet<>();

    /** The server stand-in runs before the app starts, so the start's configuration refresh reaches it. */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void signIn() {
        Screens.signIn();
    }

    @After
    public void putBackTheSeed() {
        // fail(path, 0) switches off a forced error on the path before its seed answer goes back,
        // so the next test gets the seed again.
        for (String path : replaced) {
            TestServer.get().fail(path, 0);
            TestServer.get().put(path, TestServer.seed(path));
        }
        // The interactive-class test forces a 500 here without a finally; resetting it after every
        // test keeps a failed assertion from leaving the token path broken.
        TestServer.get().fail("post/generate_browserstream_token", 0);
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
        // The new doubt may land below the rows already on screen; scrolling by a full height on
        // each poll brings later rows into view until the text appears.
        TestServer.await(() -> {
            screen.binding.doubtRecycler.scrollBy(0, screen.binding.doubtRecycler.getHeight());
            return Screens.shows(doubts, "Why is 0! equal to 1?");
        });
        List<Map<String, String>> posted = TestServer.get().posted("doubt/add_doubt");
        // The newest post is the last entry; earlier posts on this path stay in the list.
        Map<String, String> doubt = posted.get(posted.size() - 1);
        assertEquals("Why is 0! equal to 1?", doubt.get("doubt"));
        assertEquals("9001", doubt.get("user_id"));
        assertEquals("Demo Student", doubt.get("user_name"));
        assertEquals("1", doubt.get("exam_id"));
        // A successful post empties the question field.
        assertEquals("", screen.binding.askQuestion.getText().toString());
    }

    @Test
    public void myDoubtsFromTheDrawerListOnlyTheUsersOwn() {
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.my_doubts_layout));
        // Screens.next gives the intent the drawer item started, so its extras can be checked
        // before the screen opens.
        Intent intent = Screens.next(main);
        // isMyDoubt true is what selects the user's own doubts instead of everyone's.
        assertTrue(intent.getBooleanExtra("isMyDoubt", false));
        DoubtActivity doubts = Screens.open(intent);
        Screens.text(doubts, "My Doubts");
        Screens.text(doubts, OWN_DOUBT);
        assertFalse(Screens.shows(doubts, SEED_DOUBT));
    }

    /** The drawer's "My Doubts" screen recreated (a rotation) still lists only the user's own doubts. */
    @Test
    public void myDoubtsStayTheUsersOwnWhenTheScreenIsRecreated() {
        MainActivity main = Screens.start();
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.my_doubts_layout));
        // Built through a controller instead of Screens.open, so the same screen can be recreated
        // below.
        ActivityController<DoubtActivity> controller = Robolectric.buildActivity(DoubtActivity.class, Screens.next(main)).setup();
        Screens.settle();
        // recreate() tears the activity down and builds it again from its intent and saved state,
        // the way a rotation does; the own-doubts mode has to survive this.
        controller.recreate();
        Screens.settle();
        DoubtActivity doubts = controller.get();
        Screens.text(doubts, "My Doubts");
        Screens.text(doubts, OWN_DOUBT);
        assertFalse(Screens.shows(doubts, SEED_DOUBT));
    }

    @Test
    public void emptyDoubtIsRefusedAndNothingIsSent() {
        DoubtActivity doubts = openDiscussion();
        // Counted before the tap, so a refused doubt must leave the count unchanged.
        int before = TestServer.get().posted("doubt/add_doubt").size();
        DoubtsFragment screen = Screens.fragment(doubts, DoubtsFragment.class);
        // Only spaces count as empty, so blank text is refused like an empty field.
        screen.binding.askQuestion.setText("   ");
        Screens.tap(screen.binding.postDoubt);
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.get().posted("doubt/add_doubt").size());
    }

    @Test
    public void serverErrorOnTheListIsToldAndShowsNoDoubts() {
        // A 500 on the list path; the finally switches it off even if an assertion fails.
        TestServer.get().fail("doubt/get_doubt_list", 500);
        try {
            DoubtActivity doubts = openDiscussion();
            assertEquals(doubts.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
            assertFalse(Screens.shows(doubts, SEED_DOUBT));
        } finally {
            TestServer.get().fail("doubt/get_doubt_list", 0);
        }
    }

    @Test
    public void commentOnADoubtReachesTheServerWithItsPhotoAndJoinsItsComments() throws Exception {
        DoubtActivity doubts = openDiscussion();
        // Tapping the seed doubt's text opens its comment screen, where the seed's existing
        // comment is checked first.
        Screens.tap(Screens.text(doubts, SEED_DOUBT));
        DoubtCommentActivity detail = Screens.open(Screens.next(doubts));
        DoubtDetailFragment screen = Screens.fragment(detail, DoubtDetailFragment.class);
        Screens.text(detail, "Thanks sir, clear now.");
        int before = TestServer.get().posted("doubt/add_doubt_comment").size();
        // An empty comment box is refused with a toast, and nothing is posted.
        Screens.tap(Screens.text(detail, "Reply"));
        assertEquals("Enter a comment to post", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.get().posted("doubt/add_doubt_comment").size());

        // A photo picked from the gallery goes with the comment, and with that one only.
        Screens.tap(screen.binding.uploadImage);
        // The shadow content resolver serves a 40x30 PNG for this URI, so the app can read the
        // picked photo without a real media provider.
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A77");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(detail.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Sends RESULT_OK with the photo URI back to the request the upload tap started, as the
        // gallery would.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        screen.binding.comment.setText("My working is in the photo");
        Screens.tap(Screens.text(detail, "Reply"));
        TestServer.await(() -> Screens.shows(detail, "My working is in the photo"));
        List<Map<String, String>> withPhoto = TestServer.get().posted("doubt/add_doubt_comment");
        // A non-empty image field shows the photo went with this comment.
        assertFalse(withPhoto.get(withPhoto.size() - 1).get("image").isEmpty());

        screen.binding.comment.setText("So we always go left to right for the same priority?");
        Screens.tap(Screens.text(detail, "Reply"));
        TestServer.await(() -> Screens.shows(detail, "So we always go left to right for the same priority?"));
        List<Map<String, String>> posted = TestServer.get().posted("doubt/add_doubt_comment");
        Map<String, String> comment = posted.get(posted.size() - 1);
        // 501 is the id the app sends for the tapped seed doubt.
        assertEquals("501", comment.get("doubt_id"));
        assertEquals("9001", comment.get("user_id"));
        // The second comment picked no photo, so its image is empty; the earlier photo was not
        // sent again.
        assertEquals("", comment.get("image"));
        assertEquals("", screen.binding.comment.getText().toString());
    }

    @Test
    public void audioDoubtIsPickedAndPostedWithItsAudio() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DoubtActivity doubts = openDiscussion();
        DoubtsFragment screen = Screens.fragment(doubts, DoubtsFragment.class);
        Screens.tap(screen.binding.uploadImage);
        // The upload button opens a dialog; "Select Audio" starts the picker that is checked next.
        Screens.tap(Screens.text(ShadowDialog.getLatestDialog(), "Select Audio"));
        ShadowActivity.IntentForResult picker = shadowOf(doubts).getNextStartedActivityForResult();
        assertEquals("audio/*", picker.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        File audio = File.createTempFile("doubt", ".mp3");
        // Four known bytes keep the expected encoding short: 0x01 0x02 0x03 0x04 is 4 bytes, which
        // base64 writes as 8 characters, "AQIDBA==", with two pad signs.
        Files.write(audio.toPath(), new byte[] {1, 2, 3, 4});
        shadowOf(doubts).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));

        screen.binding.askQuestion.setText("Please listen to my question on series");
        Screens.tap(Screens.text(doubts, "Post Doubt"));
        // Waits for this doubt's text among the posts instead of a count, since other posts on the
        // path may already be in the list.
        TestServer.await(() -> TestServer.get().posted("doubt/add_doubt").stream()
                .anyMatch(d -> "Please listen to my question on series".equals(d.get("doubt"))));
        List<Map<String, String>> posted = TestServer.get().posted("doubt/add_doubt");
        // The audio goes as a data URI with the generic octet-stream type and the file's bytes in
        // base64.
        assertEquals("data:application/octet-stream;base64,AQIDBA==", posted.get(posted.size() - 1).get("audio"));
    }

    @Test
    public void ownDoubtIsDeletedOnTheServerAndLeavesTheList() {
        // The seed list plus one doubt owned by user 9001, so the delete button on its row belongs
        // to the user's own doubt.
        JsonObject list = TestServer.seed("doubt/get_doubt_list");
        JsonObject own = new JsonObject();
        own.addProperty("id", "590");
        own.addProperty("exam_id", "1");
        own.addProperty("user_id", "9001");
        own.addProperty("user_name", "Demo Student");
        own.addProperty("datetime", "2026-12-12 09:00:00");
        own.addProperty("doubt", "Is the clerk mains on the same day as the PO mains?");
        list.getAsJsonArray("data").add(own);
        // Put directly instead of through answer(), so the finally below restores it, not @After.
        TestServer.get().put("doubt/get_doubt_list", list);
        try {
            DoubtActivity doubts = openDiscussion();
            RecyclerView rows = Screens.fragment(doubts, DoubtsFragment.class).binding.doubtRecycler;
            TestServer.await(() -> {
                rows.scrollBy(0, rows.getHeight());
                return Screens.shows(doubts, "Is the clerk mains on the same day as the PO mains?");
            });
            // findContainingItemView finds the row that holds this text, so the delete tapped is
            // this doubt's and no other row's.
            View row = rows.findContainingItemView(Screens.text(doubts, "Is the clerk mains on the same day as the PO mains?"));
            Screens.tap(row.findViewById(R.id.delete));
            // Waits until the row is gone, which happens only once the server's answer has come
            // back.
            TestServer.await(() -> !Screens.shows(doubts, "Is the clerk mains on the same day as the PO mains?"));
            List<Map<String, String>> posted = TestServer.get().posted("doubt/remove_doubt");
            // 590 is the id given to the added doubt above.
            assertEquals("590", posted.get(posted.size() - 1).get("doubt_id"));
            assertEquals("Doubt Deleted Successfully", ShadowToast.getTextOfLatestToast());
        } finally {
            TestServer.get().put("doubt/get_doubt_list", TestServer.seed("doubt/get_doubt_list"));
        }
    }

    /** A live class as the time table opens it ("Player 1", DialogActionClickListener): another user's chat and a live quiz. */
    @Test
    public void anotherUsersChatShowsInTheLiveClassAndItsQuizIsAnswered() {
        // Class 313's chat node is liveChats/313 and its quiz node is liveQuiz/q-313, taken from
        // live_quiz_id.
        serve("get/purchasedlivecourseclassbytypev2", "{'id': '313', 'course_id': '1', 'video_id': '313', 'title': 'Seating arrangement: new pattern',"
                + " 'file_link': 'Ry1Tz6Mc9Qa', 'yt_flag': 1, 'live_status': '1', 'app_status': '1', 'chat_status': '0', 'live_quiz_id': 'q-313'}");
        TimeTableVideoActivity timeTable = Screens.timeTable();
        Screens.tap(Screens.text(timeTable, "Seating arrangement: new pattern"));
        // The popup's player1 button starts LivePlayer1Activity, which is opened next.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.player1));
        LivePlayer1Activity live = Screens.open(Screens.next(timeTable));
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        // Another user's message written straight into the class's chat node; the screen shows it
        // once the database event is delivered.
        database.child("liveChats").child("313").push()
                .setValue(new LiveChatModel("9102", "Rahul M", "Sir, please repeat the last step", 1765700000000L));
        // settle() lets the database event reach the screen before the text is looked up.
        Screens.settle();
        Screens.text(live, "Rahul M");
        Screens.text(live, "Sir, please repeat the last step");

        Map<String, String> quiz = new HashMap<>();
        quiz.put("question", "How many people sit facing the centre?");
        quiz.put("option1", "Four");
        quiz.put("option2", "Six");
        // Writing the quiz node makes the question and both options appear on the open player.
        database.child("liveQuiz").child("q-313").setValue(quiz);
        Screens.settle();
        Screens.text(live, "How many people sit facing the centre?");
        Screens.tap(Screens.text(live, "Six"));
        // "Six" is option2, so the stored answer is "2".
        assertEquals("2", answerTo("q-313"));
        Screens.text(live, "Your answer has been sent");
        // Once an answer is sent, the options are no longer shown.
        assertFalse(Screens.shows(live, "Four"));
    }

    /**
     * The live quiz in the ExoPlayer (a time-table class with a stream) and the YouTube (a bought course's
     * live class) players, and the ExoPlayer chat's "Self Chat", which leaves the user's own messages.
     */
    @Test
    public void theOtherLivePlayersAnswerTheirQuizAndSelfChatHidesOtherUsers() {
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        Map<String, String> quiz = new HashMap<>();
        quiz.put("question", "Which number comes next: 2, 6, 12, 20?");
        quiz.put("option1", "28");
        quiz.put("option2", "30");
        // Both classes get the same quiz under their own ids, q-96 and q-97.
        database.child("liveQuiz").child("q-96").setValue(quiz);
        database.child("liveQuiz").child("q-97").setValue(quiz);
        // The ExoPlayer chat reads the node named by recording_schedule, c-96, not by the class
        // id.
        database.child("liveChats").child("c-96").push().setValue(new LiveChatModel("9102", "Rahul M", "Is it 30?", 1765700000000L));
        // yt_flag 0 with a stream link opens ExoLiveActivity, as the next screen's type shows.
        serve("get/purchasedlivecourseclassbytypev2", "{'id': '96', 'course_id': '3', 'video_id': '96', 'title': 'Series live',"
                + " 'file_link': 'https://cdn.example/live/96.m3u8', 'yt_flag': 0, 'live_status': '1', 'app_status': '1',"
                + " 'recording_schedule': 'c-96', 'live_quiz_id': 'q-96'}");
        TimeTableVideoActivity timeTable = Screens.timeTable();
        Screens.tap(Screens.text(timeTable, "Series live"));
        ExoLiveActivity exo = Screens.open(Screens.next(timeTable));
        assertTrue(Screens.shows(exo, "Is it 30?"));
        // The chat-mode spinner is found by its current text, "All Chat".
        MaterialSpinner chatMode = (MaterialSpinner) Screens.text(exo, "All Chat");
        chatMode.expand();
        ListView modes = chatMode.getListView();
        // Searches the spinner's items for "Self Chat"; performItemClick drives the item listener
        // as a tap on that row would.
        for (int i = 0; i < modes.getAdapter().getCount(); i++) {
            if ("Self Chat".equals(modes.getAdapter().getItem(i).toString())) {
                modes.performItemClick(modes.getAdapter().getView(i, null, modes), i, i);
            }
        }
        Screens.settle();
        // In Self Chat, the other user's "Is it 30?" is hidden.
        assertFalse(Screens.shows(exo, "Is it 30?"));
        Screens.tap(Screens.text(exo, "30"));
        // "30" is option2, so the answer is "2".
        assertEquals("2", answerTo("q-96"));
        assertFalse(Screens.shows(exo, "28"));

        // Class 97 comes through the bought course's live list; yt_flag 1 opens
        // LivePlayer2Activity.
        answer("get/live_upcoming_course_classv2", "{'status': 200, 'data': {'upcoming': [], 'live': [{'id': '97', 'course_id': '3',"
                + " 'video_id': '97', 'title': 'Series live: part 2', 'file_link': 'Qz7Nw2Lp4Rt', 'yt_flag': 1, 'chat_status': '1',"
                + " 'live_status': '1', 'app_status': '1', 'live_quiz_id': 'q-97'}]}}");
        MyCourseActivity course = Screens.boughtCourse();
        Screens.tap(Screens.text(course, "Live"));
        Screens.tap(Screens.text(course, "Series live: part 2"));
        LivePlayer2Activity youtube = Screens.open(Screens.next(course));
        Screens.tap(Screens.text(youtube, "28"));
        // "28" is option1, so the answer is "1".
        assertEquals("1", answerTo("q-97"));
        Screens.text(youtube, "Your answer has been sent");
    }

    /** The interactive live class (live type 2): its browser stream's token is asked for the class, and the stream opens with it. */
    @Test
    public void theInteractiveLiveClassOpensItsStreamWithTheServersToken() {
        // live_type '2' marks the interactive class, which opens LiveInteractiveActivity instead
        // of a player.
        serve("get/purchasedlivecourseclassbytypev2", "{'id': '98', 'course_id': '3', 'video_id': '98', 'title': 'Puzzles: ask live',"
                + " 'file_link': 'https://stream.example/room/98', 'yt_flag': 0, 'live_type': '2', 'live_status': '1', 'app_status': '1'}");
        TimeTableVideoActivity timeTable = Screens.timeTable();
        Screens.tap(Screens.text(timeTable, "Puzzles: ask live"));
        LiveInteractiveActivity live = Screens.open(Screens.next(timeTable));
        // The WebView loads only after the token answer arrives, so a loaded URL means the token
        // request has finished.
        TestServer.await(() -> shadowOf(live.webView).getLastLoadedUrl() != null);
        List<Map<String, String>> posted = TestServer.get().posted("post/generate_browserstream_token");
        Map<String, String> asked = posted.get(posted.size() - 1);
        assertEquals("98", asked.get("video_id"));
        assertEquals("9001", asked.get("user_id"));
        // The loaded URL is the class's file_link followed by ?token= and digits.
        assertTrue(shadowOf(live.webView).getLastLoadedUrl().matches("https://stream\\.example/room/98\\?token=\\d+"));

        // Left on for the rest of the test; @After switches it off.
        TestServer.get().fail("post/generate_browserstream_token", 500);
        Screens.tap(Screens.text(timeTable, "Puzzles: ask live"));
        LiveInteractiveActivity refused = Screens.open(Screens.next(timeTable));
        assertEquals(refused.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        // Without a token, the WebView loads nothing.
        assertEquals(null, shadowOf(refused.webView).getLastLoadedUrl());
    }

    /**
     * Video doubts as a bought course's "Video Doubts" tab shows them: a photo picked from the gallery
     * and cropped is posted with the exam, subject and topic picked (a new exam clears the topic picked
     * before), joins "My Doubts", and a doubt's teacher is rated from its answer.
     */
    @Test
    public void videoDoubtIsPostedListedAndItsTeacherRated() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        JsonObject courses = TestServer.seed("get/courselist");
        // Every course in the list gets is_doubts_attached "1"; answer() records the path, so
        // @After puts the seed back.
        courses.getAsJsonArray("data").forEach(item -> item.getAsJsonObject().addProperty("is_doubts_attached", "1"));
        answer("get/courselist", courses.toString());
        MyCourseActivity course = Screens.boughtCourse();
        Screens.tap(Screens.text(course, "Video Doubts"));
        VideoDoubtFragment screen = Screens.fragment(course, VideoDoubtFragment.class);
        Screens.tap(screen.binding.shareView);
        // The share tap starts the gallery request; its result in turn starts the crop request
        // handled below.
        ShadowActivity.IntentForResult gallery = shadowOf(course).getNextStartedActivityForResult();
        File photo = File.createTempFile("question", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(course).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult cropping = shadowOf(course).getNextStartedActivityForResult();
        // The crop activity runs for real; its OK button sets the result that is passed back to
        // the course screen.
        CropImageActivity crop = Screens.open(cropping.intent);
        Screens.tap(Screens.text(crop, crop.getString(android.R.string.ok)));
        shadowOf(course).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Screens.settle();
        // After the crop, the slider and the button that opens "My Doubts" both show.
        assertTrue(screen.binding.sliderView.isShown() && screen.binding.buyButton.isShown());
        // The base64 of the bitmap on screen is what the post's image field must carry.
        String photoShown = AppUtils.bitmapToBase64(((BitmapDrawable) screen.binding.infoView.getDrawable()).getBitmap());

        CourseLiveDoubtsActivity ask = Screens.open(Screens.tapOpens(course, "Upload", CourseLiveDoubtsActivity.class));
        // The first exam, subject and topic are selected by default.
        Screens.text(ask, "IBPS PO");
        Screens.text(ask, "Quantitative Aptitude");
        Screens.text(ask, "Simplification");
        ((Spinner) ask.findViewById(R.id.exam_spinner)).setSelection(1);
        // Picking another exam clears the topic, so the post is refused.
        Screens.settle();
        Screens.tap(Screens.text(ask, "Post Doubt"));
        assertEquals("Incomplete Data", ShadowToast.getTextOfLatestToast());
        // A refused post sends nothing.
        assertTrue(TestServer.get().posted("post/livedoubt_post").isEmpty());
        ((Spinner) ask.findViewById(R.id.exam_spinner)).setSelection(0);
        // Going back to the first exam completes the data again, so the next post goes through.
        Screens.settle();
        Screens.tap(Screens.text(ask, "Post Doubt"));
        TestServer.await(() -> !TestServer.get().posted("post/livedoubt_post").isEmpty());
        // get(0) is this post, since the path's list was empty at the check above.
        Map<String, String> doubt = TestServer.get().posted("post/livedoubt_post").get(0);
        // The ids of the course, chapter and video picked on the form.
        assertEquals("1", doubt.get("course_id"));
        assertEquals("31", doubt.get("chapter_id"));
        assertEquals("41", doubt.get("video_id"));
        assertEquals("9001", doubt.get("user_id"));
        assertEquals(photoShown, doubt.get("image"));

        Screens.tap(screen.binding.buyButton);
        // The button opens the user's video doubts; the seed data plus the new post make three
        // rows.
        VideoDoubtsUserActivity mine = Screens.open(Screens.next(course));
        RecyclerView list = mine.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping the row showing ld-1401 opens its answer player.
        VideoDoubtPlayerActivity answer = Screens.open(Screens.tapOpens(mine, "ld-1401", VideoDoubtPlayerActivity.class));
        Screens.tap(Screens.text(answer, "Rate the teacher"));
        // The dialog's RatingBar is the first child of the Submit button's parent, and is set to 4
        // before Submit is tapped.
        TextView submit = Screens.text(ShadowDialog.getLatestDialog(), "Submit");
        ((RatingBar) ((ViewGroup) submit.getParent()).getChildAt(0)).setRating(4);
        Screens.tap(submit);
        TestServer.await(() -> !TestServer.get().posted("post/teacher_rating").isEmpty());
        Map<String, String> rated = TestServer.get().posted("post/teacher_rating").get(0);
        // The rating goes as a float's text, "4.0".
        assertEquals("4.0", rated.get("rating"));
        assertEquals("21", rated.get("teacher_id"));
        assertEquals("ld-1401", rated.get("doubt_key"));
    }

    /**
     * A bought course's recorded class ("Player 1" of its popup, VideoDownloadActivity): another user's
     * comment shows, the user's own is written and joins the list; in "All comments" a reply to a comment
     * is written under it and the comments still read.
     */
    @Test
    public void recordedClassCommentsShowAndTheUsersCommentAndReplyAreWritten() {
        // Class 301's comments live under recordedComments/301, keyed by the class id.
        DatabaseReference comments = FirebaseDatabase.getInstance().getReference("recordedComments").child("301");
        comments.push().setValue(new RecordedCommentModel("9103", "Sneha R", "Why is 2 + 3 x 4 equal to 14?", 1765700000000L, new ArrayList<>()));
        // Subject 71, topic 72 and concept 73 share ids in a chain, so the course screen can reach
        // class 301 through them.
        serve("get/allsubjectfrmlivecourseclass", "{'subjectid': '71', 'subject_name': 'Quant basics', 'courseid': '3'}");
        serve("get/alltopicfrmlivecourseclass", "{'topicid': '72', 'topic_name': 'Simplification', 'subjectid': '71', 'courseid': '3'}");
        serve("get/allconceptfrmlivecourseclass", "{'conceptid': '73', 'concept_name': 'BODMAS', 'topicid': '72', 'subjectid': '71', 'courseid': '3'}");
        serve("get/livecourseclassbycoursesubtopconceptapiv3", "{'id': '301', 'course_id': '3', 'title': 'Simplification Class 1: BODMAS',"
                + " 'material_type': 'VIDEO', 'yt_flag': 1, 'file_link': 'Bd5Ms2Qk8Lp', 'quiz_title_id': '0', 'subjectid': '71', 'topicid': '72'}");
        MyCourseActivity course = Screens.boughtCourse();
        Screens.tap(Screens.text(course, "Quant basics"));
        PaidCourseRecordActivity records = Screens.open(Screens.next(course));
        Screens.tap(Screens.text(records, "Simplification Class 1: BODMAS"));
        // player1 of the class popup opens VideoDownloadActivity.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.player1));
        VideoDownloadActivity recorded = Screens.open(Screens.next(records));
        Screens.text(recorded, "Sneha R");
        Screens.text(recorded, "Why is 2 + 3 x 4 equal to 14?");
        recorded.binding.commentInput.setText("Multiplication comes before addition");
        Screens.tap(Screens.text(recorded, "Send"));
        TestServer.await(() -> Screens.shows(recorded, "Multiplication comes before addition"));
        // Two comments: the seeded one and the user's new one.
        assertEquals(2, recorded.commentAdapter.getItemCount());
        assertTrue(written(comments).contains("Demo Student: Multiplication comes before addition"));

        AllCommentsActivity all = Screens.open(Screens.tapOpens(recorded, "All comments", AllCommentsActivity.class));
        // Tapping a comment makes it the one the next Send replies to.
        Screens.tap(Screens.text(all, "Why is 2 + 3 x 4 equal to 14?"));
        all.binding.commentInput.setText("Because x is done before +");
        Screens.tap(Screens.text(all, "Send"));
        // The reply is stored under Sneha R's comment, not as a comment of its own.
        assertTrue(written(comments).contains("Sneha R: Why is 2 + 3 x 4 equal to 14? (Demo Student: Because x is done before +)"));
        // Still two rows, since a reply does not add a top-level comment.
        assertEquals(2, all.commentsAdapter.getItemCount());
        Screens.text(all, "Sneha R");
    }

    /** The answer the signed-in user gave to the live quiz, as the database holds it. */
    private static Object answerTo(String quizId) {
        // A one-element array, so the anonymous listener can set the result.
        Object[] answer = new Object[1];
        FirebaseDatabase.getInstance().getReference().child("liveQuizAnswers").child(quizId).child("9001")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        answer[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        // settle() delivers the single read; if no value was stored, null is returned.
        Screens.settle();
        return answer[0];
    }

    /** The comments of a recorded class as the database holds them: "user: comment (user: reply, ...)". */
    private static List<String> written(DatabaseReference comments) {
        // Filled by the listener during settle() below, in the database's child order.
        List<String> written = new ArrayList<>();
        comments.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    RecordedCommentModel comment = child.getValue(RecordedCommentModel.class);
                    StringBuilder replies = new StringBuilder();
                    // Comments with no replies read as an empty list.
                    for (RecordedCommentModel reply : comment.getReplies() != null ? comment.getReplies() : new ArrayList<RecordedCommentModel>()) {
                        // The first reply opens " (" and later ones are joined with ", ", so two
                        // replies give "user: comment (A: x, B: y)".
                        replies.append(replies.length() == 0 ? " (" : ", ").append(reply.getUserName()).append(": ").append(reply.getComment());
                    }
                    written.add(comment.getUserName() + ": " + comment.getComment() + (replies.length() == 0 ? "" : replies + ")"));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Screens.settle();
        return written;
    }

    /** Makes the path answer the test's own items (put back after the test). */
    private void serve(String path, String items) {
        // Wraps the items in a status-200 answer whose data is an array; the single quotes are
        // accepted because JsonParser.parseString parses leniently.
        answer(path, "{'status': 200, 'data': [" + items + "]}");
    }

    private void answer(String path, String answer) {
        // Recorded so @After puts the seed answer back for this path.
        replaced.add(path);
        TestServer.get().put(path, JsonParser.parseString(answer).getAsJsonObject());
    }

    /** The home grid shows its first rows; the user scrolls down to the Discussion tile. */
    private static DoubtActivity openDiscussion() {
        MainActivity main = Screens.start();
        RecyclerView grid = main.findViewById(R.id.recyclegrid);
        // Scrolls one grid height on each poll until the Discussion tile is shown, then taps it.
        TestServer.await(() -> {
            grid.scrollBy(0, grid.getHeight());
            return Screens.shows(main, "Discussion");
        });
        return Screens.open(Screens.tapOpens(main, "Discussion", DoubtActivity.class));
    }
}
