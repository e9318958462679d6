/*
 * Shows a refreshable list of study materials fetched from the server with request parameters
 * start "-1" and type "2". After the view is built, loadLayout checks connectivity through
 * isInternet and either shows the offline text or starts an asynchronous call whose callback picks
 * between the list and a message. Swiping down runs loadLayout again, replacing the adapter each
 * time. The Resources object is taken once in onViewCreated so the callbacks can read strings. The
 * context field is set in onAttach and cleared in onDetach.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfAdapter;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import api.ApiClient;
import app.util.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassNotesFragment extends Fragment{
    private RecyclerView rcv;
    private PdfAdapter mAdapter;
    private List<StudyModel> eBookList;
    private SwipeRefreshLayout eBookRefresh;
    /**
     * These two texts share the screen with the list; each branch of loadLayout leaves exactly one
     * of rcv, noData and noInternet visible.
     */
    private TextView noInternet, noData;
    private Context context;
    private Resources resources;
    /**
     * Hidden when the view is created and made visible when the server returns an empty list, on
     * top of the then empty list.
     */
    private LinearLayout noContentLayout;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_notes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onAttach having stored the context; the Resources are kept in a field so later
        // callbacks can read strings without that context.
        resources = context.getResources();
        rcv = view.findViewById(R.id.notes_rcv);
        // The list's own size does not depend on how many items the adapter holds, which lets
        // RecyclerView skip relayout when the items change.
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.notesNoInternet);
        noData = view.findViewById(R.id.notesNoData);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        eBookRefresh = view.findViewById(R.id.notesRefresh);
        noContentLayout = view.findViewById(R.id.no_item_layout);
        noContentLayout.setVisibility(View.GONE);
        // The first load runs at once; the refresh listener below repeats the same request, so a
        // pull always rebuilds from a fresh response.
        loadLayout();
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout(){
        UserSession loginManager = new UserSession(getContext());
        if (isInternet()) {
            // While the request runs, the spinner turns and noData shows the wait message in place
            // of the list.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getUserId());
            headers.put("Authorization", loginManager.getToken());
            Map<String, String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("type", "2");
            // Retrofit delivers these callbacks on the Android main thread, so the views are
            // changed directly inside them.
            ApiClient.getInstance().getApi().getStudyMaterialByType(params).enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    // isSuccessful is true only for HTTP 2xx codes; any other status reaches the
                    // "no response from server" branch rather than onFailure.
                    if (response.isSuccessful()) {
                        // A null data list counts as no data, but an empty list still shows the
                        // list together with the empty-content layout.
                        if (response.body().getData() != null) {
                            eBookList = response.body().getData();
                            // A new adapter is built for each load, so the list always matches the
                            // last response rather than merging with older items.
                            mAdapter = new PdfAdapter(getActivity(), eBookList);
                            rcv.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                            if (eBookList.isEmpty()) {
                                noContentLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        noData.setText(resources.getString(R.string.no_response_from_server));
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }
                    // The spinner is stopped after all three onResponse outcomes.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    /**
     * Any non-null active network counts as online. getActivity must not be null here, or
     * requireNonNull throws. The boxed Boolean is unboxed in the if.
     */
    private Boolean isInternet() {
        ConnectivityManager cm = (ConnectivityManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onDetach() {
        // The Resources field stays set, which is why the callbacks can still read strings after
        // detach.
        this.context = null;
        super.onDetach();
    }
}
