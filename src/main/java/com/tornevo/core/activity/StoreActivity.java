package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.viewmodel.PaymentViewModel;

import api.ApiClient;
import app.fragments.ProductInfoFragment;
import app.listeners.CheckoutActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A store item opened from the feed, a notification or a store banner, started with its "id": the
 * server's product of that id shows in its detail page (ProductInfoFragment, in R.id.content; its
 * order goes over it in R.id.frame). Its payment sheet pays through PaymentClickListener
 * (paymentViewModel, priceHelper, orderModel as the listener); ViewClickListener 22 shows hiddenView.
 */
public class StoreActivity extends CheckoutActivity {
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel priceHelper;
    /** Told the outcome of the order's payment. */
    public Object orderModel;
    public View hiddenView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // priceHelper is the same view model as paymentViewModel, under the name the payment
        // listener reads.
        priceHelper = paymentViewModel;
        // The order's payment outcome comes back to this screen.
        orderModel = this;
        hiddenView = findViewById(R.id.hidden_view);
        // Only on a fresh start; after recreation the fragment manager restores the detail page.
        if (savedInstanceState == null) {
            loadProduct(getIntent().getStringExtra("id"));
        }
    }

    /** Asks the server for the product and shows its detail page. */
    private void loadProduct(String id) {
        ApiClient.getInstance().getApi().getProductById(id).enqueue(new Callback<ProductByIdResponse>() {
            @Override
            public void onResponse(Call<ProductByIdResponse> call, Response<ProductByIdResponse> response) {
                // A late answer after the screen closed shows nothing.
                if (isFinishing()) {
                    return;
                }
                if (response.body() == null || response.body().getData() == null) {
                    // No such product (or an error answer): the user is told and the empty screen closes.
                    productNotShown(response.body() == null ? getString(R.string.server_error) : response.body().getMessage());
                    return;
                }
                ProductInfoFragment fragment = new ProductInfoFragment();
                Bundle arguments = new Bundle();
                // The whole product goes to the page as its "data" argument, so it must stay
                // Serializable.
                arguments.putSerializable("data", response.body().getData());
                fragment.setArguments(arguments);
                // The answer can arrive after the state was saved, when commit() would throw
                // IllegalStateException; the tag lets the page be found later.
                getSupportFragmentManager().beginTransaction().add(R.id.content, fragment, "PRODUCT_INFO").commitAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<ProductByIdResponse> call, Throwable t) {
                if (!isFinishing()) {
                    productNotShown(getString(R.string.server_error));
                }
            }
        });
    }

    /** Tells the user why there is no product to show and closes the screen, which would stay blank. */
    private void productNotShown(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }
}
