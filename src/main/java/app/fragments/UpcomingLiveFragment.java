/*
 * Lists upcoming live classes for one course, taken from the "courseid" argument, and reloads on
 * pull-to-refresh. loadLiveCourses sends the course id to the upcoming-classes API. It then shows
 * the list, the no-data layout or the no-network layout, depending on the outcome. The refresh
 * spinner is turned on before each online request and off in every response and failure branch.
 */
package app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;

import app.adapter.LiveVideoAdapter2;

import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.bharticoncept.R;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.NetworkUtils;

public class UpcomingLiveFragment extends BasePaymentFragment {

    public RecyclerView recyclerView;
    /**
     * Holds the last non-empty list received; an empty or failed load leaves it unchanged.
     */
    public List<LiveVideoModel> liveVideos;
    public LiveVideoAdapter2 adapter;
    public LinearLayout noNetworkLayout;
    public RelativeLayout noDataLayout;
    public final static int DEFAULT_POSITION = 0;
    /** Placeholder the merged refresh handler reads before acting on this screen. */
    public static final int DEFAULT_INDEX = DEFAULT_POSITION;
    public FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Read from the arguments in onCreateView, which needs arguments carrying "courseid"; it is
     * sent unchanged with every request.
     */
    public String courseId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        courseId=getArguments().getString("courseid");
        return inflater.inflate(R.layout.upcomingmycoursefragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        noDataLayout = (RelativeLayout) view.findViewById(R.id.no_data_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        // One load when the view is created; later loads come only from the refresh gesture, since
        // onResume does nothing beyond super.
        loadLiveCourses();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLiveCourses();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadLiveCourses() {
        if (NetworkUtils.isOnline(getContext())) {
            // While loading, the no-data layout is shown and the list and the no-network layout
            // are hidden.
            refreshLayout.setRefreshing(true);
            recyclerView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);

            // The request parameters go as a string map with start set to "-1" and the course id.
            final HashMap<String, String> params = new HashMap<>();
            params.put("start","-1");
            params.put("courseid",courseId);
            ApiClient.getInstance().getApiService().getUpcomingClassesByCourse(params).enqueue(new Callback<LiveMyCourseResponse>() {
                @Override
                public void onResponse(@NonNull Call<LiveMyCourseResponse> call, @NonNull Response<LiveMyCourseResponse> response) {
                    if (response.isSuccessful()) {

                        Log.e("TAG", "Size : " + response.body().getData().size());
                        // Any non-empty list replaces liveVideos and gets a new adapter; an empty
                        // list shows the no-data layout.
                        if(response.body().getData().size()>0) {
                            liveVideos = response.body().getData();
                            adapter = new LiveVideoAdapter2(getActivity(), liveVideos);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noNetworkLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // A 401 shows the session-timeout toast and leaves through navigateBack.
                        // Every other error code shows the no-data layout, the same as an empty
                        // result.
                        if (401 == response.code()) {
                            android.support.v4.media.CommonCalls.toast(activity, R.string.session_timeout, activity, 0);
                            navigateBack();
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Reached after every onResponse branch, so the spinner stops even on a 401.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<LiveMyCourseResponse> call, Throwable error) {
                    // A failure with no HTTP response, such as a dropped connection, shows the
                    // no-network layout rather than the no-data one.
                    refreshLayout.setRefreshing(false);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline according to NetworkUtils: no request is made and only the no-network layout
            // is shown.
            refreshLayout.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);

            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

}
