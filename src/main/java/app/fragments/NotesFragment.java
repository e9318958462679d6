/*
 * Lists class notes of material type 2 in a swipe-to-refresh list. The offline, loading, empty and
 * loaded states are shown through two text views and an empty-item layout. onViewCreated binds the
 * views, creates the StudyMaterialViewModel and starts a load, and each pull to refresh repeats
 * that load. The view model answers through this fragment's StudyListView methods, showStudyEmpty
 * or showStudyMaterials, which stop the refresh spinner and switch what is visible.
 */
package app.fragments;

import android.content.Context;
import android.content.res.Resources;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NoteAdapter;
import app.config.RemoteConfig;
import app.util.AppUtils;
import app.view.StudyListView;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.bharticoncept.R;

import java.util.List;

public class NotesFragment extends BasePaymentFragment implements StudyListView {

    public TextView noInternetText, noDataText;
    public LinearLayout noItemLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Held from onAttach to onDetach. onViewCreated and loadStudyMaterials read it, so they must
     * run while the fragment is attached.
     */
    public Context attachedContext;
    public Resources resources;

    public NoteAdapter materialAdapter;
    public List<StudyModel> studyMaterials;

    public StudyMaterialViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resources are cached once per view creation for the status strings set later.
        resources = attachedContext.getResources();

        recyclerView = view.findViewById(R.id.notes_rcv);
        noInternetText = view.findViewById(R.id.notesNoInternet);
        noDataText = view.findViewById(R.id.notesNoData);
        refreshLayout = view.findViewById(R.id.notesRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        noItemLayout.setVisibility(View.GONE);

        // The view model is scoped to this fragment rather than to its activity.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadStudyMaterials();
        // Swipe refresh runs the same load as the first display, so the online check and the
        // loading state are applied again each time.
        refreshLayout.setOnRefreshListener(this::loadStudyMaterials);
    }

    public final void loadStudyMaterials() {
        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // Offline, no request is made: the spinner stops and only the no-internet text is shown.
        if (AppUtils.isNetworkAvailable(attachedContext)) {
            refreshLayout.setRefreshing(true);
            // While waiting, the no-data text serves as a please-wait message, and the list stays
            // hidden until a callback arrives.
            noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            
            // The remote config flag picks which view model call fetches the list. Both pass type
            // "2" and report back to this fragment.
            if (RemoteConfig.usePdfApi()) {
                viewModel.getPDF(String.valueOf(2), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(2), this);
            }
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_class_notes, viewGroup, false);
    }

    @Override
    public void showStudyEmpty() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(resources.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> studyMaterials) {
        refreshLayout.setRefreshing(false);
        this.studyMaterials = studyMaterials;
        // A new adapter is built for each result, so refreshed results never mix with earlier
        // rows.
        materialAdapter = new NoteAdapter(getActivity(), this.studyMaterials, false);
        recyclerView.setAdapter(materialAdapter);
        materialAdapter.notifyDataSetChanged();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // An empty list still leaves the RecyclerView visible. noItemLayout is shown only from
        // here and hidden only in onViewCreated.
        if (this.studyMaterials.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }
}
