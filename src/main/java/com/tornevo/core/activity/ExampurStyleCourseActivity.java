package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.PaymentDetailsModel;

import app.fragments.CourseDetailFragment4;
import app.fragments.CourseTabsFragment;
import app.listeners.CheckoutActivity;

/**
 * The paid courses in tabs (CourseTabsFragment: home, all courses, one tab per category), opened
 * from a home tile when the remote config asks for this style. Started with "screenName"
 * "SEARCH", it shows the course picked in the search directly (CourseDetailFragment4).
 */
public class ExampurStyleCourseActivity extends CheckoutActivity {
    /** Read by DispatchClickListener before it uses this screen. */
    public static int classInitMarker;

    /** Read by ScreenClickListener before it opens the search. */
    public static final int SEARCH_CODE = 0;

    /** 1 when the book is bought with the course. */
    public int isBookSelected;
    public int couponId;
    /** Cleared by DelayedAction 4. */
    public boolean pending;
    /** The call-back request dialog that DispatchClickListener 1 closes on a valid number. */
    public Dialog requestCallbackDialog;
    /** The upsell sheet and the upsell items chosen in it, by id, with their prices. */
    public BottomSheetDialog upsellDialog;
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exampur_style_course);
        findViewById(R.id.search_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 11));
        // After a recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = "SEARCH".equals(getIntent().getStringExtra("screenName"))
                    ? new CourseDetailFragment4() : new CourseTabsFragment();
            // The fragment gets its own copy of the extras, or an empty bundle when there are
            // none, so its arguments are never null.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** Shows the fragment over the current screen; back returns to it. */
    public void loadFragment(Fragment fragment) {
        // The fragment is added rather than replaced, so the screen beneath stays in place and
        // back pops only this fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    /**
     * Same as loadFragment.
     */
    public void openFragment(Fragment fragment) {
        loadFragment(fragment);
    }

    /** A bought course opens in MyCourseActivity, any other in the detail screen. */
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        // Only "1" counts as bought. Any other value, null included, opens the detail screen.
        if ("1".equals(isPaid)) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
            startActivity(intent);
        } else {
            loadFragment(new CourseDetailFragment4());
        }
    }

    /** Opens the checkout for the course at the given price. */
    public void startPayment(int itemId, int itemType, String courseName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        // "EMI - " is dropped before parsing, so "EMI - 499" becomes 499.0. Any other non-numeric
        // price throws NumberFormatException.
        startCourseCheckout(activity, itemId, itemType, courseName, Double.parseDouble(price.replace("EMI - ", "")), studyMaterialSelected, bookSelected);
    }

    public void startPurchase(int itemId, int itemType, String courseName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, courseName, price, activity, studyMaterialSelected, bookSelected, details);
    }

    /** Opens the checkout for the course at the given transaction price. */
    public void initiatePayment(int itemId, int itemType, String courseName, String price, int studyMaterialSelected, int bookSelected) {
        // This screen acts as the checkout's activity, and no payment details are passed.
        startPayment(itemId, itemType, courseName, price, this, studyMaterialSelected, bookSelected, null);
    }

    /** Shows the course just selected in the course view model. */
    public void onCourseSelected() {
        loadFragment(new CourseDetailFragment4());
    }

    /**
     * Notes that an item was opened (event name, item type, item id, whether it is paid). The app
     * sends no analytics: the event only goes to the app's log.
     */
    public void logItemEvent(String event, int itemType, int itemId, boolean paid) {
        // The fields are joined with single spaces, e.g. "open 1 42 true".
        app.logging.Logger.log(event + " " + itemType + " " + itemId + " " + paid);
    }

    /** As logItemEvent. */
    public void openTab(String event, int itemType, int itemId, boolean paid) {
        logItemEvent(event, itemType, itemId, paid);
    }
}
