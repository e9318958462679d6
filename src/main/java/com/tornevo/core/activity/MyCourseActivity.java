package com.tornevo.core.activity;

import android.os.Bundle;


import com.tornevo.core.R;

import app.fragments.PurchasedCourseFragment;

/**
 * A course the user opens, started with its "courseid", "testid" and "isPurchased": hosts
 * PurchasedCourseFragment, given the intent's extras. ClickDispatcher 10 turns its pager to a tab.
 */
public class MyCourseActivity extends app.listeners.CheckoutActivity {
    public PurchasedCourseFragment purchasedCourseFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        // On first creation the fragment is added with the intent's extras as its arguments.
        if (savedInstanceState == null) {
            purchasedCourseFragment = new PurchasedCourseFragment();
            purchasedCourseFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, purchasedCourseFragment).commit();
        } else {
            // After recreation the field points at the fragment the manager restored, so code
            // reaching it through this activity never finds null.
            purchasedCourseFragment = (PurchasedCourseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }
}
