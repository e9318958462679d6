/*
 * Shows study materials of one fixed type in a pull-to-refresh list, with text for no connection,
 * loading and no data. onViewCreated looks up the views, creates StudyMaterialViewModel and runs
 * loadStudyMaterials, which is also the refresh action. When online, the request passes the
 * fragment as its StudyListView. Results come back through showStudyMaterials or showStudyEmpty,
 * and each of these stops the refresh spinner and sets which views are visible.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyAdapter;
import app.util.AppUtils;
import app.view.StudyListView;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.bharticoncept.R;

import java.util.List;

import app.logging.Logger;

public class StudyMaterialFragment extends BasePaymentFragment implements StudyListView {
    /**
     * DEFAULT_INDEX is defined from this, so both are 0 and change together.
     */
    public static final int INITIAL_STATE = 0;
    /** Placeholder the merged refresh handler reads before acting on this screen. */
    public static final int DEFAULT_INDEX = INITIAL_STATE;

    public StudyAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * The last list received by showStudyMaterials; null until then.
     */
    public List<StudyModel> studyMaterials;

    public StudyMaterialViewModel viewModel;
    public TextView noInternetText, noDataText;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching; the views are looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    /**
     * Needs the views and viewModel from onViewCreated. Offline, it stops the spinner and shows
     * only the no-internet text. Online, it shows the spinner and a please-wait message in
     * noDataText, and hides the list until a result arrives.
     */
    public final void loadStudyMaterials() {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(AppUtils.getAppString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            refreshLayout.setRefreshing(true);
            noDataText.setText(AppUtils.getAppString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // The type is sent as the string "4", and the result comes back through this
            // fragment's StudyListView methods.
            viewModel.getStudyMaterialsByType(String.valueOf(4), StudyMaterialFragment.this);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = view.findViewById(R.id.ebookRefresh);

        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Hidden at start; only showStudyMaterials with an empty list makes it visible.
        noItemLayout.setVisibility(View.GONE);


        // Must be created before the first load, since loadStudyMaterials calls it.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadStudyMaterials();
        // Each pull-down repeats the same network check and request.
        refreshLayout.setOnRefreshListener(StudyMaterialFragment.this::loadStudyMaterials);
    }

    @Override
    public final void showStudyMaterials(List<StudyModel> studyMaterials) {
        // A null list throws at toString. An empty list still shows the RecyclerView, and also
        // noItemLayout.
        refreshLayout.setRefreshing(false);
        this.studyMaterials = studyMaterials;
        Logger.log(studyMaterials.toString());
        adapter = new StudyAdapter(getActivity(), this.studyMaterials);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if(this.studyMaterials.isEmpty()){
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showStudyEmpty() {
        // The message goes in noDataText, and noItemLayout is left as it was.
        refreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getAppString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
