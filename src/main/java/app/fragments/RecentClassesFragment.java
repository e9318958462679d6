/*
 * Lists recent class records in a paged RecyclerView with pull-to-refresh and a no-data view, and
 * serves as the callback for the record, quiz, test and video actions that the list and its view
 * models report back. onCreateView builds a ListItemBinding; onViewCreated, which must run after
 * it, creates four fragment-scoped view models and an AllRecordsAdapter with this fragment as its
 * listener, then requests the first page from offset 0. Further pages are requested by a scroll
 * listener that appends a null placeholder and sets loadingMore; showRecords removes that last
 * item, clears the flag and appends the new page.
 */
package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.AllRecordsAdapter;
import app.callbacks.RefreshListener;
import app.ui.binding.ListItemBinding;
import lists.ListModel;
import app.util.AppUtils;
import app.view.ContentListener;
import app.view.HlsQualityListener;
import app.view.QuizTitleView;
import app.view.RecentClassesCallback;
import app.view.TimedMessageView;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentClassesFragment extends BasePaymentFragment implements RecentClassesCallback, AllRecordsAdapter.RecordActionListener, QuizTitleView, TimedMessageView, ContentListener {
    /**
     * Created in onViewCreated with an empty list; its records grow page by page and may end in a
     * null placeholder while a page is loading.
     */
    public AllRecordsAdapter adapter;
    /**
     * Asked for pages of recent classes, with this fragment as receiver, by onViewCreated and the
     * scroll listener; its guards report the name viewModel.
     */
    public RecordedViewModel recordedViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * Created in onViewCreated and handed to the adapter.
     */
    public Dialog dialog;
    public ListItemBinding binding;
    /**
     * Host activity, set in onViewCreated; isScreenUnprotected reads its window flags.
     */
    public FragmentActivity activity;
    /**
     * True from the moment a next page is requested until showRecords meets a non-empty adapter;
     * while true, scrolling sends no further requests.
     */
    public boolean loadingMore;
    /**
     * Serves both as the first page's offset and as the index of the video link that is played.
     */
    public static final int DEFAULT_POSITION;
    /**
     * Allocated in the constructor and emptied in onDestroyView.
     */
    public LinkedHashMap cache;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to a parent here; the fragment system attaches the returned root.
        View inflate = layoutInflater.inflate(R.layout.fragment_recent_classes, (ViewGroup) null, false);
        // i follows the id being looked up, so a missing view is named in the exception below.
        int i = R.id.no_data_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (relativeLayout != null) {
            i = R.id.no_live_course_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_live_course_image);
            if (imageView != null) {
                i = R.id.no_network;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.no_network);
                if (findChildViewById != null) {
                    // The no_network child is wrapped with ListModel.bind before it goes into the
                    // binding.
                    ListModel initCoursesModel = ListModel.bind(findChildViewById);
                    i = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                    if (recyclerView != null) {
                        i = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
                        if (swipeRefreshLayout != null) {
                            ListItemBinding itemAboutUsBinding = new ListItemBinding((LinearLayout) inflate, relativeLayout, imageView, initCoursesModel, recyclerView, swipeRefreshLayout);
                            this.binding = itemAboutUsBinding;
                            // The layout's root must be a LinearLayout or this cast fails.
                            LinearLayout linearLayout = (LinearLayout) itemAboutUsBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i holding the missing view's id.
        Object resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(resourceName)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared along with the view.
        this.cache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.activity = requireActivity;
        // Each view model is obtained with this fragment as owner, so repeated lookups from it
        // return the same instances.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

        // context is the field kept by the base fragment.
        dialog = new Dialog(context);
        ListItemBinding itemAddressBinding = binding;
        if (itemAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding = null;
        }
        ((RecyclerView) itemAddressBinding.listView).setLayoutManager(new LinearLayoutManager(context));
        FragmentActivity fragmentActivity = activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            fragmentActivity = null;
        }
        ArrayList<AllRecordModel> arrayList = new ArrayList<>();
        Dialog dialog2 = dialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            dialog2 = null;
        }
        // Starts empty, with this fragment passed as both listeners; records arrive through
        // showRecords.
        AllRecordsAdapter allRecordsAdapter = adapter = new AllRecordsAdapter(fragmentActivity, arrayList, dialog2, "1", this, this);
        ListItemBinding itemAddressBinding4 = binding;
        if (itemAddressBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding4 = null;
        }
        RecyclerView recyclerView = (RecyclerView) itemAddressBinding4.listView;
        recyclerView.setAdapter(allRecordsAdapter);
        RecordedViewModel recordedViewModel2 = recordedViewModel;
        if (recordedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            recordedViewModel2 = null;
        }
        // First page from offset DEFAULT_POSITION, that is 0.
        recordedViewModel2.getRecentClasses(this, DEFAULT_POSITION);
        ListItemBinding itemAddressBinding5 = binding;
        if (itemAddressBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding5 = null;
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) itemAddressBinding5.actionView;
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 23));
        ListItemBinding itemAddressBinding6 = binding;
        if (itemAddressBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding6 = null;
        }
        ((RecyclerView) itemAddressBinding6.listView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ListItemBinding listBinding = RecentClassesFragment.this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    listBinding = null;
                }
                // Load the next page once the end of the list is reached
                if (AppUtils.isNearEnd((RecyclerView) listBinding.listView)) {
                    RecentClassesFragment fragment = RecentClassesFragment.this;
                    // Skipped while a request is pending, so repeated scroll events near the end
                    // send one request per page.
                    if (!fragment.loadingMore) {
                        AllRecordsAdapter recordsAdapter = fragment.adapter;
                        if (recordsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            recordsAdapter = null;
                        }
                        // A null record stands in as the loading row at the end of the list.
                        recordsAdapter.records.add(null);
                        recordsAdapter.notifyItemInserted(recordsAdapter.getItemCount() - 1);
                        fragment.loadingMore = true;
                        RecordedViewModel model = fragment.recordedViewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            model = null;
                        }
                        AllRecordsAdapter recordsAdapter1 = fragment.adapter;
                        if (recordsAdapter1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            recordsAdapter1 = null;
                        }
                        // The offset is the count of real records: 20 records plus the placeholder
                        // make 21 items, so the request starts at 20.
                        model.getRecentClasses(fragment, recordsAdapter1.getItemCount() - 1);
                    }
                }
            }
        });
    }

    @Override
    public void onVideoLinksLoaded(AllRecordModel allRecordModel, List<Progressive> list) {
        Intrinsics.checkNotNull(allRecordModel);
        Intrinsics.checkNotNull(list);
        // Takes the first link; an empty list throws IndexOutOfBoundsException.
        allRecordModel.setCurrentUrl(list.get(DEFAULT_POSITION).getUrl());
        // The thumbnail is used when non-empty; otherwise the file link is passed through
        // extractYoutubeId twice.
        allRecordModel.setImageUrl(!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail()) ? allRecordModel.getThumbnail() : AppUtils.extractYoutubeId(AppUtils.extractYoutubeId(allRecordModel.getFileLink())));
        // The record is stored in the video record view model before the streaming screen opens;
        // the Intent itself carries no extras.
        onRecordSelected(allRecordModel);
        Intent intent = new Intent(this.context, StreamingActivity.class);
        startActivity(intent);
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this.context, VideoQuizAttemptActivity.class);
        // The model travels as the extra keyed quizTitleModel.
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public boolean isQuizAttempted(String str) {
        // Returns false for every id.
        return false;
    }

    @Override
    public void showEmptyState() {
        // Swaps the list for the no-data layout, which the binding holds as titleView.
        ListItemBinding itemAddressBinding = binding;
        if (itemAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding = null;
        }
        RecyclerView recyclerView = (RecyclerView) itemAddressBinding.listView;
        recyclerView.setVisibility(View.GONE);
        ListItemBinding itemAddressBinding3 = itemAddressBinding;
        RelativeLayout relativeLayout = (RelativeLayout) itemAddressBinding3.titleView;
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isScreenUnprotected() {
        // activity is set in onViewCreated; a call before that throws.
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }
        int flags = activity.getWindow().getAttributes().flags;
        // This returns true only when the preference is off and the window is not already secure.
        return !this.preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void fetchMedia(String videoId, HlsQualityListener hlsQualityListener) {
        VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
        if (videoRecordViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            videoRecordViewModel2 = null;
        }
        // Forwards the id and quality listener, with this fragment as the third argument.
        videoRecordViewModel2.getHlsLinks(videoId, hlsQualityListener, this);
    }

    @Override
    public void showLink(String s, boolean z) {
    }

    @Override
    public void setQuizEnabled(boolean z) {
        // true shows the progress indicator and false dismisses it.
        if (z) {
            showProgress();
        } else {
            dismissProgress();
        }
    }

    @Override
    public void showRecords(List<? extends AllRecordModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ListItemBinding itemAddressBinding = binding;
        if (itemAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding = null;
        }
        ((SwipeRefreshLayout) itemAddressBinding.actionView).setRefreshing(false);
        // An empty page leads to the empty state only when the adapter holds nothing; with
        // existing records it falls through, so the last item is still removed and loadingMore
        // cleared.
        if (AppUtils.isListEmpty(list)) {
            AllRecordsAdapter allRecordsAdapter = this.adapter;
            if (allRecordsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                allRecordsAdapter = null;
            }
            if (allRecordsAdapter.getItemCount() == 0) {
                showEmptyState();
                return;
            }
        }

        ListItemBinding itemAddressBinding2 = itemAddressBinding;
        RecyclerView recyclerView = (RecyclerView) itemAddressBinding2.listView;
        recyclerView.setVisibility(View.VISIBLE);
        ListItemBinding itemAddressBinding5 = itemAddressBinding2;
        RelativeLayout relativeLayout = (RelativeLayout) itemAddressBinding5.titleView;
        relativeLayout.setVisibility(View.GONE);
        AllRecordsAdapter allRecordsAdapter2 = adapter;
        if (allRecordsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            allRecordsAdapter2 = null;
        }
        // Drop the loading placeholder added when the next page was requested
        if (allRecordsAdapter2.getItemCount() != 0) {
            // Removes the last item whenever the adapter is non-empty, so the scroll listener's
            // placeholder has to be last. Example: 21 items lose index 20, and notifyItemRemoved
            // gets 20 because the count has already dropped to 20.
            allRecordsAdapter2.records.remove(allRecordsAdapter2.getItemCount() - 1);
            allRecordsAdapter2.notifyItemRemoved(allRecordsAdapter2.getItemCount());
            this.loadingMore = false;
        }
        AllRecordsAdapter allRecordsAdapter3 = adapter;
        if (allRecordsAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            allRecordsAdapter3 = null;
        }
        // New records go after the existing ones; notifyDataSetChanged redraws the whole list.
        allRecordsAdapter3.records.addAll(list);
        allRecordsAdapter3.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String str) {
        VideoQuizViewModel videoQuizViewModel2 = videoQuizViewModel;
        if (videoQuizViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            videoQuizViewModel2 = null;
        }
        // The string is passed on as a quiz title id, with this fragment as receiver.
        videoQuizViewModel2.fetchQuizByTitleId(this, str);
    }

    @Override
    public TestPaperModel getTestPaper(String str) {
        return null;
    }

    @Override
    public void showTitleDetails(TestTitleModel testTitleModel) {
        // The test screen reads the selected title.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestTitle(testTitleModel);
        startActivity(new Intent(this.context, TestActivity.class));
    }

    @Override
    public void showTimedMessage(String videoId, int videoViews) {
        VideoRecordViewModel videoRecordViewModel2 = videoRecordViewModel;
        if (videoRecordViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            videoRecordViewModel2 = null;
        }
        // Forwards the video id and view count to updateVideoViews, with this fragment as
        // receiver.
        videoRecordViewModel2.updateVideoViews(this, videoId, videoViews);
    }

    @Override
    public void onRecordSelected(AllRecordModel allRecordModel) {
        VideoRecordViewModel videoRecordViewModel2 = videoRecordViewModel;
        if (videoRecordViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            videoRecordViewModel2 = null;
        }
        // onVideoLinksLoaded calls this before it starts the streaming screen.
        videoRecordViewModel2.setSelectedRecordVideo(allRecordModel);
    }

    /** Opens the quiz of a record: it is fetched by its title id and then shown by showQuizTitle. */
    @Override
    public void openQuiz(String quizTitleId) {
        // Reads the field without a guard, so a call before onViewCreated throws
        // NullPointerException.
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }

    /**
     * Opens the test of a record: it is fetched by its title id, and setTitleFree then starts it. A
     * reattempt starts the same way; the test screen begins a new attempt either way.
     */
    @Override
    public void openTest(String quizTitleId, boolean reattempt) {
        // The third argument is false whatever reattempt holds.
        videoQuizViewModel.fetchTestByTitleId(this, quizTitleId, false);
    }

    /**
     * Takes no action for locked titles.
     */
    @Override
    public void setTitleLocked(TestTitleModel testTitleModel, boolean z) {
    }

    /**
     * The flag z is not read; every free title goes to showTitleDetails.
     */
    @Override
    public void setTitleFree(TestTitleModel testTitleModel, boolean z) {
        // A record's test is opened from the list only when it is not locked.
        showTitleDetails(testTitleModel);
    }

    @Override
    public void openVimeoVideo(AllRecordModel allRecordModel) {
        VimeoVideoViewModel vimeoVideoViewModel2 = vimeoVideoViewModel;
        if (vimeoVideoViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vimeoVideoViewModel");
            vimeoVideoViewModel2 = null;
        }
        // This fragment receives the resulting links.
        vimeoVideoViewModel2.fetchVideoLinks(this, allRecordModel);
    }

    public RecentClassesFragment() {
        // The cache map is made here so onDestroyView always has one to clear.
        this.cache = new LinkedHashMap();
    }
}
