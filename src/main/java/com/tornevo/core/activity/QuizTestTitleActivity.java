package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

import app.fragments.QuizSubjectiveFragment;
import app.fragments.QuizTestPdfFragment;
import app.fragments.QuizTestSeriesFragment2;
import app.listeners.CheckoutActivity;
import app.view.TestSeriesListener2;

/**
 * The tests of the selected quiz series for a "subjectId": the tests (QuizTestSeriesFragment2),
 * the PDF tests (QuizTestPdfFragment) and the subjective tests (QuizSubjectiveFragment) as tabs,
 * each given the intent's extras. DelayedAction 9 shows failedDialog after a failed payment; the
 * payment sheets buy the series through onPurchase.
 */
public class QuizTestTitleActivity extends CheckoutActivity implements TestSeriesListener2 {
    /** Shown when a payment failed. */
    public Dialog failedDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_test_title);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new TestPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        // This is the same Dialog as the inherited paymentFailedDialog, read after super.onCreate.
        failedDialog = paymentFailedDialog;
    }

    /** Opens the checkout for the series at the given price. */
    @Override
    public void onPurchase(int id, int itemType, String title, String price) {
        startCourseCheckout(this, id, itemType, title, Double.parseDouble(price), 0, 0);
    }

    /** The purchase options are offered by the series' payment sheet. */
    @Override
    public void showPurchaseOptions(String isPaid) {
    }

    /** The three kinds of tests, in tab order. */
    private final class TestPagerAdapter extends FragmentStatePagerAdapter {
        TestPagerAdapter(FragmentManager manager) {
            // Only the visible tab is resumed. Tabs that leave the pager are destroyed with their
            // state saved.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // 0 is tests, 1 is PDFs and any other position is subjective. This order must match
            // getPageTitle.
            Fragment fragment = position == 0 ? new QuizTestSeriesFragment2() : position == 1 ? new QuizTestPdfFragment() : new QuizSubjectiveFragment();
            fragment.setArguments(getIntent().getExtras());
            return fragment;
        }

        @Override
        public int getCount() {
            // Changing the count needs matching branches in getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles follow the same positions as getItem.
            return getString(position == 0 ? R.string.tab_tests : position == 1 ? R.string.tab_pdfs : R.string.tab_subjective);
        }
    }
}
