/*
 * Fetches the classes for one exam from the API and shows them through a FreeClassAdapter, with
 * status, no-internet and no-data views standing in for the list. onCreateView reads the exam id
 * from the arguments, onViewCreated finds the views and runs the first load, and each swipe runs
 * loadClasses again. mContext is held from onAttach to onDetach and mResources is read from it in
 * onViewCreated; loadClasses and its callbacks need both.
 */
package app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import app.adapter.FreeClassAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;
import com.bharticoncept.R;
import network.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

public class TimetableFragment extends BasePaymentFragment {
    public static final int START_INDEX = 0;
    /**
     * Read from the "examid" argument in onCreateView and sent with every request.
     */
    public String examId;
    public TextView statusText;
    public TextView noInternetText;

    public FreeClassAdapter adapter;
    /**
     * Replaced by each non-empty response, together with a new adapter over it.
     */
    public List<FreeClassModel> classes ;
    public RelativeLayout noDataLayout;

    public FragmentActivity activity;

    public SwipeRefreshLayout refreshLayout;
    public Context mContext;
    public Resources mResources;
    public RecyclerView recyclerView;

    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are required; a fragment created without them fails here.
        examId  = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    
    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }

    public void loadClasses() {
        mContext.getSharedPreferences("login-check", 0).edit();
        if (!NetworkUtils.isOnline(mContext)) {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(mResources.getString(R.string.no_internet_));
            statusText.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        refreshLayout.setRefreshing(true);
        statusText.setText(mResources.getString(R.string.please_wait_));
        recyclerView.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        // The no-data layout stays visible beside the please-wait text while the request runs.
        noDataLayout.setVisibility(View.VISIBLE);
        // Built fresh on each call from fixed start and type values plus the exam id.
        final HashMap<String, String> map = new HashMap<>();
        map.put("start", "-1");
        map.put("type", "2");
        map.put("examid", examId);
        ApiClient.getInstance().getApi().getYoutubeClasses(map).enqueue(new Callback<YoutubeClassResponse>() {
            @Override
            public void onResponse(Call<YoutubeClassResponse> call, Response<YoutubeClassResponse> response) {
                if (response.isSuccessful()) {
                    // A null or empty list is treated as no data.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        classes = response.body().getData();
                        adapter = new FreeClassAdapter(getActivity(), 2, classes);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        statusText.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noInternetText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        statusText.setText(mResources.getString(R.string.no_data_available));
                        statusText.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);


                    }

                } else if (401 == response.raw().code()) {
                    // Uses the activity field set in onViewCreated.
                    Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    navigateBack();

                } else {
                    statusText.setText(mResources.getString(R.string.no_response_from_server));
                    statusText.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);

                }
                // Reached after each of the three response branches, so the spinner stops once an
                // answer arrives.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<YoutubeClassResponse> call, Throwable throwable) {
                // A failed call shows the server-not-responding text along with the no-data
                // layout.
                refreshLayout.setRefreshing(false);
                statusText.setText(mResources.getString(R.string.server_not_responding));
                statusText.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noInternetText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);

            }
        });
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Must come before loadClasses, which reads its strings from mResources.
        mResources = mContext.getResources();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        statusText = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        // The first load runs once all views are found; the refresh listener is attached after it.
        loadClasses();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadClasses();
            }
        });

    }
}
