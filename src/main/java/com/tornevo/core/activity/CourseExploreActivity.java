package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.CoursePurchaseFragment;
import app.listeners.CheckoutActivity;
import app.view.PaymentHost;

/**
 * Hosts the course explore page (CoursePurchaseFragment), which pays through this activity.
 */
public class CourseExploreActivity extends CheckoutActivity implements PaymentHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_explore);
        // Only on a fresh start. After re-creation the fragment manager restores the fragment, and
        // adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new CoursePurchaseFragment();
            // The fragment gets a copy of the intent extras, not the intent's own bundle, and an
            // empty bundle when there are none.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** Opens the checkout for the course at the given transaction price. */
    public void startPayment(int itemId, int itemType, String courseName, String price, int studyMaterialSelected, int bookSelected) {
        startCourseCheckout(this, itemId, itemType, courseName, Double.parseDouble(price), studyMaterialSelected, bookSelected);
    }

    /** Called by the fragment once a purchase went through; the explore page is left. */
    public void onPurchaseSuccess() {
        finish();
    }
}
