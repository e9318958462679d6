/*
 * Shows the combo list in a vertical RecyclerView backed by a fragment-scoped ComboViewModel.
 * onCreateView asks the view model to fetch and passes this fragment as the ComboCallback. It then
 * draws whatever getCombo() already holds without waiting for that fetch. A pull-to-refresh
 * fetches again, and onResume redraws from the view model.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ComboAdapter;
import app.view.ComboCallback;

import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.bharticoncept.R;

import java.util.List;

public class ComboFragment extends BasePaymentFragment implements ComboCallback {

    public RecyclerView recyclerView;
    /**
     * Self-reference so the anonymous refresh listener can pass this fragment as the callback.
     */
    public ComboFragment fragment;
    public ComboAdapter adapter;
    public ComboViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noNetworkLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combo, container, false);

        fragment = this;
        recyclerView = (RecyclerView) view.findViewById(R.id.combo_list);
        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        refreshLayout = view.findViewById(R.id.combo_swipe_refresh);

        // ViewModelProvider(this) scopes the view model to this fragment, so its data outlives
        // configuration changes but is not shared with other fragments.
        viewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        viewModel.fetchCombos(fragment);

        showCombos(viewModel.getCombo());

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchCombos(fragment);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showCombos(viewModel.getCombo());
    }

    /**
     * Each call builds a fresh adapter and layout manager around the given list. It also resets
     * the screen to its list state: list shown, no-network layout hidden, refresh spinner stopped.
     */
    public void showCombos(List<ComboModel> comboModelList) {
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        FragmentActivity activity = getActivity();
        adapter = new ComboAdapter(activity, comboModelList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
