package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCategorizedCourseBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.adapter.CoursePricingPlanAdapter;
import app.fragments.CategorizedCourseFragment;
import app.fragments.CourseDetailFragment4;
import app.listeners.CheckoutActivity;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

/**
 * The categorized courses, opened from a home tile: the category list (CategorizedCourseFragment)
 * in R.id.layout, where a category's screen replaces it. A course opens in CourseDetailFragment4
 * or, when bought, in MyCourseActivity; its pricing plans open in a sheet.
 */
public class CategorizedCourseActivity extends CheckoutActivity implements CoursePricingPlanAdapter.PlanClickListener {
    /** Read by MultiActionClickListener before it uses this screen. */
    public static final int requestCode = 0;

    public ActivityCategorizedCourseBinding binding;
    public Context context;
    /** 1 when the book is bought with the course. */
    public int isBookSelected;
    /** 1 when the study material is bought with the course. */
    public int paymentType;
    public BottomSheetDialog pricingPlanDialog;
    public BottomSheetDialog paymentDialog;
    /** The payment sheet's views, as the coupon and overlay handlers name them. */
    public PaymentsBinding paymentsBinding;
    public PaymentsBinding couponBinding;
    public PaymentsBinding overlayBinding;
    /** Turns prices into transaction prices. */
    public PaymentViewModel priceHelper;
    /** Checks coupons. */
    public PaymentViewModel discountViewModel;
    /** Pays installments through the pay-later provider. */
    public BharatXViewModel paymentHandler;
    /** Hears back from the payment calls. */
    public CheckoutActivity paymentListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategorizedCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // These are aliases, not copies: priceHelper and discountViewModel are one
        // PaymentViewModel, and paymentListener is this screen.
        priceHelper = paymentViewModel;
        discountViewModel = paymentViewModel;
        paymentHandler = bharatXViewModel;
        paymentListener = this;
        // Only on first creation; after a recreate the fragment manager restores the list, and
        // adding again would stack a second one.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new CategorizedCourseFragment();
            // The fragment gets its own copy of the extras, or an empty Bundle when there are
            // none.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment).commit();
        }
    }

    /** The price of the course for the chosen option: 0 the course alone, else with its study material. */
    public String getCoursePrice(CourseModel course, int priceOption) {
        // Any option other than 0 takes the combined price from AppUtils.
        return priceOption == 0 ? course.getPrice() : AppUtils.getCombinedPrice(course);
    }

    /** Opens the checkout for the course at its price. */
    public void startPayment(int itemId, int itemType, String courseName, CourseModel course, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        // Example: "EMI - 999" gives 999.0; the course's own price is used, not a plan's.
        startCourseCheckout(activity, itemId, itemType, courseName, Double.parseDouble(course.getPrice().replace("EMI - ", "")), studyMaterialSelected, bookSelected);
    }

    /** Opens the checkout for the course at the given transaction price. */
    public void initiatePayment(int itemId, int itemType, String courseName, String price, int studyMaterialSelected, int bookSelected) {
        // No "EMI - " prefix is stripped here, so price must already be a plain number.
        startCourseCheckout(this, itemId, itemType, courseName, Double.parseDouble(price), studyMaterialSelected, bookSelected);
    }

    /** Buys the course with the given pricing plan ("-1" for none). */
    public void buyCourse(CourseModel course, String pricingPlanId) {
        // apply() updates the in-memory value at once, so the checkout already sees this plan id.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        // The course id must be numeric, or Integer.parseInt throws.
        startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, this, paymentType, isBookSelected, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        // Dismissing only a showing sheet avoids closing one the user already closed.
        if (pricingPlanDialog.isShowing()) {
            pricingPlanDialog.dismiss();
        }
        buyCourse(course, plan.getId());
    }

    /** A bought course opens in MyCourseActivity, any other in the detail screen. */
    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        // Set on both paths, so the detail fragment shows this course.
        courseViewModel.setSelectedCourse(course);
        // Only the string "1" counts as bought; null or any other value opens the details.
        if ("1".equals(isPaid)) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
            startActivity(intent);
        } else {
            openCourseDetails(courseId, testSeriesId, isPaid);
        }
    }

    /** Shows the selected course's detail screen over the list. */
    public void openCourseDetails(String courseId, String testSeriesId, String isPaid) {
        showFragment(new CourseDetailFragment4());
    }

    /** Shows the fragment over the current screen; back returns to it. */
    public void showFragment(Fragment fragment) {
        // This adds rather than replaces: the list stays underneath, and back pops this fragment
        // to reveal it.
        getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment).addToBackStack(null).commit();
    }
}
