package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AllRecordsAdapter;
import app.callback.PermissionResultDispatcher;
import app.listeners.CheckoutActivity;
import app.view.HlsQualityListener;
import app.view.QuizTitleView;
import app.view.RecordedVideoListener;
import app.view.TimedMessageView;

/**
 * The recorded classes of a purchased course, started with its "courseid", "subjectid", "topicid",
 * "conceptid" and "isPurchased"; a pull reloads them (PermissionResultDispatcher 5).
 */
public class PaidCourseRecordActivity extends CheckoutActivity implements RecordedVideoListener,
        AllRecordsAdapter.RecordActionListener, QuizTitleView, TimedMessageView {
    public RecordedViewModel recordViewModel;
    public String courseId;
    /** The subject the records are under. */
    public String folderId;
    /** The topic the records are under. */
    public String parentId;
    /** The concept the records are under. */
    public String mediaType;
    public SwipeRefreshLayout swipeRefresh;
    public List<AllRecordModel> records = new ArrayList<>();
    public RecyclerView list;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_record);
        courseId = getIntent().getStringExtra("courseid");
        folderId = getIntent().getStringExtra("subjectid");
        parentId = getIntent().getStringExtra("topicid");
        mediaType = getIntent().getStringExtra("conceptid");
        // All three view models come from this activity's own provider, so they outlive a rotation
        // and are shared with anything else asking this activity for them.
        recordViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new PermissionResultDispatcher(this, 5));
        // The records come back through showRecords, with progress through showRefreshing, since
        // this screen is passed as the listener.
        recordViewModel.getAllRecorded(courseId, folderId, parentId, mediaType, this);
    }

    /** The classes in the list (R.id.list), each opening its player, PDF, quiz or test. */
    @Override
    public void showRecords(List<AllRecordModel> records) {
        this.records = records;
        // Each load builds a new adapter and a new Dialog, so the list is replaced rather than
        // merged. This screen is passed as the adapter's listeners.
        list.setAdapter(new AllRecordsAdapter(this, records, new Dialog(this), courseId, this, this));
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> records) {
        // Only the kept list changes here; the adapter set in showRecords is not rebuilt.
        this.records = records;
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * This screen shows records only, so the subject, topic and concept callbacks do nothing.
     */
    @Override
    public void onStudyModelsLoaded(List<MyCourseStudyModel> subjects) {
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> topics) {
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> concepts) {
    }

    // What the class list asks of its screen, as the course's free classes answer it.

    @Override
    public void showMessage(String message) {
    }

    /**
     * Links are not shown on this screen.
     */
    @Override
    public void showLink(String url, boolean isVimeo) {
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        // The pick is kept in videoRecordViewModel, which is scoped to this activity.
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void fetchMedia(String mediaId, HlsQualityListener listener) {
        // The HLS qualities for mediaId reach the given listener; this screen is passed as the
        // third argument.
        videoRecordViewModel.getHlsLinks(mediaId, listener, this);
    }

    /** Blocked unless the screenshot setting is on or the window is already secure (FLAG_SECURE). */
    @Override
    public boolean isScreenUnprotected() {
        // For example, setting off and no FLAG_SECURE gives true; setting on gives false whatever
        // the flag is; FLAG_SECURE already set gives false.
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public boolean isQuizAttempted(String quizId) {
        // Every quiz counts as not attempted here.
        return false;
    }

    @Override
    public TestPaperModel getTestPaper(String quizId) {
        // No test paper is kept here, so callers always get null.
        return null;
    }

    /** Opens the quiz of a class: fetched by its title id, then shown by showQuizTitle. */
    @Override
    public void openQuiz(String quizTitleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }

    /** Opens the test of a class: fetched by its title id, then started by setTitleFree. */
    @Override
    public void openTest(String quizTitleId, boolean reattempt) {
        videoQuizViewModel.fetchTestByTitleId(this, quizTitleId, false);
    }

    @Override
    public void setQuizEnabled(boolean enabled) {
    }

    @Override
    public void setTitleFree(TestTitleModel testTitleModel, boolean free) {
        showTitleDetails(testTitleModel);
    }

    @Override
    public void setTitleLocked(TestTitleModel testTitleModel, boolean locked) {
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitle) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        // The model goes in as an extra, so it has to stay Parcelable or Serializable for this
        // putExtra to compile.
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }

    /** The test screen reads the selected title. */
    @Override
    public void showTitleDetails(TestTitleModel testTitleModel) {
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestTitle(testTitleModel);
        // The title is set before TestActivity is started.
        startActivity(new Intent(this, TestActivity.class));
    }

    @Override
    public void showTimedMessage(String videoId, int ytFlag) {
        // This does not show a message: it records a view of the video, passing its ytFlag on.
        videoRecordViewModel.updateVideoViews(this, videoId, ytFlag);
    }
}
