/*
 * Loads a list of study items through StudyMaterialViewModel and shows them in a NoteAdapter, with
 * a status text and a no-internet text standing in for the list. loadMockTests checks the network
 * and asks the view model for data, which answers through showStudyMaterials or showStudyEmpty.
 * Swipe-to-refresh runs the load again through RefreshListener. All views and the view model are
 * set in onViewCreated before the first load, since both the load and the callbacks write to them.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NoteAdapter;
import app.util.AppUtils;
import app.view.StudyListView;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.bharticoncept.R;
import app.callback.RefreshListener;

import java.util.List;

public class MockTestPdfFragment extends BasePaymentFragment implements StudyListView {

    public static final int START_INDEX = 0;
    public RecyclerView recyclerView;

    public NoteAdapter adapter;

    public TextView noInternetText;
    public TextView statusText;
    public List<StudyModel> items;
    public LinearLayout noItemLayout;
    public SwipeRefreshLayout refreshLayout;
    public StudyMaterialViewModel viewModel;

    public MockTestPdfFragment() {
        super();
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
        return v;
    }


    public void loadMockTests() {
        // When offline, the spinner stops, the no-internet text shows and no request is made.
        if (!AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            statusText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            refreshLayout.setRefreshing(true);
            statusText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            // The answer comes back through this fragment's StudyListView methods.
            viewModel.getMockTestPdf("7", this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);

        noInternetText = view.findViewById(R.id.ebookNoInternet);
        statusText = view.findViewById(R.id.ebookNoData);

        // Scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Hidden at the start; only an empty result shows it.
        noItemLayout.setVisibility(View.GONE);

        // Must come after every view and the view model are found, since the load writes to them.
        loadMockTests();

        refreshLayout.setOnRefreshListener(new RefreshListener(this, 17));
    }

    @Override
    public void showStudyMaterials(List<StudyModel> materials) {
        refreshLayout.setRefreshing(false);
        // A non-null list, even an empty one, gets a new adapter and a visible list, and an empty
        // list also shows the no-item layout. A null list shows the no-data text instead.
        if (materials != null) {
            items = materials;


            adapter = new NoteAdapter(getActivity(), items, false);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            statusText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (items.isEmpty()) {
                noItemLayout.setVisibility(View.VISIBLE);
            }


        } else {
            statusText.setText(getContext().getResources().getString(R.string.no_data_available));
            statusText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void showStudyEmpty() {

        // Same screen as a null list: the spinner stops and the no-data text replaces the list.
        refreshLayout.setRefreshing(false);
        statusText.setText(getContext().getResources().getString(R.string.no_data_available));
        statusText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
