package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.DemoRequestClickListener;
import app.ui.binding.PaymentsBinding;
import app.view.BaseView;

/**
 * A course in the slider style: the slider and course content, a demo request
 * (DemoRequestClickListener), coupons (CouponClickListener) and the upsell and payment sheets.
 * An instructor opens in R.id.layout over the content.
 */
public class FitAppSliderCourseActivity extends CheckoutActivity {
    /** Read by CourseActionListener before it uses this screen. */
    public static final int DEFAULT_VALUE = 0;

    public Context activityContext;
    /** The course shown; the handlers name it course, courseModel and selectedCourse. */
    public CourseModel course;
    public CourseModel courseModel;
    public CourseModel selectedCourse;
    /** 1 when the book is bought with the course. */
    public int isBookSelected;
    /** 1 when the study material is bought with the course. */
    public int paymentFlag;

    public LinearLayout contentLayout;
    public SliderView sliderView;
    public FrameLayout fragmentContainer;

    /** The demo request dialog, its number field and buttons, and who hears its result. */
    public Dialog demoDialog;
    public EditText phoneNumberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public BaseView demoListener;

    public BottomSheetDialog couponDialog;
    public PaymentsBinding couponBinding;
    public PaymentViewModel discountViewModel;
    /** The upsell sheet and the upsell items chosen in it, by id, with their prices. */
    public BottomSheetDialog upsellDialog;
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_app_slider_course);
        activityContext = this;
        demoListener = this;
        discountViewModel = paymentViewModel;
        // The course comes from the course view model, so it must be selected there before this
        // screen opens.
        course = courseViewModel.getSelectedCourseModel();
        // All three names point to the same course object.
        courseModel = course;
        selectedCourse = course;
        contentLayout = findViewById(R.id.content_layout);
        sliderView = findViewById(R.id.slider_view);
        fragmentContainer = findViewById(R.id.layout);
        findViewById(R.id.request_demo_button).setOnClickListener(new DemoRequestClickListener(this, 0));
    }

    /** Buys the course once the coupon step is done. */
    public void purchaseCourse(String courseId, String testSeriesId, String isPaid) {
        // courseId and the price must be numeric, or Integer.parseInt and Double.parseDouble throw
        // NumberFormatException. The item type is always 1 here.
        startCourseCheckout(this, Integer.parseInt(courseId), 1, courseModel.getCourseName(),
                Double.parseDouble(courseModel.getPrice()), paymentFlag, isBookSelected);
    }

    /** Opens the checkout for the course at the given amount. */
    public void startPayment(int itemId, int itemType, String courseName, int amount, int bookSelected, int studyMaterialSelected, PaymentDetailsModel details) {
        // The checkout takes study material before book, the reverse of this method's parameter
        // order. The int amount widens to a double, e.g. 499 becomes 499.0.
        startCourseCheckout(this, itemId, itemType, courseName, amount, studyMaterialSelected, bookSelected);
    }
}
