/*
 * Lists e-books in a RecyclerView and reloads them on pull-to-refresh. Each load first checks
 * connectivity. When offline, it shows a no-internet message. When online, it shows a wait message
 * and asks StudyMaterialViewModel for type "1" items, using the PDF call or the study-materials
 * call depending on a remote-config flag. The StudyListView methods then either fill a new
 * NoteAdapter or show a no-data message, and both stop the refresh spinner.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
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

import app.adapter.NoteAdapter;
import app.config.RemoteConfig;
import app.util.AppUtils;
import app.view.StudyListView;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.bharticoncept.R;

import java.util.List;

public class EBookFragment extends BasePaymentFragment implements StudyListView {
    public static final int TAB_INDEX = 0;

    public RecyclerView ebookList;
    public NoteAdapter adapter;
    public List<StudyModel> ebooks;
    public StudyMaterialViewModel viewModel;
    public TextView noInternetText, noDataText;
    public LinearLayout noItemLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }
    
    @Override
    public void onViewCreated(View v, Bundle savedInstance) {
        super.onViewCreated(v, savedInstance);

        ebookList = v.findViewById(R.id.eBook_rcv);
        // Fixed size lets RecyclerView skip re-measuring itself when its items change.
        ebookList.setHasFixedSize(true);

        noInternetText = v.findViewById(R.id.ebookNoInternet);
        noDataText = v.findViewById(R.id.ebookNoData);

        ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));

        swipeRefreshLayout = v.findViewById(R.id.ebookRefresh);
        noItemLayout = v.findViewById(R.id.no_item_layout);
        // Starts hidden; showStudyMaterials shows it only when the returned list is empty.
        noItemLayout.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The first load runs as soon as the view is set up, before any refresh.
        loadEbooks();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEbooks();
            }
        });

    }

    /**
     * Must run after onViewCreated, because it uses the swipe layout, texts and list found there,
     * and getContext must be non-null.
     */
    public final void loadEbooks() {
        SharedPreferences sharedPref = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // When online, the spinner starts and the list is hidden behind a please-wait text. When
        // offline, no request is made: the spinner stops and only the no-internet text shows.
        if (AppUtils.isNetworkAvailable(getContext())) {
            swipeRefreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            ebookList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // Both calls ask for type "1" and pass this fragment as the StudyListView receiver;
            // the flag only picks which view model call is made.
            if(RemoteConfig.isPdfApiEnabled())
                viewModel.getPDF(String.valueOf(1), this);
            else
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStudyMaterials(List<StudyModel> ebooks) {
        swipeRefreshLayout.setRefreshing(false);
        // Keeps the list so that the adapter and the empty check use the same data.
        this.ebooks = ebooks;

        // A new adapter is built on every call, so each result replaces the previous one.
        adapter = new NoteAdapter(getActivity(), this.ebooks,false);
        ebookList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.VISIBLE);

        // An empty result still shows the list view, and the no-item layout is made visible along
        // with it.
        if (this.ebooks.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStudyEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        // Replaces the please-wait text with the no-data string and hides the list.
        noDataText.setText(AppUtils.getAppString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.GONE);
    }
    
}
