/*
 * Fetches a list of current-affairs items from the API and shows them in a swipe-to-refresh list,
 * with text views standing in for the list while loading, offline, empty or failing. onCreateView
 * builds a ListItemBinding over the inflated layout. onViewCreated sets up the list, starts the
 * first load and then creates the adapter over caItems, and each later swipe reloads. loadCa
 * clears caItems, enqueues the request and, on success, refills the same list the adapter holds.
 * mContext lives from onAttach to onDetach, and mResources is read from it in onViewCreated;
 * loadCa needs both.
 */
package app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import api.ApiClient;
import app.adapter.DailyAffairsAdapter;
import app.callback.RefreshListener;
import app.ui.binding.ListItemBinding;
import app.util.AppUtils;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.bharticoncept.R;
import app.logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * The fragment is its own adapter listener, wired in onViewCreated.
 */
public class CaFragment extends BasePaymentFragment implements DailyAffairsAdapter.DailyAffairsListener {
    public static final int START_INDEX = 0;


    public DailyAffairsAdapter adapter;


    public Context mContext;

    public FragmentActivity activity;


    public Resources mResources;

    /**
     * Raw list shared with the adapter. loadCa empties it and a successful response adds to it in
     * place, so a reload replaces the rows instead of appending, and the adapter never has to be
     * rebuilt.
     */
    public ArrayList caItems = new ArrayList<>();
    public ListItemBinding binding;

    /**
     * Shown in the binding's extraView only when non-null and non-empty; the no-argument
     * constructor leaves it null.
     */
    public String title;

    public CaFragment() {
        super();
    }

    public CaFragment(String titleText) {
        super();
        this.title = titleText;
    }

    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's own root is what gets cast to
        // ConstraintLayout below.
        View view = inflater.inflate(R.layout.fragment_blog, null, false);
        int id = R.id.dailyNoData;
        // All five children must exist before a binding is made; with only the header absent, for
        // example, the chain falls through and the thrown message names the header resource.
        TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.dailyNoData);
        if (noDataText != null) {
            id = R.id.dailyNoInternet;
            TextView noInternetText = (TextView) ViewBindings.findChildViewById(view, R.id.dailyNoInternet);
            if (noInternetText != null) {
                id = R.id.daily_rcv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.daily_rcv);
                if (recyclerView != null) {
                    id = R.id.dailyRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                            R.id.dailyRefresh);
                    if (refreshLayout != null) {
                        id = R.id.header;
                        TextView headerText = (TextView) ViewBindings.findChildViewById(view, R.id.header);
                        if (headerText != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ListItemBinding(root, noDataText, noInternetText, recyclerView, refreshLayout, headerText);
                            return root;
                        }
                    }
                }
            }
        }
        // id holds the first required child that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    
    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }

    public void loadCa() {
        mContext.getSharedPreferences("login-check", 0).edit();
        // Any non-null active network counts as online. With none, the spinner stops, fourthView
        // shows the no-internet text and no request is sent.
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        Boolean isConnected = activeNetwork != null;
        if (!isConnected) {
            ((SwipeRefreshLayout) binding.actionView).setRefreshing(false);
            ((TextView) binding.fourthView).setText(mResources.getString(R.string.no_internet_));
            ((TextView) binding.titleView).setVisibility(View.GONE);
            ((TextView) binding.fourthView).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.listView).setVisibility(View.GONE);
            return;
        }

        ((SwipeRefreshLayout) binding.actionView).setRefreshing(true);
        ((TextView) binding.titleView).setText(mResources.getString(R.string.please_wait_));

        ((RecyclerView) binding.listView).setVisibility(View.GONE);
        ((TextView) binding.fourthView).setVisibility(View.GONE);
        ((TextView) binding.titleView).setVisibility(View.VISIBLE);
        // Cleared before the request so old rows are not kept; the adapter still holds this list
        // and is only notified once new data arrives.
        caItems.clear();

        // The request runs asynchronously. Retrofit on Android delivers the callback on the main
        // thread after onViewCreated has returned, by which time the adapter used below exists.
        ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {

            @Override
            public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                // There are three outcomes: a success code, a 401 or any other code. The success
                // and other-error paths leave either the list or titleView visible, while the 401
                // path leaves the views untouched and calls navigateBack.
                if (response.isSuccessful()) {
                    // Null or empty data gives the no-data message.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        Logger.log("Hi : " + response.body().getData());
                        for (CaModel model : response.body().getData()) {
                            caItems.add(model);
                        }
                        ((RecyclerView) binding.listView).setAdapter(adapter);
                        // notifyDataSetChanged redraws every row because caItems was changed in
                        // place.
                        adapter.notifyDataSetChanged();
                        ((TextView) binding.titleView).setVisibility(View.GONE);
                        ((TextView) binding.fourthView).setVisibility(View.GONE);
                        ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);

                    } else {
                        ((TextView) binding.titleView).setText(mResources.getString(R.string.no_data_available));
                        ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                        ((TextView) binding.fourthView).setVisibility(View.GONE);
                        ((RecyclerView) binding.listView).setVisibility(View.GONE);

                    }

                } else if (401 == response.raw().code()) {
                    // Uses the activity field set in onViewCreated, not mContext.
                    Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    navigateBack();

                } else {
                    ((TextView) binding.titleView).setText(mResources.getString(R.string.no_response_from_server));
                    ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                    ((TextView) binding.fourthView).setVisibility(View.GONE);
                    ((RecyclerView) binding.listView).setVisibility(View.GONE);

                }
                ((SwipeRefreshLayout) binding.actionView).setRefreshing(false);
            }

            // A network or parsing failure stops the spinner and puts the server-not-responding
            // text in place of the list.
            @Override
            public void onFailure(Call<CaResponse> call, Throwable throwable) {
                ((SwipeRefreshLayout) binding.actionView).setRefreshing(false);
                ((TextView) binding.titleView).setText(mResources.getString(R.string.server_not_responding));
                ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                ((TextView) binding.fourthView).setVisibility(View.GONE);
                ((RecyclerView) binding.listView).setVisibility(View.GONE);

            }
        });
    }

    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Must be set before loadCa, which reads its strings from mResources; mContext comes from
        // onAttach, which runs earlier.
        mResources = mContext.getResources();
        ((RecyclerView) binding.listView).setHasFixedSize(true);
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!AppUtils.isNullOrEmpty(title)) {
            ((TextView) binding.extraView).setText(title);
        }
        // The first load starts before the adapter exists; the adapter is only needed once the
        // response arrives.
        loadCa();
        ((SwipeRefreshLayout) binding.actionView).setOnRefreshListener(new RefreshListener(this,9));
        // The adapter gets the list that every loadCa call refills.
        adapter = new DailyAffairsAdapter(mContext, caItems, getActivity());
        // Routes row events back to this fragment.
        adapter.listener = this;
    }

}
