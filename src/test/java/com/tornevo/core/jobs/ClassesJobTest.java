/*
 * Robolectric tests that follow a class from its list to the player that plays it, checking the
 * exact media address, YouTube id or stream handed over. Each test rewrites the server's answer
 * for the paths it needs through serve and answer, which record each path in replaced. After the
 * test, putBackTheSeed clears any failure status and restores the seed for every recorded path.
 * pick works a MaterialSpinner as a user would, and playing reads the URI of the ExoPlayer's
 * current item, which is how the ExoPlayer checks are made.
 */
package com.tornevo.core.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.youtube.player.internal.PlayerWrapper;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.Screens;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.LiveChatModel;

import app.fragments.HomeFragment4;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * Classes: a bought course's recorded and live classes, a free course's classes and the time table,
 * each to its player with the media the list gave it (and the quality picked where one is offered).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassesJobTest {
    /**
     * JUnit makes a new instance for each test, so this set starts empty and holds only the paths
     * the current test changed.
     */
    private final Set<String> replaced = new HashSet<>();

    @Before
    public void signIn() {
        Screens.signIn();
    }

    @After
    public void putBackTheSeed() {
        for (String path : replaced) {
            // Resets any failure status a test set, such as the 500 in aFailedQualityListSaysSo,
            // before the seed answer is put back.
            TestServer.get().fail(path, 0);
            TestServer.get().put(path, TestServer.seed(path));
        }
    }

    @Test
    public void aBoughtCoursesRecordedClassPlaysTheQualityPicked() {
        // Builds the chain subject 71, topic 72, concept 73 in course 3; each level names the one
        // above it, so the lists line up.
        serve("get/allsubjectfrmlivecourseclass", "{'subjectid': '71', 'subject_name': 'Railway Maths', 'courseid': '3'}");
        serve("get/alltopicfrmlivecourseclass", "{'topicid': '72', 'topic_name': 'Time and Work', 'subjectid': '71', 'courseid': '3'}");
        serve("get/allconceptfrmlivecourseclass", "{'conceptid': '73', 'concept_name': 'Pipes', 'topicid': '72', 'subjectid': '71', 'courseid': '3'}");
        // Four classes, one for each way a class names its media: 74 offers a list of
        // download_links to pick from, 76 has a media_id whose HLS qualities come from another
        // path, 77 has download_link and download_link2 for the high and low qualities, and 79 is
        // a YouTube id marked with yt_flag 1.
        serve("get/livecourseclassbycoursesubtopconceptapiv3", "{'id': '74', 'course_id': '3', 'title': 'Pipes and cisterns',"
                + " 'material_type': 'VIDEO', 'date_and_time': '2024-01-05 10:00:00', 'yt_flag': 0, 'file_link': '', 'quiz_title_id': '0',"
                + " 'free_flag': '0', 'download_links': [{'path': 'https://cdn.example/rec/74-360.mp4'},"
                + " {'path': 'https://cdn.example/rec/74-720.mp4'}], 'subjectid': '71', 'topicid': '72'},"
                + " {'id': '76', 'course_id': '3', 'title': 'Pipes: the shortcut', 'material_type': 'VIDEO', 'yt_flag': 0,"
                + " 'file_link': '', 'quiz_title_id': '0', 'media_id': 'm76', 'subjectid': '71', 'topicid': '72'},"
                + " {'id': '77', 'course_id': '3', 'title': 'Pipes: practice', 'material_type': 'VIDEO', 'yt_flag': 0, 'file_link': '',"
                + " 'quiz_title_id': '0', 'download_link': 'https://cdn.example/rec/77-hd.mp4',"
                + " 'download_link2': 'https://cdn.example/rec/77-sd.mp4', 'subjectid': '71', 'topicid': '72'},"
                + " {'id': '79', 'course_id': '3', 'title': 'Pipes: the lesson on YouTube', 'material_type': 'VIDEO', 'yt_flag': 1,"
                + " 'file_link': 'Pc7Yt4Lm2Qs', 'quiz_title_id': '0', 'subjectid': '71', 'topicid': '72'}");
        // The two HLS qualities returned for media m76.
        serve("get/getHlsQualtiesFromMediaId", "{'res': 360, 'url': 'https://cdn.example/hls/m76/360.m3u8'},"
                + " {'res': 720, 'url': 'https://cdn.example/hls/m76/720.m3u8'}");
        MyCourseActivity course = Screens.boughtCourse();
        Screens.tap(Screens.text(course, "Railway Maths"));
        Intent opened = Screens.next(course);
        assertEquals(PaidCourseRecordActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the subject opens the record list with topic 72 from the served chain.
        assertEquals("72", opened.getStringExtra("topicid"));
        PaidCourseRecordActivity records = Screens.open(opened);
        Screens.tap(Screens.text(records, "Pipes and cisterns"));
        // The dialog lists the links by file name; picking the 720 one plays exactly that link.
        Screens.tap(Screens.text(ShadowDialog.getLatestDialog(), "74-720.mp4"));
        StreamingActivity player = Screens.open(Screens.next(records));
        assertEquals("https://cdn.example/rec/74-720.mp4", playing(player.player));

        Screens.tap(Screens.text(records, "Pipes: the shortcut"));
        // For the media_id class, the dialog lists resolutions and plays the matching HLS address.
        Screens.tap(Screens.text(ShadowDialog.getLatestDialog(), "360p"));
        player = Screens.open(Screens.next(records));
        assertEquals("https://cdn.example/hls/m76/360.m3u8", playing(player.player));

        Screens.tap(Screens.text(records, "Pipes: practice"));
        // No dialog for this class: it plays download_link at once, and the player's Low Quality
        // entry switches to download_link2.
        player = Screens.open(Screens.next(records));
        assertEquals("https://cdn.example/rec/77-hd.mp4", playing(player.player));
        pick(player.findViewById(R.id.spinner), "Low Quality");
        assertEquals("https://cdn.example/rec/77-sd.mp4", playing(player.player));

        Screens.tap(Screens.text(records, "Pipes: the lesson on YouTube"));
        // The player1 choice opens the YouTube class in the app's own player, which is cued with
        // the class's file_link.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.player1));
        VideoDownloadActivity youtube = Screens.open(Screens.next(records));
        assertEquals("Pc7Yt4Lm2Qs", ((PlayerWrapper) youtube.youTubePlayer).getVideoId());
    }

    /** A class whose quality list fails and that has no download link of its own says so, and plays nothing. */
    @Test
    public void aFailedQualityListSaysSo() {
        // The class has only a media_id, so its quality list is the only source of media.
        serve("get/livecourseclassbycoursesubtopconceptapiv3", "{'id': '76', 'course_id': '3', 'title': 'Pipes: the shortcut',"
                + " 'material_type': 'VIDEO', 'yt_flag': 0, 'file_link': '', 'quiz_title_id': '0', 'media_id': 'm76'}");
        // Recorded before failing, so putBackTheSeed clears the failure after the test.
        replaced.add("get/getHlsQualtiesFromMediaId");
        TestServer.get().fail("get/getHlsQualtiesFromMediaId", 500);
        MyCourseActivity course = Screens.boughtCourse();
        // The subject is the seed's, since only the class list was replaced in this test.
        Screens.tap(Screens.text(course, "Railway Mathematics"));
        PaidCourseRecordActivity records = Screens.open(Screens.next(course));
        Screens.tap(Screens.text(records, "Pipes: the shortcut"));
        StreamingActivity player = Screens.open(Screens.next(records));
        assertEquals(player.getString(R.string.something_went_wrong_), ShadowToast.getTextOfLatestToast());
        // Nothing was loaded into the player after the failed list.
        assertNull(player.player.getCurrentMediaItem());
    }

    /** The seed's course 3, bought, opens to the seed's own classes. */
    @Test
    public void theSeedsBoughtCourseOpensToItsClassList() {
        MyCourseActivity course = Screens.boughtCourse();
        Screens.tap(Screens.text(course, "Railway Mathematics"));
        PaidCourseRecordActivity records = Screens.open(Screens.next(course));
        // Uses only seed answers, so any change to the seed's course 3 classes shows up here.
        assertTrue(Screens.shows(records, "Profit and Loss: cost and selling price"));
    }

    @Test
    public void aBoughtCoursesLiveClassPlaysItsStreamOrCuesItsVideoWithItsChat() {
        // Upcoming is empty and two classes are live: 75 is a YouTube class and 78 is a stream
        // with chat on.
        answer("get/live_upcoming_course_classv2", "{'status': 200, 'data': {'upcoming': [], 'live': [{'id': '75', 'course_id': '3',"
                + " 'video_id': '75', 'title': 'Time and Work live', 'file_link': 'Tw9Lk3Pq7Zx', 'yt_flag': 1, 'chat_status': '1',"
                + " 'live_status': '1', 'app_status': '1'}, {'id': '78', 'course_id': '3', 'video_id': '78', 'title': 'Pipes live',"
                + " 'file_link': 'https://cdn.example/live/78.m3u8', 'yt_flag': 0, 'chat_status': '1', 'live_status': '1', 'app_status': '1'}]}}");
        // A comment is pushed under class 75 before anything opens, so it must appear in 75's chat
        // and not in 78's.
        FirebaseDatabase.getInstance().getReference().child("liveChats").child("75").push()
                .setValue(new LiveChatModel("9102", "Rahul M", "Is the answer 12 days?", 1765700000000L));
        MyCourseActivity course = Screens.boughtCourse();
        Screens.tap(Screens.text(course, "Live"));
        Screens.tap(Screens.text(course, "Pipes live"));
        // The tap first opens a go-between activity, which then starts ExoLiveActivity; both are
        // opened in turn.
        Activity handing = Screens.open(Screens.next(course));
        ExoLiveActivity stream = Screens.open(Screens.next(handing));
        assertEquals("https://cdn.example/live/78.m3u8", playing(stream.player));
        // Its chat is the class's own: a comment sent shows in it.
        Screens.tap(Screens.text(stream, stream.getString(R.string.send_comment_action)));
        stream.commentBinding.commentInput.setText("Which pipe fills first?");
        Screens.tap(stream.commentBinding.sendButton);
        assertTrue(Screens.shows(stream, "Which pipe fills first?"));
        // The comment pushed under class 75 stays out of class 78's chat.
        assertFalse(Screens.shows(stream, "Is the answer 12 days?"));

        Screens.tap(Screens.text(course, "Time and Work live"));
        LivePlayer2Activity player = Screens.open(Screens.next(course));
        // The video is cued but only plays once the play button is tapped.
        Screens.tap(player.binding.playButton);
        PlayerWrapper youtube = (PlayerWrapper) player.youTubePlayer;
        assertEquals("Tw9Lk3Pq7Zx", youtube.getVideoId());
        assertTrue(youtube.isPlaying());
        assertEquals(View.VISIBLE, player.binding.playerLayout.getVisibility());
        Screens.tap(player.findViewById(R.id.report));
        // Confirming a report with no issue picked is refused with a toast.
        Screens.tap(player.quizBinding.confirmButton);
        assertEquals(player.getString(R.string.select_an_issue), ShadowToast.getTextOfLatestToast());
        Screens.tap(player.quizBinding.firstOption);
        Screens.tap(player.quizBinding.confirmButton);
        // With an issue picked, the report is accepted and the moderator message is shown.
        assertEquals(player.getString(R.string.report_content_moderator), ShadowToast.getTextOfLatestToast());

        assertTrue(Screens.shows(player, "Is the answer 12 days?"));
        player.binding.chatLayout.commentInput.setText("Sir, one more example please");
        Screens.tap(player.binding.chatLayout.sendButton);
        // Sending clears the input, and the comment joins the list.
        assertEquals("", player.binding.chatLayout.commentInput.getText().toString());
        assertTrue(Screens.shows(player, "Sir, one more example please"));
        // Switching to Self Chat hides the other student's comment and keeps only this user's own.
        pick((MaterialSpinner) Screens.text(player, "All Chat"), "Self Chat");
        assertFalse(Screens.shows(player, "Is the answer 12 days?"));
        assertTrue(Screens.shows(player, "Sir, one more example please"));
    }

    /** A slider banner with a YouTube address cues that video. */
    @Test
    public void aYoutubeBannerCuesItsVideo() {
        // A typeflag 3 banner whose url is a YouTube watch address.
        serve("get/slider", "{'itemid': '0', 'title': 'Railway maths in 10 minutes', 'typeflag': '3',"
                + " 'url': 'https://www.youtube.com/watch?v=Bn5Xk2Lq9Wd'}");
        MainActivity main = Screens.start();
        // The slider's first child holds its pages, and the first page is the one banner served.
        ViewGroup pages = (ViewGroup) Screens.fragment(main, HomeFragment4.class).sliderView.getChildAt(0);
        Screens.tap(pages.getChildAt(0));
        YoutubePlayerActivity youtube = Screens.open(Screens.next(main));
        // The id is taken from the watch address's v parameter.
        assertEquals("Bn5Xk2Lq9Wd", ((PlayerWrapper) youtube.youTubePlayer).getVideoId());
    }

    @Test
    public void aFreeCoursesClassGoesFromSubjectToTopicToThePlayer() {
        // Builds the free chain exam 81, subject, topic 82 and two classes: 83 has a YouTube id in
        // file_link, and 84 has only a download_link.
        serve("get/freeclassmaterialexamslist", "{'id': '81', 'exam_name': 'Railway NTPC', 'exam_category': 'Railways', 'totalvideos': '2'}");
        serve("get/youtubeclassstudyapi", "{'subject_name': 'Railway Reasoning', 'exam_id': '81'}");
        serve("get/youtubeclasstopicapi", "{'topicid': '82', 'topic_name': 'Coding-decoding', 'exam_id': '81'}");
        serve("get/youtubeclassbyexamsubtopconceptapiv2", "{'id': '83', 'title': 'Coding-decoding in 20 minutes', 'concept': 'Letter codes',"
                + " 'material_type': 'VIDEO', 'file_link': 'Cd4Rq8Wn2Ys', 'download_link': '', 'exam_id': '81', 'topicid': '82'},"
                + " {'id': '84', 'title': 'Coding-decoding practice set', 'concept': 'Number codes', 'material_type': 'VIDEO',"
                + " 'file_link': '', 'download_link': 'https://cdn.example/free/84.mp4', 'exam_id': '81', 'topicid': '82'}");
        MainActivity main = Screens.start();
        // The home tile's label spans two lines, so the text searched for contains the newline.
        FreeClassActivity exams = Screens.open(Screens.tapOpens(main, "Free\nCourses", FreeClassActivity.class));
        Activity subjects = Screens.open(Screens.tapOpens(exams, "Railway NTPC", FreeCourseActivity.class));
        // The subjects are listed under the Recorded tab, which must be tapped first.
        Screens.tap(Screens.text(subjects, "Recorded"));
        Intent topicsOpened = Screens.tapOpens(subjects, "Railway Reasoning", FreeCourseTopicActivity.class);
        // The exam id 81 travels on to the topic list.
        assertEquals("81", topicsOpened.getStringExtra("examid"));
        FreeCourseTopicActivity topics = Screens.open(topicsOpened);
        FreeCourseRecordActivity classes = Screens.open(Screens.tapOpens(topics, "Coding-decoding", FreeCourseRecordActivity.class));
        Screens.tap(Screens.text(classes, "Coding-decoding in 20 minutes"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.player1));
        YoutubePlayerActivity youtube = Screens.open(Screens.next(classes));
        assertEquals("Cd4Rq8Wn2Ys", ((PlayerWrapper) youtube.youTubePlayer).getVideoId());
        Screens.tap(Screens.text(classes, "Coding-decoding practice set"));
        StreamingActivity player = Screens.open(Screens.next(classes));
        // With an empty file_link, the class streams its download_link instead.
        assertEquals("https://cdn.example/free/84.mp4", playing(player.player));
    }

    /** With live classes on in free courses, a free exam's live class with a PDF offers it ("View PDF"), which opens that PDF. */
    @Test
    public void aFreeLiveClassOffersItsPdf() {
        // A deep copy, so that changing it leaves the seed itself untouched.
        JsonObject configuration = TestServer.seed("get/configuration").deepCopy();
        configuration.getAsJsonObject("data").addProperty("configuration_updated", "1");
        // Turns on live classes inside free courses in the served configuration.
        configuration.getAsJsonObject("data").getAsJsonObject("course").addProperty("s_h_o_w__l_i_v_e__i_n__f_r_e_e__c_o_u_r_s_e_s", "1");
        replaced.add("get/configuration");
        TestServer.get().put("get/configuration", configuration);
        MainActivity main = Screens.start();
        // as the start refreshes the server's configuration (its own refresh may have gone out before)
        TestServer.refreshConfiguration();
        FreeClassActivity exams = Screens.open(Screens.tapOpens(main, "Free\nCourses", FreeClassActivity.class));
        Activity classes = Screens.open(Screens.tapOpens(exams, "Banking (IBPS / SBI)", FreeCourseActivity.class));
        Screens.text(classes, "Quant live: simplification tricks");
        // The PDF button is below the visible part of the list, so it is scrolled into view before
        // the tap.
        Screens.tap(Screens.scrollTo(classes, "View PDF"));
        Intent pdf = Screens.next(classes);
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The viewer receives the class's PDF address as its url extra.
        assertEquals("https://cdn.example/pdf/free--free-1.pdf", pdf.getStringExtra("url"));
    }

    @Test
    public void theTimeTableListsTheClassesAndPlaysTheStreamPicked() {
        // Four time-table classes: 91 offers live_stream_links to pick from, 92 has a quality list
        // from another path, 93 is not live yet and dated ahead, and 95 is a live YouTube class.
        serve("get/purchasedlivecourseclassbytypev2", "{'id': '91', 'course_id': '3', 'video_id': '91', 'title': 'Mensuration live',"
                + " 'file_link': 'https://cdn.example/live/91.m3u8', 'yt_flag': 0, 'live_status': '1', 'app_status': '1', 'live_stream_links':"
                + " [{'path': 'https://cdn.example/live/91-480.m3u8', 'quality': '480p'}, {'path': 'https://cdn.example/live/91-720.m3u8', 'quality': '720p'}]},"
                + " {'id': '92', 'course_id': '3', 'video_id': '92', 'title': 'Geometry live', 'file_link': 'https://cdn.example/live/92.m3u8',"
                + " 'yt_flag': 0, 'live_status': '1', 'app_status': '1'},"
                + " {'id': '93', 'course_id': '3', 'video_id': '93', 'title': 'Algebra tomorrow', 'file_link': 'Ab3Xy', 'yt_flag': 1,"
                + " 'live_status': '0', 'app_status': '1', 'date_and_time': '2030-01-02 18:00:00'},"
                + " {'id': '95', 'course_id': '3', 'video_id': '95', 'title': 'Reasoning live', 'file_link': 'Rz5Lv8Qp1Mn', 'yt_flag': 1,"
                + " 'live_status': '1', 'app_status': '1'}");
        // The two qualities returned for class 92.
        serve("get/video_qualities_live_video", "{'path': 'https://cdn.example/live/92-240.m3u8'}, {'path': 'https://cdn.example/live/92-720.m3u8'}");
        TimeTableVideoActivity timeTable = Screens.timeTable();
        // A class that is not live yet is still listed.
        assertTrue(Screens.shows(timeTable, "Algebra tomorrow"));
        Screens.tap(Screens.text(timeTable, "Mensuration live"));
        // Picking 720p from 91's links plays that stream, not its file_link.
        Screens.tap(Screens.text(ShadowDialog.getLatestDialog(), "720p"));
        ExoLiveActivity live = Screens.open(Screens.next(timeTable));
        assertEquals("https://cdn.example/live/91-720.m3u8", playing(live.player));

        Screens.tap(Screens.text(timeTable, "Geometry live"));
        live = Screens.open(Screens.next(timeTable));
        // Class 92 starts on its file_link, and the player's spinner switches to a served quality.
        assertEquals("https://cdn.example/live/92.m3u8", playing(live.player));
        pick(live.findViewById(R.id.spinner), "92-720.m3u8");
        assertEquals("https://cdn.example/live/92-720.m3u8", playing(live.player));

        Screens.tap(Screens.scrollTo(timeTable, "Reasoning live"));
        // Choosing player1 opens the YouTube live class in the app's own player.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.player1));
        LivePlayer1Activity youtube = Screens.open(Screens.next(timeTable));
        assertEquals("Rz5Lv8Qp1Mn", ((PlayerWrapper) youtube.youTubePlayer).getVideoId());
    }

    @Test
    public void theTimeTableSaysWhenThereAreNoClassesOrNoAnswer() {
        // The only class has app_status 0, so none is shown and the no-class layout appears.
        serve("get/purchasedlivecourseclassbytypev2", "{'id': '94', 'title': 'Hidden class', 'live_status': '1', 'app_status': '0'}");
        TimeTableVideoActivity timeTable = Screens.timeTable();
        assertEquals(View.VISIBLE, timeTable.findViewById(R.id.no_live_class_layout).getVisibility());
        assertFalse(Screens.shows(timeTable, "Hidden class"));
        // A failed answer shows the no-network view rather than the no-class one.
        TestServer.get().fail("get/purchasedlivecourseclassbytypev2", 500);
        timeTable = Screens.timeTable();
        assertEquals(View.VISIBLE, timeTable.findViewById(R.id.no_network).getVisibility());
    }

    @Test
    public void aTestsSolutionVideoPlaysAtTheSpeedPicked() {
        MainActivity main = Screens.start();
        TestSeriesActivity series = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
        Screens.tap(Screens.text(series, "My Test Series"));
        NewTestTitleActivity tests = Screens.open(Screens.tapOpens(series, "Free Current Affairs Weekly Tests", NewTestTitleActivity.class));
        CustomExoPlayerActivity player = Screens.open(Screens.tapOpens(tests, "Solutions", CustomExoPlayerActivity.class));
        // The solution video's id comes from the seed's test series.
        assertEquals("Tz8pQw3nVb0", playing(player.speedControl));
        pick(player.findViewById(R.id.spinner), "1.5x Speed");
        // The speed must be exactly 1.5, with no tolerance allowed.
        assertEquals(1.5f, player.speedControl.getPlaybackParameters().speed, 0f);
    }

    /** Makes the path answer the test's own items (put back after the test). */
    private void serve(String path, String items) {
        // Wraps the items in a status-200 answer whose data is that list.
        answer(path, "{'status': 200, 'data': [" + items + "]}");
    }

    private void answer(String path, String answer) {
        // Recorded before the answer is put, so putBackTheSeed restores the path however the test
        // ends.
        replaced.add(path);
        TestServer.get().put(path, JsonParser.parseString(answer).getAsJsonObject());
    }

    /** Opens the choice and taps the entry with the label, as a user would. */
    private static void pick(MaterialSpinner spinner, String label) {
        // Fails at once if the spinner is hidden, since a user could not pick from it.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        spinner.expand();
        ListView list = spinner.getListView();
        // Every entry whose label matches is clicked; if none matches, nothing is clicked and the
        // caller's next assertion fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        // Lets the pick's effect, such as a new media item, take hold before the caller reads the
        // player.
        Screens.settle();
    }

    /** The address the player was given. */
    private static String playing(ExoPlayer player) {
        // Throws if nothing is loaded, since getCurrentMediaItem then returns null.
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
