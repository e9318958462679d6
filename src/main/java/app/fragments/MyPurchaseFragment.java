/*
 * Shows the user's purchases in a pull-to-refresh list. onViewCreated wires the adapter and
 * refresh listener, then makes the first request. The activity field is set there, and
 * loadPurchases and logout read it, so neither may run before the view exists. openPurchase and
 * openPurchaseDetails both end in the invoice link, and logout ends the session and restarts at
 * sign-in.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import app.adapter.MyPurchaseAdapter;
import app.ui.binding.FreeCoursesBinding;
import app.util.AppUtils;
import app.util.UserSession;
import app.view.PurchaseListener;

import com.bharticoncept.R;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;

/**
 * The user's purchases (courses, study material, notes, products and test series), loaded from the
 * server by MyPurchaseCallback into MyPurchaseAdapter. A pull reloads them; an invoice button opens
 * the purchase's invoice.
 */
public class MyPurchaseFragment extends BasePaymentFragment implements PurchaseListener {
    public FreeCoursesBinding binding;
    public MyPurchaseAdapter adapter;
    public FragmentActivity activity;
    public CourseViewModel purchaseViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_purchase, container, false);
        // The cast needs fragment_my_purchase to have a ConstraintLayout root; any other root
        // throws ClassCastException here.
        binding = new FreeCoursesBinding((ConstraintLayout) view,
                (RecyclerView) view.findViewById(R.id.purchase_list),
                (TextView) view.findViewById(R.id.purchase_no_data),
                (TextView) view.findViewById(R.id.purchase_no_internet),
                (SwipeRefreshLayout) view.findViewById(R.id.purchase_refresh),
                (ImageView) view.findViewById(R.id.no_data_image),
                (RelativeLayout) view.findViewById(R.id.no_data_layout),
                (TextView) view.findViewById(R.id.no_data_text));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        // Scoped to the activity, so fragments of the same activity share this view model
        // instance.
        purchaseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        adapter = new MyPurchaseAdapter(this);
        // An empty list gives the adapter something to bind before the first response arrives.
        adapter.purchases = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once, not when the reply comes back, so the reload runs
            // with no visible indicator.
            binding.refreshLayout.setRefreshing(false);
            loadPurchases();
        });
        loadPurchases();
    }

    public void loadPurchases() {
        // Each call builds a new UserSession from the activity to read the current user id, so a
        // user change is picked up on the next load.
        ApiClient.getInstance().getApi().getAllPurchases(new UserSession(activity).getUserId())
                .enqueue(new MyPurchaseCallback(this));
    }

    /** Opens the invoice of a purchase. */
    public void openPurchaseDetails(MyPurchaseModel purchase) {
        // Without an invoice URL the tap does nothing; with one, ACTION_VIEW lets the system pick
        // the app that opens it.
        if (!AppUtils.isNullOrEmpty(purchase.getInvoiceURL())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchase.getInvoiceURL())));
        }
    }

    /** Opens the invoice of a purchase of notes. */
    public void openPurchase(MyPurchaseModel purchase) {
        openPurchaseDetails(purchase);
    }

    /** Ends the session after the server refused it and goes back to sign-in. */
    public void logout() {
        new UserSession(activity).clearSession();
        Intent intent = new Intent(activity, SignInActivity.class);
        // Clearing the task removes this screen from the back stack, so Back from sign-in cannot
        // return to the purchases.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }
}
