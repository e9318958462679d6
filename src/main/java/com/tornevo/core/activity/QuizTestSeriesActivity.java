package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.QuizTestSeriesFragment;
import app.listeners.CheckoutActivity;
import app.view.TestSeriesListener2;

/**
 * The quiz series opened from the home menu (with the tile's "title"): hosts
 * QuizTestSeriesFragment, whose payment sheet buys a series through onPurchase.
 */
public class QuizTestSeriesActivity extends CheckoutActivity implements TestSeriesListener2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_test_series);
        setTitle(getIntent().getStringExtra("title"));
        // Only on first creation: after a recreation the restored fragment is kept, and adding it
        // again would show two.
        if (savedInstanceState == null) {
            Fragment fragment = new QuizTestSeriesFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** Opens the checkout for the series at the given price. */
    @Override
    public void onPurchase(int id, int itemType, String title, String price) {
        // Double.parseDouble throws on a null or non-numeric price; "199" becomes 199.0. The last
        // two arguments are always 0.
        startCourseCheckout(this, id, itemType, title, Double.parseDouble(price), 0, 0);
    }

    /** The purchase options are offered by the series' payment sheet. */
    @Override
    public void showPurchaseOptions(String isPaid) {
    }
}
