/*
 * onViewCreated reads the exam id, takes three view models scoped to this fragment and starts the
 * live-and-upcoming fetch behind the progress dialog, with this fragment as the listener; pulling
 * to refresh repeats the same fetch. onFreeClassesLoaded and showEmptyState each end both the
 * progress dialog and the refresh spinner and show either the list or the no-data layout.
 * openVimeoVideo asks for a class's video links, and onVideoLinksLoaded stores the prepared record
 * in VideoRecordViewModel before starting StreamingActivity.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bharticoncept.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LiveClassAdapter2;
import app.util.AppUtils;
import app.view.ContentListener;
import app.view.FreeClassListener;
import app.view.YoutubeClassListener;

/**
 * The live and upcoming free classes of the exam given as the "examid" argument (LiveClassAdapter2),
 * with pull to refresh and the empty state. A Vimeo class is played once its links are fetched.
 */
public class YoutubeLiveUpcomingFragment extends BasePaymentFragment implements YoutubeClassListener, FreeClassListener, ContentListener {
    public String examId;
    public FreeCoursesViewModel freeCoursesViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public View noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.youtubelivefragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments leave the exam id null, which is passed on as it is.
        examId = getArguments() == null ? null : getArguments().getString("examid");
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A refresh repeats the first fetch without the progress dialog; the refresh spinner shows
        // instead.
        refreshLayout.setOnRefreshListener(() -> freeCoursesViewModel.getLiveAndUpcomingVideos(examId, this));
        showProgress();
        freeCoursesViewModel.getLiveAndUpcomingVideos(examId, this);
    }

    @Override
    public void onFreeClassesLoaded(List<? extends FreeClassModel> freeClasses) {
        // An empty list is routed to showEmptyState, which does the same cleanup itself.
        if (freeClasses.isEmpty()) {
            showEmptyState();
            return;
        }
        dismissProgress();
        refreshLayout.setRefreshing(false);
        noDataLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The classes are copied into a new ArrayList, so the adapter's list is separate from the
        // one delivered.
        recyclerView.setAdapter(new LiveClassAdapter2(getActivity(), new ArrayList<>(freeClasses), this));
    }

    @Override
    public void showEmptyState() {
        dismissProgress();
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Study classes and exam lists are not shown on this screen.
     */
    @Override
    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> studyClasses) {
    }

    @Override
    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> exams) {
    }

    @Override
    public void openVimeoVideo(AllRecordModel record) {
        vimeoViewModel.fetchVideoLinks(this, record);
    }

    /** Plays the first stream of the class in the streaming player. */
    @Override
    public void onVideoLinksLoaded(AllRecordModel record, List<Progressive> videoLinks) {
        // Needs at least one link: with an empty list get(0) throws IndexOutOfBoundsException.
        record.setCurrentUrl(videoLinks.get(0).getUrl());
        // The image is the record's own thumbnail or, when that is null or empty, one derived from
        // its file link.
        record.setImageUrl(!AppUtils.isNullOrEmpty(record.getThumbnail()) ? record.getThumbnail() : AppUtils.getYoutubeMaxThumbnail(record.getFileLink()));
        // Stored before the activity starts, so the record is already set when StreamingActivity
        // opens.
        videoRecordViewModel.setSelectedRecordVideo(record);
        startActivity(new Intent(getActivity(), StreamingActivity.class));
    }
}
