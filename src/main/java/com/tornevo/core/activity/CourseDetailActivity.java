package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.R;

import app.listeners.CheckoutActivity;

/**
 * A course's detail screen host: CourseDetailFragment4 adds its book order screen to
 * R.id.fragment_container through fragmentManager and pays through initiatePayment.
 */
public class CourseDetailActivity extends CheckoutActivity {
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        // Kept in a public field because CourseDetailFragment4 adds its book order screen through
        // it. It is set only after the layout holding R.id.fragment_container exists.
        fragmentManager = getSupportFragmentManager();
    }

    /** Opens the checkout for the course at the given transaction price. */
    public void initiatePayment(int itemId, int itemType, String courseName, String price, int studyMaterialSelected, int bookSelected) {
        // Double.parseDouble throws NumberFormatException on a price that isn't a number, and
        // NullPointerException on null.
        startCourseCheckout(this, itemId, itemType, courseName, Double.parseDouble(price), studyMaterialSelected, bookSelected);
    }
}
