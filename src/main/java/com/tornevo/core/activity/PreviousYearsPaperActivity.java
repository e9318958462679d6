package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.FreeTestSeriesFragment;
import app.listeners.CheckoutActivity;
import app.view.TestSeriesListener2;

/**
 * The previous years' papers opened from the home menu (with the tile's "title"): hosts
 * FreeTestSeriesFragment, whose payment sheet buys a paper through onPurchase.
 */
public class PreviousYearsPaperActivity extends CheckoutActivity implements TestSeriesListener2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_years_paper);
        setTitle(getIntent().getStringExtra("title"));
        if (savedInstanceState == null) {
            Fragment fragment = new FreeTestSeriesFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** Opens the checkout for the paper at the given price. */
    @Override
    public void onPurchase(int id, int itemType, String title, String price) {
        startCourseCheckout(this, id, itemType, title, Double.parseDouble(price), 0, 0);
    }

    /** The purchase options are offered by the paper's payment sheet. */
    @Override
    public void showPurchaseOptions(String isPaid) {
    }
}
