package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.R;

import app.callback.DelayedAction;
import app.fragments.TestSeriesFragment2;
import app.fragments.TestSeriesFragment3;
import app.listeners.CheckoutActivity;
import app.view.TestSeriesListener2;

/**
 * The test series, opened from the home menu: the test series tabs (TestSeriesFragment3), or with
 * "CTET" set the CTET series (TestSeriesFragment2), given the intent's extras and shown by
 * DelayedAction 11. The payment sheets of its pages buy a series through onPurchase.
 */
public class TestSeriesActivity extends CheckoutActivity implements TestSeriesListener2 {
    public Fragment testSeriesFragment;
    public FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        setTitle(getIntent().getStringExtra("title"));
        // This runs only on first creation. On recreation the fragment manager brings back what
        // was added, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            // The extra defaults to false, so without "CTET" the page is TestSeriesFragment3.
            testSeriesFragment = getIntent().getBooleanExtra("CTET", false) ? new TestSeriesFragment2() : new TestSeriesFragment3();
            testSeriesFragment.setArguments(getIntent().getExtras());
            // Posting to the main looper runs the action only after onCreate has returned.
            new Handler(Looper.getMainLooper()).post(new DelayedAction(this, 11));
        }
    }

    /** Opens the checkout for the series at the given price. */
    @Override
    public void onPurchase(int id, int itemType, String title, String price) {
        // A price that is not a number throws NumberFormatException. The two zeros pass no study
        // or book selection.
        startCourseCheckout(this, id, itemType, title, Double.parseDouble(price), 0, 0);
    }

    /**
     * A series the user may open (free or bought; the others offer their payment sheet instead):
     * opens its tests. The series was picked as the selected one by the page that lists it.
     */
    @Override
    public void showPurchaseOptions(String isPaid) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        // This is put as an int extra, so a reader must use getIntExtra; the series itself comes
        // from the selection.
        intent.putExtra("testid", -1);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }
}
