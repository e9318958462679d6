/*
 * Adds the screen's fragment on a first start only and passes it every extra of the launch intent,
 * so the fragment reads the same keys the activity got.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.MockTestPdfFragment;

/**
 * The mock test PDFs opened from the home menu (with the tile's "title"): hosts
 * MockTestPdfFragment.
 */
public class MockTestPDFActivity extends app.listeners.CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_test_pdf);
        setTitle(getIntent().getStringExtra("title"));
        // After recreation, the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new MockTestPdfFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
