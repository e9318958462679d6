package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.fragments.GoogleDriveCourseDetailFragment;
import app.fragments.GoogleDriveCourseFragment;
import app.listeners.CheckoutActivity;

/**
 * The Google Drive courses: hosts GoogleDriveCourseFragment, and GoogleDriveCourseDetailFragment
 * for the course picked in the list (openSelectedCourse). GoogleDrivePurchaseClickListener builds
 * the payment sheet on this screen and keeps its coupon views here.
 */
public class GoogleDriveCourseActivity extends CheckoutActivity {
    /**
     * The payment sheet's coupon handlers reach this model as discountViewModel; it is scoped to
     * this activity, so it survives a rotation.
     */
    public PaymentViewModel discountViewModel;
    public BottomSheetDialog paymentDialog;
    /** What is being bought, for the payment callbacks. */
    public int itemType;
    public TextView applyCouponText;
    public LinearLayout couponLayout;
    public EditText couponEditText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // After a recreation the fragment manager restores the list itself, and adding it again
        // would stack a second list over it.
        if (savedInstanceState == null) {
            Fragment fragment = new GoogleDriveCourseFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** The coupon entry of the payment sheet, shown by "apply coupon" (ClickDispatcher 8). */
    public View getHiddenLayout() {
        return couponLayout;
    }

    /** Opens the course picked in the list (its selection is in the course view model). */
    public void openSelectedCourse() {
        // Replace plus back stack: back pops the detail and shows the list again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new GoogleDriveCourseDetailFragment(), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL")
                .commit();
    }

    /** Opens a purchased course. */
    public void openCourse(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        // Sent as the string "1", the value the course screen takes as purchased.
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }
}
