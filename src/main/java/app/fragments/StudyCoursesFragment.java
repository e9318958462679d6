/*
 * Lists the study classes of one exam in a three-column grid, or shows a no-data message instead.
 * onCreateView builds a SelectQualityBinding by hand from the inflated layout. onViewCreated reads
 * the exam id from the arguments and asks FreeCoursesViewModel for the classes, passing this
 * fragment as the YoutubeClassListener, and the answer comes back through onStudyClassesLoaded. A
 * swipe-to-refresh repeats the same request, and each answer replaces the adapter rather than
 * updating the old one.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.YoutubeSubjectAdapter;
import app.ui.binding.SelectQualityBinding;
import app.view.YoutubeClassListener;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.bharticoncept.R;

import java.util.List;

public class StudyCoursesFragment extends BasePaymentFragment implements YoutubeClassListener {

    /**
     * Created in onViewCreated; it serves both the first request and every swipe-to-refresh.
     */
    public FreeCoursesViewModel viewModel;
    /**
     * Set in onViewCreated before any request is sent, because the callbacks read resources
     * through it and the adapter is built with it.
     */
    public FragmentActivity hostActivity;

    public YoutubeSubjectAdapter adapter;
    /**
     * Comes from the "examid" argument and is passed unchanged to every request and to each
     * adapter.
     */
    public String examId;

    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned in onCreateView only when every required child is present; all view changes go
     * through it.
     */
    public SelectQualityBinding binding;

    @Override
    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> youtubeClassExamListModels) {
    }

    @Override
    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> youtubeClassStudyModels) {
        // An empty list goes to showEmptyState, which also stops the progress and refresh
        // spinners.
        if(youtubeClassStudyModels.isEmpty()){
            showEmptyState();
        }else {
            dismissProgress();
            ((SwipeRefreshLayout) binding.header).setRefreshing(false);
            // A new adapter is built on every load, so a refresh replaces the whole list. The raw
            // List cast lets the wildcard list pass to the adapter's constructor.
            adapter = new YoutubeSubjectAdapter(hostActivity, (List) youtubeClassStudyModels, examId);
            ((RecyclerView) binding.closeButton).setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // The message text is hidden so that only the grid shows.
            binding.selectQualityText.setVisibility(View.GONE);
            ((TextView)binding.qualityRecycler).setVisibility(View.GONE);

            binding.closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFreeClassesLoaded(List<? extends FreeClassModel> freeClassModels) {
    }

    @Override
    public void showEmptyState() {
        // Both spinners stop here too, because for a load that returned nothing this is the only
        // place they are stopped.
        dismissProgress();
        ((SwipeRefreshLayout) binding.header).setRefreshing(false);

        ((TextView)binding.selectQualityText).setText(hostActivity.getResources().getString(R.string.no_data_available));


        // qualityRecycler stays hidden in both the list state and the empty state.
        binding.selectQualityText.setVisibility(View.VISIBLE);
        ((TextView)binding.qualityRecycler).setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a LinearLayout, since the binding
        // constructor casts it to one.
        View view = inflater.inflate(R.layout.studymycoursefragment, null, false);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.eBook_rcv;
        RecyclerView ebookRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (ebookRecycler != null) {
            missingId = R.id.ebookNoData;
            TextView ebookNoData = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (ebookNoData != null) {
                missingId = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (ebookNoInternet != null) {
                    missingId = R.id.ebookRefresh;
                    SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookRefresh);
                    if (ebookRefresh != null) {
                        // This id comes from a dependency's R class rather than the app's, so the
                        // layout must use that id for its title view.
                        missingId = com.razorpay.R.id.title;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (titleView != null) {
                            return (binding = new SelectQualityBinding((LinearLayout) view, ebookRecycler, ebookNoData,
                                    ebookNoInternet, ebookRefresh, titleView)).getRoot();
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. missingId names the first absent view; for
        // example, if only the recycler was found, the error names ebookNoData.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.hostActivity = getActivity();
        // getArguments() must not be null. A missing "examid" key gives null, which is then sent
        // as the exam id.
        this.examId = getArguments().getString("examid");


        ((RecyclerView) binding.closeButton).setHasFixedSize(true);
        ((RecyclerView) binding.closeButton).setLayoutManager(new GridLayoutManager(hostActivity, 3));

        // ViewModelProvider(this) scopes the view model to this fragment, not to the host
        // activity.
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        ((SwipeRefreshLayout) binding.header).setOnRefreshListener(() -> {
            viewModel.getYoutubeClassStudy(examId, this);
        });
        // Whichever callback answers the request dismisses this progress.
        showProgress();
        viewModel.getYoutubeClassStudy(examId, this);
    }


}
