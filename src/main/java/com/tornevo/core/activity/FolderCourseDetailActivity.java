package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.FolderCourseClickListener;
import app.listeners.ViewClickListener;
import app.ui.binding.PaymentsBinding;
import app.view.DetailActionListener;

/**
 * The detail of the folder course selected in FolderCourseViewModel: its buy button
 * (FolderCourseClickListener 0) goes to the checkout, its contents button (ViewClickListener 5)
 * opens the course's tab contents.
 */
public class FolderCourseDetailActivity extends CheckoutActivity implements DetailActionListener {
    /** Read by the handlers before they use this screen. */
    public static final int DEFAULT_VALUE = 0;
    public static int clinitMarker;
    public static int classInitMarker;
    public static int stateFlag;
    public static final int SCREEN_CODE = 0;

    public CourseModel courseModel;
    /** 1 when the book is bought with the course. */
    public int isBookSelected;
    /** The upsell sheet and the upsell items chosen in it, by id, with their prices. */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_detail);
        // ViewModelProvider(this) scopes the ViewModel to this activity. The selected course is
        // read once here and not observed afterwards.
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        findViewById(R.id.buy_button).setOnClickListener(new FolderCourseClickListener(this, 0));
        findViewById(R.id.contents_button).setOnClickListener(new ViewClickListener(this, 5));
    }

    /** Goes on to the checkout of the shown course. */
    public void proceedToPayment() {
        // Both entry points reach the checkout through the same path, buyCourse, so they share its
        // price parsing.
        buyCourse(courseModel);
    }

    public void buyCourse(CourseModel course) {
        proceedToCheckout(course);
    }

    /** Opens the checkout for the folder course at its price. */
    public void proceedToCheckout(CourseModel course) {
        // An "EMI - " prefix is stripped so parseDouble gets a bare number: "EMI - 4999" gives
        // 4999.0. Any other non-numeric price, or a non-numeric id, throws NumberFormatException.
        // The 0 goes as the study-material choice.
        startCourseCheckout(this, Integer.parseInt(course.getId()), PurchaseType.FolderCourse.getKey(), course.getCourseName(),
                Double.parseDouble(course.getPrice().replace("EMI - ", "")), 0, isBookSelected);
    }

    /** Shows the coupon's result on the payment sheet. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        bindCouponResult(paymentsBinding, discountModel);
    }
}
