package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.FolderAllCoursesFragment;
import app.listeners.CheckoutActivity;

/**
 * Hosts the folder courses (FolderAllCoursesFragment), which read their filter from the preferences.
 */
public class FolderCoursesActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses);
        // Adds the fragment only on a fresh start. After a recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new FolderAllCoursesFragment();
            // The fragment gets a copy of the extras, or an empty Bundle when none were passed.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * Opens the checkout for an order that FolderAllCoursesFragment placed; the item type goes
     * where startCourseCheckout takes it.
     */
    public void initiatePayment(Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterialSelected, int bookSelected) {
        startCourseCheckout(activity, itemId, itemType, itemName, price, studyMaterialSelected, bookSelected);
    }
}
