/*
 * Lists the free classes for the exam id passed in the "examid" argument inside a swipe-to-refresh
 * RecyclerView. onCreateView builds the binding by looking up each required child view and fails
 * with the name of the first one missing. onViewCreated starts the load through
 * FreeCoursesViewModel.getLive with this fragment as the YoutubeClassListener, and the refresh
 * gesture repeats the same call. Results come back through onFreeClassesLoaded or showEmptyState,
 * which toggle the list, empty and no-internet views and stop both progress indicators.
 */
package app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FreeClassAdapter;
import app.ui.binding.FreeCoursesBinding;
import app.view.YoutubeClassListener;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.bharticoncept.R;

import java.util.List;

public class FreeClassesFragment extends BasePaymentFragment implements YoutubeClassListener
{

    /** Placeholder the merged refresh handler reads before acting on this screen. */
    public static final int DEFAULT_INDEX = 0;
    public FreeCoursesBinding binding;
    public FreeCoursesViewModel viewModel;
    public FreeClassAdapter adapter;

    public String examId;
    /** The exam id and view model under the names the merged refresh handler reads. */
    public String courseId;
    public FreeCoursesViewModel liveViewModel;

    /**
     * Held from onAttach to onDetach; onViewCreated reads it while the fragment is attached, so it
     * is non-null there.
     */
    public Context attachedContext;
    public Resources resources;


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onDetach()
    {
        // Cleared before the superclass call so no reference to the detached context remains.
        attachedContext = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // root must be one.
        View view = inflater.inflate(R.layout.youtubelivefragment, null, false);
        // id always holds the view being looked up, so the exception below can name the first
        // lookup that failed.
        int id = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            id = R.id.ebookNoData;
            TextView noDataView = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (noDataView != null) {
                id = R.id.ebookNoInternet;
                TextView noInternetView = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (noInternetView != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                            R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        id = R.id.no_data_image;
                        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
                        if (noDataImage != null) {
                            id = R.id.no_data_layout;
                            RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                    R.id.no_data_layout);
                            if (noDataLayout != null) {
                                id = R.id.no_data_text;
                                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                                if (noDataText != null) {
                                    // Reached only when all seven child views were found.
                                    binding = new FreeCoursesBinding((ConstraintLayout) view, recyclerView, noDataView,
                                            noInternetView, refreshLayout, noDataImage, noDataLayout, noDataText);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, the no-internet text were absent, id would still be R.id.ebookNoInternet and
        // the message would end with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be present here; "examid" may be absent, in which case examId is null and
        // is still passed to the load.
        examId = getArguments().getString("examid");
        courseId = examId;
        // Resources are copied while attached so showEmptyState can build its text from them.
        resources = attachedContext.getResources();

        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));

        // courseId and liveViewModel, set just above and below, only mirror examId and viewModel.
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        liveViewModel = viewModel;

        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(() ->
                viewModel.getLive(examId, "1", this));

        showProgress();
        // The first load shows progress; refreshes rely on the swipe indicator, and both are
        // stopped in the two callbacks.
        viewModel.getLive(examId, "1", this);
    }

    /**
     * Called by the merged refresh handler before it reloads the list. Nothing needs resetting:
     * every load builds a new adapter and sets the visible state itself.
     */
    public void prepareRefresh() {
    }

    @Override
    public void onFreeClassesLoaded(List<? extends FreeClassModel> freeClasses)
    {
        // An empty result goes to showEmptyState, which also dismisses progress and stops
        // refreshing.
        if (freeClasses.isEmpty())
        {
            showEmptyState();
            return;
        }

        dismissProgress();
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);

        // The cast only changes the static type of the wildcard list; no elements are copied or
        // checked, and a new adapter is built on every load.
        adapter = new FreeClassAdapter(getActivity(), 1, (List<FreeClassModel>) freeClasses);

        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Every load resets the empty and no-internet views, so a successful refresh clears an
        // earlier empty state.
        binding.noDataText.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.noInternetText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        dismissProgress();
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);

        ((TextView) binding.noDataText).setText(resources.getString(R.string.no_data_available));
        // The empty message is shown in both the text view and its surrounding layout while the
        // list is hidden.
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.noInternetText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Study-class and exam-list results are ignored, since this screen only lists free classes.
     */
    @Override
    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> studyClasses) {}

    @Override
    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> examList) {}
}
