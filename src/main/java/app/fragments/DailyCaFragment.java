/*
 * Loads current affairs from the API, keeps only the daily items and lists them; tapping an item
 * opens its link. onViewCreated wires the views and loads once, and each pull-to-refresh calls
 * loadCaList again. The screen switches among the list, noDataView (reused for the wait, empty and
 * error messages) and noInternetView, and each outcome leaves one of them visible. Item clicks
 * reach onItemClick because the adapter's listener is set to this fragment after each successful
 * load.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;

import app.adapter.CurrentAffairsAdapter;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.bharticoncept.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tornevo.core.utils.FragmentHelper;

public class DailyCaFragment extends BasePaymentFragment implements CurrentAffairsAdapter.CurrentAffairsListener {

    public RecyclerView recyclerView;
    /**
     * Raw list of the CaModel items kept by the last load. It is replaced with a new empty list at
     * the start of every online load, so a refresh never appends to older results.
     */
    public ArrayList caItems;
    public CurrentAffairsAdapter adapter;
    public TextView noInternetView, noDataView;
    public Resources resources;
    public FragmentActivity activity;
    public final static int DEFAULT_POSITION = 0;
    /**
     * Self-reference used to register this fragment as the adapter's listener from inside the
     * anonymous callback.
     */
    public DailyCaFragment fragment;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity=getActivity();
        fragment = this;
        this.resources = activity.getResources();
        recyclerView = view.findViewById(R.id.daily_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetView=(TextView)view.findViewById(R.id.dailyNoInternet);
        noDataView=(TextView)view.findViewById(R.id.dailyNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.dailyRefresh);
        loadCaList();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCaList();
            }
        });
    }

    public void loadCaList() {
        // Any non-null active network counts as connected; a request that then fails without a
        // response lands in onFailure below.
        ConnectivityManager cm = (ConnectivityManager) this.activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnect = activeNetwork!=null;
        if(isConnect){
            // Loading state: spinner on and noDataView showing the wait text, while the list and
            // the offline view are hidden.
            refreshLayout.setRefreshing(true);
            noDataView.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            caItems = new ArrayList<>();
            ApiClient.getInstance().getApiService().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(@NonNull Call<CaResponse> call, @NonNull Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if(response.body().getData()!=null) {
                            for (CaModel ca : response.body().getData()) {
                                // only daily current affairs items
                                if (Integer.parseInt(ca.getType()) == 1) {
                                    caItems.add(ca);
                                }
                            }
                            // A response whose items all have other types leaves caItems empty and
                            // shows the no-data message, the same as a null data list.
                            if(!AppUtils.isListEmpty(caItems)){
                                adapter = new CurrentAffairsAdapter(activity, caItems, "Daily",getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noDataView.setVisibility(View.GONE);
                                noInternetView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.listener=fragment;
                            }else{
                                showNoData(DailyCaFragment.this);
                            }
                        } else {
                            showNoData(DailyCaFragment.this);
                        }

                    } else {
                        // A 401 shows the session-timeout toast and leaves through navigateBack
                        // without changing the views; any other error code shows the no-response
                        // message.
                        if (401 == response.code()) {
                            android.support.v4.media.CommonCalls.toast(activity,R.string.session_timeout,activity,0);
                            navigateBack();
                        } else {
                            noDataView.setText(resources.getString(R.string.no_response_from_server));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Runs after every onResponse branch, including 401, so the spinner stops in
                    // each case.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<CaResponse> call, Throwable error) {
                    refreshLayout.setRefreshing(false);
                    noDataView.setText(resources.getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        }else{
            // Offline: no request is made and only the no-internet text is shown.
            refreshLayout.setRefreshing(false);
            noInternetView.setText(resources.getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it takes the fragment explicitly; it sets the no-data text and leaves noDataView
     * as the only visible view.
     */
    public static void showNoData(DailyCaFragment daillyCurrentFragment) {
        daillyCurrentFragment.noDataView.setText(daillyCurrentFragment.resources.getString(R.string.no_data_available));
        daillyCurrentFragment.noDataView.setVisibility(View.VISIBLE);
        daillyCurrentFragment.noInternetView.setVisibility(View.GONE);
        daillyCurrentFragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(CaModel model) {
        // The check is case-sensitive on the end of the link, so a link ending in .pdf opens in
        // PdfViewerActivity with its url, title and a save_flag of "1". Any other link, such as
        // one ending in .PDF, loads in a WebViewFragment added to the coordinator container.
        if(model.getPdfLink().endsWith(".pdf")){
            Intent viewIntent = new Intent(activity, PdfViewerActivity.class);
            viewIntent.putExtra("url", model.getPdfLink());
            viewIntent.putExtra("title", model.getTitle());
            viewIntent.putExtra("save_flag", "1");
            startActivity(viewIntent);
        }else{
            FragmentHelper.AddFragment(activity, R.id.coordinator, WebViewFragment.newInstance(model.getPdfLink()), "WebViewFragment");
        }
    }
}
