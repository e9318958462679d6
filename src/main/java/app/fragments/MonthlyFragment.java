/*
 * Lists monthly current-affairs items fetched from the API and opens the one the user taps.
 * onViewCreated finds the views and calls loadMonthlyData, and the swipe-to-refresh gesture calls
 * it again. loadMonthlyData checks for a network, requests the data and keeps only matching items.
 * It switches between the list, a loading or no-data message and a no-internet message, leaving
 * exactly one of the three visible. Taps reach onItemClick through the adapter's listener, which
 * opens a PDF viewer or a web view fragment depending on the link.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.bharticoncept.R;

import java.util.ArrayList;

import api.ApiClient;
import app.adapter.CurrentAffairsAdapter;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.tornevo.core.utils.FragmentHelper;

public class MonthlyFragment extends BasePaymentFragment implements CurrentAffairsAdapter.CurrentAffairsListener {

    /** Placeholder the merged refresh handler reads before acting on this screen. */
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView recyclerView;
    public TextView noInternetText,noDataText;
    public FragmentActivity activity;
    /**
     * Self reference that lets the anonymous Callback reach this fragment, as fragment.activity
     * and as the adapter listener.
     */
    public MonthlyFragment fragment;
    /**
     * Rebuilt empty before each request, so a refresh does not append to the previous results.
     */
    public ArrayList<CaModel> caModels;
    public Resources resources;
    public SwipeRefreshLayout refreshLayout;
    public CurrentAffairsAdapter adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_monthly, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // activity and resources are cached here before loadMonthlyData runs, because that method and
    // its callback read both.
    activity = getActivity();
    fragment = this;
    resources = activity.getResources();
    recyclerView = view.findViewById(R.id.monthly_rcv);
    recyclerView.setHasFixedSize(true);
    noInternetText = view.findViewById(R.id.monthlyNoInternet);
    noDataText = view.findViewById(R.id.monthlyNoData);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    refreshLayout = view.findViewById(R.id.monthlyRefresh);
    loadMonthlyData();

    // Each pull-to-refresh reruns the same load, including its network check and view switching.
    refreshLayout.setOnRefreshListener(() -> loadMonthlyData());

  }
    public void loadMonthlyData() {
        ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // Any active network counts as connected; its connection state is not checked.
    boolean isConnected = activeNetwork != null;
    if(isConnected) {
      // Loading state: the refresh spinner is on, noDataText shows the please-wait text, and the
      // list and the no-internet text are hidden.
      refreshLayout.setRefreshing(true);
      noDataText.setText(resources.getString(R.string.please_wait_));
      recyclerView.setVisibility(View.GONE);
      noInternetText.setVisibility(View.GONE);
      noDataText.setVisibility(View.VISIBLE);
      caModels = new ArrayList<>();
      ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
        @Override
        public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
          if(response.isSuccessful()) {
              if(response.body().getData() != null) {
                  for(CaModel model : response.body().getData()) {
                      // parseInt needs each item's type to be a decimal integer string, and only
                      // items whose type equals 2 are kept. For example, types "1", "2", "2" keep
                      // two items.
                      if(Integer.parseInt(model.getType()) == 2) {
                          caModels.add(model);
                      }
                  }
                  // A new adapter is built on every successful load. Its listener is set to this
                  // fragment, so taps on the rows reach onItemClick.
                  if(!AppUtils.isListEmpty(caModels)) {
                    adapter = new CurrentAffairsAdapter(fragment.activity, caModels, "Monthly", fragment.activity);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    noDataText.setVisibility(View.GONE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.listener = fragment;
                  } else {
                      showNoData(MonthlyFragment.this);
                  }
              } else {
                  showNoData(MonthlyFragment.this);
              }
          } else if(401 == response.code()) {
              Toast.makeText(activity, R.string.session_timeout,Toast.LENGTH_SHORT).show();
              navigateBack();
          } else {
              noDataText.setText(resources.getString(R.string.no_response_from_server));
              noDataText.setVisibility(View.VISIBLE);
              noInternetText.setVisibility(View.GONE);
              recyclerView.setVisibility(View.GONE);
          }
          // Runs after every branch of onResponse, including 401, so the refresh spinner always
          // stops.
          refreshLayout.setRefreshing(false);
        }

        @Override
        public void onFailure(Call<CaResponse> call, Throwable t) {
          // A network or conversion failure stops the spinner and shows the server-not-responding
          // text instead of the list.
          refreshLayout.setRefreshing(false);
          noDataText.setText(resources.getString(R.string.server_not_responding));
          noDataText.setVisibility(View.VISIBLE);
          noInternetText.setVisibility(View.GONE);
          recyclerView.setVisibility(View.GONE);
        }
      });
    } else {
      refreshLayout.setRefreshing(false);
      noInternetText.setText(resources.getString(R.string.no_internet_));
      noDataText.setVisibility(View.GONE);
      noInternetText.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
    
  }
    /**
     * Shared by the null-data case and the no-matching-items case; the method is static, so it
     * takes the fragment explicitly.
     */
    public static void showNoData(MonthlyFragment monthlyFragment) {
      monthlyFragment.noDataText.setText(monthlyFragment.resources.getString(R.string.no_data_available));
      monthlyFragment.noDataText.setVisibility(View.VISIBLE);
      monthlyFragment.noInternetText.setVisibility(View.GONE);
      monthlyFragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(CaModel model) {
    // The link must be non-null. Links ending in ".pdf" open PdfViewerActivity with the url, the
    // title and a save flag, and any other link loads in a WebViewFragment added to
    // R.id.coordinator.
    if(model.getPdfLink().endsWith(".pdf")) {
      Intent intent = new Intent(this.activity, PdfViewerActivity.class);
      intent.putExtra("url",model.getPdfLink());
      intent.putExtra("title" , model.getTitle());
      intent.putExtra("save_flag" , "1");
      startActivity(intent);
    } else {
      WebViewFragment webViewFragment = WebViewFragment.newInstance(model.getPdfLink());
      FragmentHelper.AddFragment(activity, R.id.coordinator, webViewFragment, "WebViewFragment");
    }
    
  }
}
