package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.R;

import app.adapter.OnboardingPagerAdapter;
import app.view.FragmentNavigator;

/**
 * A subjective test: downloading the paper, uploading the answers (OnboardingPagerAdapter pages),
 * which the pages move between through setCurrentPage.
 */
public class TestSubjectiveActivity extends AppCompatActivity implements FragmentNavigator {
    public ViewPager2 pager;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager(), getLifecycle(), this, false));
    }

    @Override
    public void setCurrentPage(int page) {
        pager.setCurrentItem(page);
    }

    /** Shown while the answers upload. */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /** Hidden once the upload has ended. */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
