package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

import app.listeners.CheckoutActivity;
import app.listeners.FragmentTabAdapter;

/**
 * A folder course in two tabs, "Overview" (FolderCourseDetailFragment) and "Content"
 * (FolderCourseContentsFragment), built by FragmentTabAdapter mode 0 from their titles; the
 * pages share the Intent's extras as arguments.
 */
public class FolderCourseExploreActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_explore);
        Bundle extras = getIntent().getExtras();
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), 0);
        // The order of adding sets the tab order: "Overview" first, "Content" second.
        adapter.fragments.add("Overview");
        adapter.fragments.add("Content");
        // Both pages get this copy of the extras, or an empty Bundle when none came, so they share
        // one argument set apart from the Intent's own.
        adapter.payload = extras == null ? new Bundle() : new Bundle(extras);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    /** Opens the checkout for an order that FolderCourseDetailFragment placed. */
    public void createOrder(Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterialSelected, int bookSelected) {
        startCourseCheckout(activity, itemId, itemType, itemName, price, studyMaterialSelected, bookSelected);
    }
}
