package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.adapter.OnboardingPagerAdapter;
import app.listeners.CheckoutActivity;
import app.util.AppUtils;
import app.view.FragmentNavigator;

/**
 * A subjective test (the one picked in the test series view model): downloading the paper,
 * uploading the answers and, once the server has marked them, the result (OnboardingPagerAdapter
 * pages), which the pages move between through setCurrentPage. The user's attempt is asked for
 * first, and again once an upload has ended.
 */
public class TestSubjectiveActivity extends CheckoutActivity implements FragmentNavigator {
    public ViewPager2 pager;
    public ProgressDialog progressDialog;
    public TestSubjectiveViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        pager = findViewById(R.id.pager);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The pages read the attempt when they are built, so they are built again for each answer;
        // the result page is there once the attempt has its result.
        viewModel.attempt.observe(this, attempt -> {
            // The current page is saved before the adapter is replaced and restored without
            // animation, so a new attempt keeps the user on the same page.
            int page = pager.getCurrentItem();
            pager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager(), getLifecycle(), this,
                    attempt != null && !AppUtils.isNullOrEmpty(attempt.getResultDatetime())));
            pager.setCurrentItem(page, false);
        });
        // The observer is registered first, so this first answer already builds the pages.
        viewModel.fetchTestSubjectiveResult(viewModel.getSelectedTestSubjective());
    }

    @Override
    public void setCurrentPage(int page) {
        // The default setCurrentItem animates the scroll, unlike the restore above.
        pager.setCurrentItem(page);
    }

    /** Shown while the answers upload. */
    public void showProgressDialog() {
        // One dialog is built once and reused for every upload. Making it not cancelable keeps
        // back or an outside tap from hiding it mid-upload.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /** Hidden once the upload has ended. */
    public void dismissProgressDialog() {
        // This does nothing when no dialog was ever built or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** An upload has ended: the progress goes and, when the server took the answers, the attempt is asked for again. */
    public void onUploadDone(boolean uploaded) {
        dismissProgressDialog();
        // A failed upload only hides the progress; the attempt is not asked for again.
        if (uploaded) {
            viewModel.fetchTestSubjectiveResult(viewModel.getSelectedTestSubjective());
        }
    }
}
