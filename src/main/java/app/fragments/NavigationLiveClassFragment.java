/*
 * Shows a paged list of live classes with pull-to-refresh, a no-class view and a no-network view.
 * onViewCreated finds the views, sets the optional title and asks the view model for offset 0, and
 * the scroll listener asks for the next offset near the end of the list. The view model answers
 * through showLiveClasses, showNoNetwork and showLoading. showLiveClasses builds a new adapter
 * from the list it is given and restores the scroll state, while loadingMore keeps one page
 * request open at a time.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveClassAdapter;
import app.view.LiveClassCallback;
import app.callback.RefreshListener;
import app.logging.Logger;
import app.util.AppUtils;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.bharticoncept.R;

import java.util.List;
import java.util.Objects;

public final class NavigationLiveClassFragment extends BasePaymentFragment implements LiveClassCallback {

    public LinearLayout liveClassLayout;
    public RelativeLayout noLiveClassLayout;
    public LinearLayout noNetworkLayout;
    public RecyclerView liveClassList;
    public SwipeRefreshLayout swipeRefresh;
    public NavigationLiveClassViewModel viewModel;
    public boolean loadingMore = false;
    public LiveClassAdapter adapter;
    public NavigationLiveClassFragment fragment;
    public ProgressDialog progressDialog;
    public String title;
    public TextView titleView;

    /**
     * The title is only stored here; onViewCreated shows it, or hides the title view when it is
     * null or empty.
     */
    public NavigationLiveClassFragment(String title) {
        this.title = title;
    }

    @Override
    public void showLiveClasses(List<NavigationLiveClassDataModel> liveClasses) {
        // Cleared before the activity check, so paging can resume even when the reply arrives
        // after the fragment is detached.
        loadingMore = false;

        // Returns when the fragment is no longer attached, since the steps below need the activity
        // and the views.
        if (getActivity() == null) return;
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // Whether any class exists is decided by the view model, not by the size of the list
        // passed in.
        if (viewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassLayout.setVisibility(View.GONE);
            adapter = new LiveClassAdapter(liveClasses, getActivity());
            int count = liveClasses.size();
            // The layout manager state is saved before the new adapter is set and restored after
            // it, so the scroll position survives replacing the adapter.
            Parcelable listState = liveClassList.getLayoutManager().onSaveInstanceState();
            liveClassList.setAdapter(adapter);
            liveClassList.getLayoutManager().onRestoreInstanceState(listState);
            adapter.notifyDataSetChanged();
        } else {
            noLiveClassLayout.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoNetwork() {
        swipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean loadingData) {
        Logger.log("loadingData : " + loadingData);
        // Each true call makes and shows a new non-cancelable dialog; a false call dismisses the
        // one stored last.
        if (loadingData) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragment = this;

        LinearLayout layout = view.findViewById(R.id.layout);
        liveClassList = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        titleView = view.findViewById(com.razorpay.R.id.title);
        noLiveClassLayout = view.findViewById(R.id.no_live_class_layout);
        swipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);

        liveClassList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        if (AppUtils.isNullOrEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        viewModel.fetchNavigationLiveClasses(this, 0);

        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 21));

        liveClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isNearEnd = false;

                // load the next page once the third item from the end, or a later one, is the last one shown
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Throws if the list has no layout manager; one is set in onViewCreated before
                    // this listener is added.
                    Objects.requireNonNull(layoutManager);
                    int position = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    // For example with 20 items, the next page loads when the position reported is
                    // 17 or more; a position of -1 is never treated as near the end.
                    isNearEnd = position != -1 && position >= recyclerView.getAdapter().getItemCount() - 3;
                }

                // Only a scroll down asks: the layout after each page reports a scroll of 0, so
                // a list that ends on screen does not ask again and again.
                if (dy > 0 && isNearEnd && !loadingMore) {
                    loadingMore = true;
                    // The next offset is the count the view model already holds, e.g. 20 classes
                    // give offset 20.
                    viewModel.fetchNavigationLiveClasses(fragment, viewModel.getLiveClassesList().size());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }
}
