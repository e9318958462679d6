package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.fragments.CourseDetailFragment4;
import app.listeners.CheckoutActivity;

/**
 * The courses of an offline centre, started with its "centerName". A picked course's detail is
 * laid over the list in R.id.offlineCenterFragmentLayout (prepareCourseDetail). The payment sheet
 * keeps its coupon views here; the payment goes through paymentViewModel, priceHelper and
 * paymentHandler.
 */
public class OfflineCenterCoursesActivity extends CheckoutActivity {
    public Context context;
    public Activity activity;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public Fragment courseDetailFragment;
    public ProgressBar loadingView;

    public BottomSheetDialog paymentDialog;
    public PaymentViewModel priceHelper;
    public PaymentViewModel discountViewModel;
    public BharatXViewModel paymentHandler;
    public EditText couponInput;
    public EditText couponEditText;
    /** 1 when a book is bought with the course. */
    public int isBookSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        setTitle(getIntent().getStringExtra("centerName"));
        // Both fields hold this activity, under the names other code uses.
        context = this;
        activity = this;
        fragmentManager = getSupportFragmentManager();
        loadingView = findViewById(R.id.loading_view);
        // These copy the inherited references at this moment; if the base class replaces
        // paymentViewModel or bharatXViewModel later, these aliases keep the old objects.
        priceHelper = paymentViewModel;
        discountViewModel = paymentViewModel;
        paymentHandler = bharatXViewModel;
    }

    /** Makes the detail fragment for the course just picked. */
    public void prepareCourseDetail() {
        // The fragment is only created here; nothing adds it to R.id.offlineCenterFragmentLayout
        // in this method.
        courseDetailFragment = new CourseDetailFragment4();
    }

    /** Opens the checkout for the course at its price. */
    public void startPurchase(int courseId, String courseName, OfflineCenterCourseModel course, Activity host, int bookSelected) {
        // The course price goes through getTransactionPrice before parseDouble, so that result
        // must be numeric text. The item type is fixed at 1, and bookSelected is passed through as
        // given.
        startCourseCheckout(host, courseId, 1, courseName, Double.parseDouble(paymentViewModel.getTransactionPrice(course.getPrice())), 0, bookSelected);
    }
}
