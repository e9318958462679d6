/*
 * Lists special class videos: on each resume it asks the activity-scoped view model for them, and
 * results arrive through the LiveRecordView callbacks. Results are merged into one list, upcoming
 * first, then live, then recorded, and shown through a new LiveVideoAdapter; when every list is
 * empty, a no-items panel replaces the list. setVisible switches between the list and a no-network
 * panel. The context is captured in onAttach, cleared in onDetach, and used in onViewCreated to
 * build the dialog handed to each adapter.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LiveVideoAdapter;
import app.view.LiveRecordView;

public class SpecialClassFragment extends BasePaymentFragment implements LiveRecordView {

    public RecyclerView recyclerView;
    public SpecialClassViewModel viewModel;
    public LinearLayout noNetworkLayout, noItemLayout;
    public TextView headingView;
    /**
     * Non-null only between onAttach and onDetach.
     */
    public Context context;
    /**
     * One dialog per created view, shared by every adapter built here.
     */
    public Dialog dialog;
    /**
     * Self reference handed to each adapter; it always equals this.
     */
    public SpecialClassFragment fragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_classes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        recyclerView = view.findViewById(R.id.specialClassRecycler);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        headingView = view.findViewById(R.id.heading);
        noItemLayout = view.findViewById(R.id.no_item_layout);

        // Relies on context from onAttach, which runs before onViewCreated in the fragment
        // lifecycle.
        dialog = new Dialog(context);
        // Scoped to the activity, so the view model and the record set through it are shared with
        // other fragments of that activity.
        viewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen builds a new adapter once results
        // arrive.
        viewModel.getSpecialClassVideos("1000", this);
    }

    /**
     * Hides the list, heading and no-network panel so that only the no-items panel shows.
     */
    public void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        headingView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpcomingLive(UpcomingLiveModel upcomingLive) {
        // Empty only when both live and upcoming have no items; live 0 and upcoming 2 still shows
        // the two upcoming classes.
        boolean isListEmpty = (upcomingLive.getLive().size() == 0 || upcomingLive.getLive().isEmpty()) && (upcomingLive.getUpcoming().size() == 0 || upcomingLive.getUpcoming().isEmpty());
        if (isListEmpty)
            showEmptyState();
        else {
            List<LiveVideoModel> liveClasses = upcomingLive.getLive();
            List<LiveVideoModel> upcomingClasses = upcomingLive.getUpcoming();
            ArrayList<LiveVideoModel> todayList = new ArrayList<>();
            // Upcoming classes come before live ones in the combined list.
            todayList.addAll(upcomingClasses);
            todayList.addAll(liveClasses);
            // Unlike showRecordedLive, this does not make the list visible, so after an empty
            // state the list stays hidden until setVisible(true).
            LiveVideoAdapter adapter = new LiveVideoAdapter(getContext(), todayList, dialog, false, fragment);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            recyclerView.setVisibility(View.VISIBLE);
            headingView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            headingView.setVisibility(View.GONE);
        }
        // The no-items panel is hidden in both branches, so calling setVisible after
        // showEmptyState clears the empty state.
        noItemLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRecord(AllRecordModel allRecordModel) {
        // Hands the record to the activity-scoped view model instead of handling it here.
        viewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void showRecordedLive(LiveUpcomingRecordedModel recordedModel) {
        // Empty only when all three lists have no items.
        boolean isListEmpty = (recordedModel.getLive().size() == 0 || recordedModel.getLive().isEmpty()) &&
                (recordedModel.getUpcoming().size() == 0 || recordedModel.getUpcoming().isEmpty()) &&
                (recordedModel.getRecorded().size() == 0 || recordedModel.getRecorded().isEmpty());
        if (isListEmpty)
            showEmptyState();
        else {
            // Shows the list again after an empty state, but the heading keeps whatever visibility
            // it had.
            recyclerView.setVisibility(View.VISIBLE);
            List<LiveVideoModel> liveClasses = recordedModel.getLive();
            List<LiveVideoModel> upcomingClasses = recordedModel.getUpcoming();
            List<LiveVideoModel> recordedClasses = recordedModel.getRecorded();
            ArrayList<LiveVideoModel> todayList = new ArrayList<>();
            // With 1 upcoming, 2 live and 3 recorded, the positions are 0, then 1 to 2, then 3 to
            // 5.
            todayList.addAll(upcomingClasses);
            todayList.addAll(liveClasses);
            todayList.addAll(recordedClasses);
            LiveVideoAdapter adapter = new LiveVideoAdapter(getContext(), todayList, dialog, false, fragment);
            recyclerView.setAdapter(adapter);
        }
    }
}
