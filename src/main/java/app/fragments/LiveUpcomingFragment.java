/*
 * Shows a course's live and upcoming classes in two vertical lists, with an empty-state panel when
 * neither list has entries. onCreateView binds the required child views into a PagerBinding.
 * onViewCreated reads the course arguments and asks LiveUpcomingViewModel for the schedule,
 * passing the fragment itself as listener. A response delivered to onLiveUpcomingLoaded then fills
 * the lists and decides which sections are visible. Live entries whose app status is "0" are
 * dropped before anything is counted or displayed, and selections reported back through the
 * listener methods are stored in the same view model.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveVideoAdapter2;
import app.adapter.LiveVideoAdapter3;
import app.ui.binding.PagerBinding;
import app.view.EmptyStateListener;
import app.view.LiveRecordListener;
import app.view.LiveUpcomingListener;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

public class LiveUpcomingFragment extends BasePaymentFragment implements LiveUpcomingListener, EmptyStateListener, LiveRecordListener {
    /**
     * Assigned in onViewCreated and null before that; the adapters and isScreenshotAllowed use it.
     */
    public FragmentActivity activity;
    /**
     * Alias of this, handed to the view model and to LiveVideoAdapter3 as the listener.
     */
    public LiveUpcomingFragment self;
    public String courseId;
    public String purchaseStatus;
    public boolean isFolderCourse = false;
    /**
     * Assigned in onCreateView; every later method reaches the lists and sections through it, so
     * none of them may run before the view exists.
     */
    public PagerBinding views;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    /**
     * A new adapter is built for each response that has active live entries, replacing the
     * previous one.
     */
    public LiveVideoAdapter3 liveAdapter;
    public LiveVideoAdapter2 upcomingAdapter;
    /**
     * Created once per view and given to every LiveVideoAdapter3 built here.
     */
    public Dialog loadingDialog;

    public VimeoVideoViewModel vimeoViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // id always holds the ID currently being looked up, so the exception below names the first
        // missing view; for example, with live_heading present but liveRecycler absent, the
        // message names liveRecycler.
        int id = R.id.live_heading;
        TextView liveHeading = (TextView) ViewBindings.findChildViewById(view, R.id.live_heading);
        if (liveHeading != null) {
            id = R.id.liveRecycler;
            RecyclerView liveRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.liveRecycler);
            if (liveRecycler != null) {
                id = R.id.no_corse_image;
                ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
                if (noCourseImage != null) {
                    id = R.id.no_item;
                    TextView noItem = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
                    if (noItem != null) {
                        id = R.id.no_item_layout;
                        LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            id = R.id.upcoming_heading;
                            TextView upcomingHeading = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_heading);
                            if (upcomingHeading != null) {
                                id = R.id.upcomingRecycler;
                                RecyclerView upcomingRecycler = (RecyclerView) ViewBindings.findChildViewById(view,
                                        R.id.upcomingRecycler);
                                if (upcomingRecycler != null) {
                                    NestedScrollView root = (NestedScrollView) view;
                                    // The rest of the class uses middleView as the live list and
                                    // pagerView as the upcoming list, and toggles leftView,
                                    // contentBinding and buttonView alongside them.
                                    views = new PagerBinding(root, liveHeading, liveRecycler, noCourseImage, noItem, noItemLayout, upcomingHeading, upcomingRecycler, 2);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        self = this;
        // getArguments() is dereferenced directly, so the fragment needs an arguments bundle; a
        // missing isFolderCourse key reads as false.
        courseId = getArguments().getString("courseid");
        purchaseStatus = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        loadingDialog = new Dialog(context);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

        ((RecyclerView) views.middleView).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) views.middleView).setHasFixedSize(true);
        ((RecyclerView) views.pagerView).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) views.pagerView).setHasFixedSize(true);
        // Folder courses use a different request; in both cases the fragment is the listener.
        if(isFolderCourse){
            liveUpcomingViewModel.getNewCourseLive(courseId, self);
        }else{
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, self);
        }
        // Issued after the schedule request, whichever branch ran.
        liveUpcomingViewModel.checkBlockList(self);
    }

    @Override
    public final void onLiveUpcomingLoaded(UpcomingLiveModel response) {
        // The four branches cover every mix of zero and non-zero counts of active live and
        // upcoming entries. For example, live statuses "0", "1", "0" with no upcoming entries give
        // one active entry and take the live-only branch. Both getLive() and getUpcoming() must be
        // non-null.
        if (filterActiveLive(response.getLive()).size() == 0 && response.getUpcoming().size() == 0) {
            showEmptyState(true);
        } else if (response.getUpcoming().size() > 0 && filterActiveLive(response.getLive()).size() == 0) {
            // Upcoming only: shows the upcoming heading and list, and hides the live list,
            // leftView and the empty panel.
            upcomingAdapter = new LiveVideoAdapter2(activity, response.getUpcoming());
            ((TextView) views.contentBinding).setVisibility(View.VISIBLE);
            views.pagerView.setVisibility(View.VISIBLE);
            ((RecyclerView) views.pagerView).setAdapter(upcomingAdapter);

            views.middleView.setVisibility(View.GONE);
            views.leftView.setVisibility(View.GONE);
            views.buttonView.setVisibility(View.GONE);
        } else if (response.getUpcoming().size() == 0 && filterActiveLive(response.getLive()).size() > 0) {
            // The adapter gets the filtered list, so entries with status "0" never appear.
            liveAdapter = new LiveVideoAdapter3(activity, self, self, filterActiveLive(response.getLive()), loadingDialog, purchaseStatus);
            views.leftView.setVisibility(View.VISIBLE);
            views.middleView.setVisibility(View.VISIBLE);
            ((RecyclerView) views.middleView).setAdapter(liveAdapter);

            views.pagerView.setVisibility(View.GONE);
            ((TextView) views.contentBinding).setVisibility(View.GONE);
            views.buttonView.setVisibility(View.GONE);
        } else if (response.getUpcoming().size() > 0 && filterActiveLive(response.getLive()).size() > 0) {
            // Both present: each list gets its own new adapter, and only the empty panel is
            // hidden.
            liveAdapter = new LiveVideoAdapter3(activity, self, self, filterActiveLive(response.getLive()), loadingDialog, purchaseStatus);
            ((RecyclerView) views.middleView).setAdapter(liveAdapter);
            upcomingAdapter = new LiveVideoAdapter2(activity, response.getUpcoming());
            ((RecyclerView) views.pagerView).setAdapter(upcomingAdapter);
            views.middleView.setVisibility(View.VISIBLE);
            views.pagerView.setVisibility(View.VISIBLE);
            views.leftView.setVisibility(View.VISIBLE);
            ((TextView) views.contentBinding).setVisibility(View.VISIBLE);
            views.buttonView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list of the entries whose app status is not "0", in their original order,
     * without changing allLive. Each entry is logged. Empty input gives an empty list, and a null
     * entry or null status throws NullPointerException.
     */
    public final List<LiveVideoModel> filterActiveLive(List<LiveVideoModel> allLive) {
        List<LiveVideoModel> activeLive = new ArrayList<>();
        for (LiveVideoModel v : allLive) {
            Logger.log(v.toString());
            if (!v.getAppStatus().equals("0")) {
                activeLive.add(v);
            }
        }
        return activeLive;
    }

    @Override
    public final void onLiveVideoSelected(LiveVideoModel model) {
        // Only stores the choice; the fragment is handed to LiveVideoAdapter3 as listener, so
        // selections made there can arrive here.
        liveUpcomingViewModel.setSelectedLiveVideoModel(model);
    }

    @Override
    public final void onRecordSelected(AllRecordModel model) {
        liveUpcomingViewModel.setSelectedRecordVideo(model);
    }

    @Override
    public final void showEmptyState(boolean show) {
        // true shows only buttonView; false shows all four list sections even if one of the lists
        // is empty.
        if (show) {
            views.buttonView.setVisibility(View.VISIBLE);
            views.leftView.setVisibility(View.GONE);
            views.middleView.setVisibility(View.GONE);
            ((TextView) views.contentBinding).setVisibility(View.GONE);
            views.pagerView.setVisibility(View.GONE);
        } else {
            views.leftView.setVisibility(View.VISIBLE);
            views.middleView.setVisibility(View.VISIBLE);
            ((TextView) views.contentBinding).setVisibility(View.VISIBLE);
            views.pagerView.setVisibility(View.VISIBLE);
            views.buttonView.setVisibility(View.GONE);
        }
    }

    // True when the ACTIVATE_SCREENSHOT preference is off and the window has no FLAG_SECURE set
    @Override
    public final boolean isScreenshotAllowed() {
        // Reads activity, so this must not run before onViewCreated has set it.
        int flags = activity.getWindow().getAttributes().flags;
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }
}
