package com.tornevo.core.activity;

import android.content.Intent;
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
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new FreeTestSeriesFragment();
            // The fragment receives every extra of the intent, "title" included.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** Opens the checkout for the paper at the given price. */
    @Override
    public void onPurchase(int id, int itemType, String title, String price) {
        // Double.parseDouble throws on a null or non-numeric price; "499" becomes 499.0. The last
        // two arguments are always 0.
        startCourseCheckout(this, id, itemType, title, Double.parseDouble(price), 0, 0);
    }

    /**
     * A paper the user may open (free or bought; the others offer their payment sheet instead):
     * opens its tests. The paper was picked as the selected series by the list.
     */
    @Override
    public void showPurchaseOptions(String isPaid) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        // -1 is passed as "testid".
        intent.putExtra("testid", -1);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }
}
