package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.CheckoutActivity;
import app.listeners.SliderCourseClickListener;
import app.ui.binding.PaymentsBinding;
import app.view.BaseView;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * A course opened from a slider, the feed or a class, started with its "id". The demo button
 * (SliderCourseClickListener 0) verifies the demo code typed in otpResponse; the buy button
 * (SliderCourseClickListener 1) opens a bought or free course, or offers its price or pricing
 * plans. The course is the one last picked (the course view model) when it has that id; it is
 * known here as course, courseModel, selectedCourse and selectedCourseModel.
 */
public class SliderCourseActivity extends CheckoutActivity {
    /** Read by ItemClickListener before it uses this screen. */
    public static final int stateFlag = 0;

    public CourseModel course;
    public CourseModel courseModel;
    public CourseModel selectedCourse;
    public CourseModel selectedCourseModel;
    /** Told the outcome of the demo verification. */
    public BaseView requestListener;
    public OtpTextView otpResponse;
    public Dialog dialog;
    public Dialog upsellDialog;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    /** The upsell items picked, by name, with their prices. */
    public Map<String, String> upsellItems = new HashMap<>();
    public int selectedOption;
    /** 1 when a book is bought with the course. */
    public int isBookSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        requestListener = this;
        dialog = paymentFailedDialog;
        upsellDialog = new Dialog(this);
        otpResponse = findViewById(R.id.otp_view);
        CourseModel selected = courseViewModel.getSelectedCourseModel();
        if (selected != null && selected.getId() != null && selected.getId().equals(getIntent().getStringExtra("id"))) {
            course = selected;
            courseModel = selected;
            selectedCourse = selected;
            selectedCourseModel = selected;
            setTitle(selected.getCourseName());
        }
        findViewById(R.id.demo_button).setOnClickListener(new SliderCourseClickListener(this, 0));
        findViewById(R.id.buy_button).setOnClickListener(new SliderCourseClickListener(this, 1));
    }

    /** Offers the course at the price of the given pricing plan ("-1" for none). */
    public void showPaymentDialog(String pricingPlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), 0, isBookSelected,
                new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
    }

    /** Lets the user pick one of the course's pricing plans. */
    public void showPricingPlans() {
        List<CoursePricingPlansModel> plans = course.getPricingPlans();
        String[] labels = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            labels[i] = plans.get(i).getValidity() + " - " + plans.get(i).getPrice();
        }
        new AlertDialog.Builder(this)
                .setItems(labels, (d, which) -> showPaymentDialog(plans.get(which).getId()))
                .show();
    }

    /** Buys the course. */
    public void buyCourse(String courseId) {
        startPayment(Integer.parseInt(courseId), PurchaseType.Course.getKey(), 0, isBookSelected,
                new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
    }

    /** Opens the checkout for the course at its price. */
    public void startPayment(int courseId, int itemType, int selectedStudyId, int selectedBooksId, PaymentDetailsModel details) {
        startCourseCheckout(this, courseId, itemType, course.getCourseName(),
                Double.parseDouble(paymentViewModel.getTransactionPrice(course.getPrice())), selectedStudyId, selectedBooksId);
    }

    public void startPurchase(int courseId, int itemType, int selectedStudyId, int selectedBooksId, PaymentDetailsModel details) {
        startPayment(courseId, itemType, selectedStudyId, selectedBooksId, details);
    }
}
