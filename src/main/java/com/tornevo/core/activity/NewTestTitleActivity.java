package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

import app.fragments.TestPdfFragment;
import app.fragments.TestSeriesFragment4;
import app.fragments.TestTitleFragment;
import app.listeners.CheckoutActivity;
import app.view.TestSeriesListener2;

/**
 * The tests of the selected test series, started with "testid", "subjectId" and "isPurchased":
 * the tests (TestTitleFragment), the PDF tests (TestPdfFragment) and the subjective tests
 * (TestSeriesFragment4) as tabs, each given the intent's extras and whether the series is bought
 * ("isPurchased"; paid tests stay locked while it is null or "0"). Their payment sheets buy the
 * series through onPurchase.
 */
public class NewTestTitleActivity extends CheckoutActivity implements TestSeriesListener2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_test_title);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new TestPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /** Opens the checkout for the series at the given price. */
    @Override
    public void onPurchase(int id, int itemType, String title, String price) {
        // Double.parseDouble throws on null or non-numeric text, so the price must be plain, such
        // as "499" or "499.00".
        startCourseCheckout(this, id, itemType, title, Double.parseDouble(price), 0, 0);
    }

    /** The purchase options are offered by the series' payment sheet. */
    @Override
    public void showPurchaseOptions(String isPaid) {
    }

    /** The three kinds of tests, in tab order. */
    private final class TestPagerAdapter extends FragmentStatePagerAdapter {
        TestPagerAdapter(FragmentManager manager) {
            // Only the visible tab is resumed; the others stay started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The extra is read on each call, so a tab rebuilt by the adapter takes the status
            // from the current intent.
            String isPurchased = getIntent().getStringExtra("isPurchased");
            Fragment fragment;
            if (position == 0) {
                TestTitleFragment tests = new TestTitleFragment();
                // Each tab takes the status its own way: a setter here, a field in the other two.
                tests.setPurchaseStatus(isPurchased);
                fragment = tests;
            } else if (position == 1) {
                TestPdfFragment pdfs = new TestPdfFragment();
                pdfs.purchaseStatus = isPurchased;
                fragment = pdfs;
            } else {
                TestSeriesFragment4 subjective = new TestSeriesFragment4();
                subjective.defaultPurchaseStatus = isPurchased;
                fragment = subjective;
            }
            // Every tab gets the whole extras bundle, so "testid" and "subjectId" reach all three.
            fragment.setArguments(getIntent().getExtras());
            return fragment;
        }

        @Override
        public int getCount() {
            // This count must match the branches of getItem and getPageTitle, where any position
            // past 1 is the subjective tab.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.tab_tests : position == 1 ? R.string.tab_pdfs : R.string.tab_subjective);
        }
    }
}
