/*
 * Shows a course's free records in a list and opens whatever the user picks from it. onViewCreated
 * puts the screen into a waiting state and asks RecordedViewModel for the free content, passing
 * this fragment as the callback; showRecords or onWarning then replace the waiting text with the
 * list or a message. Picks from the list come back through the listener methods. A video's links
 * are fetched, the first link is stored on the record in VideoRecordViewModel, and the streaming
 * screen starts. A quiz or test is fetched by its title id and its screen is started. These
 * launches use attachedContext, so they need the fragment to be attached.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.bharticoncept.R;

import java.util.List;
import java.util.stream.Collectors;

import app.adapter.AllRecordsAdapter;
import app.callback.RefreshListener;
import app.config.RemoteConfig;
import app.listeners.ClickDispatcher2;
import app.logging.Logger;
import app.ui.binding.DemoFragmentBinding;
import app.util.AppUtils;
import app.view.ContentListener;
import app.view.HlsQualityListener;
import app.view.QuizTitleView;
import app.view.RecordedVideoListener;
import app.view.TimedMessageView;
import androidx.viewbinding.ViewBindings;

/**
 * Implements several listener interfaces, but many of their methods are left empty here or return
 * a constant; only the record, quiz, test, video and warning callbacks act.
 */
public class FreeContentFragment extends BasePaymentFragment implements RecordedVideoListener, AllRecordsAdapter.RecordActionListener, QuizTitleView, TimedMessageView, ContentListener {

    /**
     * Holds the views found in onCreateView; every method that touches a view reads it through
     * this field, so it must be set first.
     */
    public DemoFragmentBinding binding;
    /**
     * Set in onAttach and set back to null in onDetach; the intents and the progress dialog are
     * built from it.
     */
    public Context attachedContext;
    /**
     * Assigned in onViewCreated; isScreenUnprotected and each records adapter read it.
     */
    public FragmentActivity activity;
    public RecordedViewModel recordedViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    /**
     * Created in onViewCreated and handed to every records adapter that showRecords builds.
     */
    public Dialog progressDialog;
    public VideoRecordViewModel videoRecordViewModel;
    /** Fetches the quiz or test of a record by its title id. */
    public VideoQuizViewModel videoQuizViewModel;
    /**
     * Taken from the courseid argument in onCreateView and passed to the free content request.
     */
    public String courseId;
    /**
     * Bundle.getBoolean yields false when the isFolderCourse key is absent.
     */
    public Boolean folderCourse;

    @Override
    public final boolean isScreenUnprotected() {
        // The window flags come from the activity assigned in onViewCreated.
        int flags = activity.getWindow().getAttributes().flags;
        // Reported only when the ACTIVATE_SCREENSHOT preference is off and the window lacks
        // FLAG_SECURE.
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    /**
     * Stops any pull-to-refresh spinner and swaps the list for the message text, also hiding the
     * waiting and no-internet texts.
     */
    @Override
    public final void onWarning(String message) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((TextView) binding.messageText).setText(message);
        binding.statusText.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.noInternetText.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
    }

    @Override
    public final void onVideoLinksLoaded(AllRecordModel video, List<Progressive> videoLinkList) {
        Logger.info(videoLinkList.toString());
        // Only the first returned link is played; the list needs at least one entry, because
        // get(0) on an empty list throws.
        video.setCurrentUrl(videoLinkList.get(0).getUrl());
        // The record, now carrying the chosen URL, is stored in VideoRecordViewModel before the
        // streaming activity starts.
        onRecordSelected(video);
        startActivity(new Intent(attachedContext, StreamingActivity.class));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is used without a check, so the arguments bundle must be set; a missing
        // courseid key gives null.
        courseId = getArguments().getString("courseid");
        getArguments().getString("isPurchased");
        folderCourse = getArguments().getBoolean("isFolderCourse");
        View view = getLayoutInflater().inflate(R.layout.demo_fragment_layout, container, false);
        // Bind every required view; the id of the first missing one is reported
        int id = R.id.floating_buy;
        Button floatingBuy = (Button) ViewBindings.findChildViewById(view, R.id.floating_buy);
        if (floatingBuy != null) {
            id = R.id.no_data_text;
            TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
            if (noDataText != null) {
                id = R.id.no_internet_text;
                TextView noInternetText = (TextView) ViewBindings.findChildViewById(view, R.id.no_internet_text);
                if (noInternetText != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                // The binding is built and its root returned only when all six
                                // views are found; otherwise control falls through to the
                                // exception.
                                binding = new DemoFragmentBinding((RelativeLayout) view, floatingBuy, noDataText,
                                        noInternetText, recycler, swipeRefresh, title);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // id holds the last view looked up, which is the first one missing. Example: if recycler
        // is absent, id was set to R.id.recycler just before that lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        // attachedContext stays null from here until the next onAttach.
        attachedContext = null;
        super.onDetach();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        ((RecyclerView) binding.recycler).setHasFixedSize(true);
        // The buy button starts out shown and is hidden below when a stack is stored.
        boolean showBuy = true;
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        ((RecyclerView) binding.recycler).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        progressDialog = new Dialog(attachedContext);
        // Waiting state: only the status text with the please-wait string stays visible until a
        // result arrives.
        binding.statusText.setText(getActivity().getResources().getString(R.string.please_wait_));
        binding.noInternetText.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.GONE);
        binding.statusText.setVisibility(View.VISIBLE);
        // Starts the load, with this fragment passed as the listener for the result.
        recordedViewModel.getFreeContent(courseId, this,folderCourse);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 14));
        // An absent SELECTED_STACK key reads as the empty default and keeps the buy button
        // visible; any non-empty value hides it.
        String string = preferences.getString("SELECTED_STACK", "");
        Button button = (Button) binding.floatingBuy;
        if (!AppUtils.isNullOrEmpty(string)) {
            showBuy = false;
        }
        button.setVisibility(showBuy ? View.VISIBLE : View.GONE);
        ((Button) binding.floatingBuy).setOnClickListener(new ClickDispatcher2(this, 15));
    }

    @Override
    public final void showRecords(List<AllRecordModel> recordList) {
        // A non-empty list gets a new adapter that replaces any earlier one. When remote config
        // hides scheduled videos, each record is logged and only records whose date and time have
        // passed are kept. Example: with three records and one dated in the future, the adapter
        // gets two.
        if (!AppUtils.isListEmpty(recordList)) {
            AllRecordsAdapter allRecordsAdapter = new AllRecordsAdapter(activity, RemoteConfig.isScheduledVideosHidden() ? recordList.stream().peek(record -> {
                Logger.info(record.toString());
            }).filter(record -> AppUtils.isDateTimePast(record.getDateAndTime())).collect(
                    Collectors.toList()): recordList, progressDialog, "0", this, this);
            ((RecyclerView) binding.recycler).setAdapter(allRecordsAdapter);
            ((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(getContext()));
            // Then the list is shown and the status and message texts are hidden.
            allRecordsAdapter.notifyDataSetChanged();
            binding.statusText.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            return;
        }
        // For an empty list, as AppUtils.isListEmpty judges it, the status text switches from
        // waiting to no-data and the list stays hidden.
        binding.statusText.setText(getResources().getString(R.string.no_data_available));
        binding.statusText.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
    }

    @Override
    public final void showLink(String link, boolean fetch) {
    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void onRecordsUpdated(List<AllRecordModel> upcomingLive) {
    }

    @Override
    public final boolean isQuizAttempted(String quizId) {
        return false;
    }

    @Override
    public final TestPaperModel getTestPaper(String paperId) {
        return null;
    }

    @Override
    public final void showQuizTitle(QuizTitleModel quizTitle) {
        // putExtra accepts the model only as a Serializable or Parcelable, so QuizTitleModel must
        // remain one for this extra to compile.
        Intent intent = new Intent(attachedContext, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }

    @Override
    public final void setQuizEnabled(boolean isEnabled) {

    }

    @Override
    public final void showRefreshing(boolean refreshing) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(refreshing);
    }

    @Override
    public final void showTitleDetails(TestTitleModel testTitleModel) {
        // The test screen reads the selected title.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestTitle(testTitleModel);
        startActivity(new Intent(attachedContext, TestActivity.class));
    }

    @Override
    public final void setTitleLocked(TestTitleModel testTitleModel, boolean fetch) {

    }

    @Override
    public final void setTitleFree(TestTitleModel testTitleModel, boolean fetch) {
        // A record's test is opened from the list only when it is not locked.
        showTitleDetails(testTitleModel);
    }

    @Override
    public final void onStudyModelsLoaded(List<MyCourseStudyModel> models) {
    }

    /** Opens the quiz of a record: it is fetched by its title id and then shown by showQuizTitle. */
    @Override
    public final void openQuiz(String quizTitleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }

    /**
     * Opens the test of a record: it is fetched by its title id, and setTitleFree then starts it. A
     * reattempt starts the same way; the test screen begins a new attempt either way.
     */
    @Override
    public final void openTest(String quizTitleId, boolean reattempt) {
        videoQuizViewModel.fetchTestByTitleId(this, quizTitleId, false);
    }

    @Override
    public final void onRecordSelected(AllRecordModel model) {
        // Shared entry point: the adapter's selection and onVideoLinksLoaded both store the record
        // here.
        videoRecordViewModel.setSelectedRecordVideo(model);
    }

    @Override
    public final void openVimeoVideo(AllRecordModel record) {
        // Passes this fragment as the callback, and its onVideoLinksLoaded takes a record with its
        // links.
        vimeoViewModel.fetchVideoLinks(this, record);
    }

    @Override
    public final void fetchMedia(String link, HlsQualityListener listener) {
        // Both the caller's quality listener and this fragment are handed to the view model with
        // the link.
        videoRecordViewModel.getHlsLinks(link, listener, this);
    }

    @Override
    public final void onTopicsLoaded(List<AllTopicModel> topicList) {
    }

    @Override
    public final void showTimedMessage(String message, int time) {
    }

    @Override
    public final void onConceptsLoaded(List<AllConceptModel> conceptList) {
    }
}
