package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;
import app.ui.binding.PaymentsBinding;
import app.view.CustomOrderView;
import app.view.DetailActionListener;

/**
 * The new-style detail of a folder course, started with its "id"; its contents button
 * (ViewClickListener 7) opens the course's tab contents, and the book, upsell and payment sheets
 * end in the checkout.
 */
public class FolderNewCourseDetailActivity extends CheckoutActivity implements DetailActionListener, CustomOrderView {
    /** Read by the handlers before they use this screen. */
    public static final int DEFAULT_VALUE = 0;
    public static int clinitMarker;
    public static int classInitMarker;
    public static final int CLASS_INIT = 0;
    public static final int requestCode = 0;
    public static int stateFlag;

    public SharedPreferences sharedpreferences;
    /** 1 when the book is bought with the course. */
    public int isBookSelected;
    /** The book chosen in the book sheet. */
    public int bookIndex;
    /** The upsell sheet and the upsell items chosen in it, by id, with their prices. */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_new_course_detail);
        sharedpreferences = preferences;
        findViewById(R.id.contents_button).setOnClickListener(new ViewClickListener(this, 7));
    }

    /** Goes on with the course once its book was chosen. */
    public void openCourse(CourseModel course) {
        buyCourse(course);
    }

    /** Opens the checkout for the folder course at its price. */
    public void buyCourse(CourseModel course) {
        startCourseCheckout(this, Integer.parseInt(course.getId()), PurchaseType.FolderCourse.getKey(), course.getCourseName(),
                Double.parseDouble(course.getPrice().replace("EMI - ", "")), 0, isBookSelected);
    }

    /** Shows the coupon's result on the payment sheet. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        bindCouponResult(paymentsBinding, discountModel);
    }

    @Override
    public void onOrderPlaced() {
        dismissProgress();
    }

    /** Opens the checkout for the order the payment sheet placed. */
    @Override
    public void showOrder(CustomOrderModel order) {
        startCourseCheckout(this, order.getItemId(), order.getItemType(), order.getItemName(), Double.parseDouble(order.getPrice()),
                Integer.parseInt(order.isStudyMaterialSelected()), Integer.parseInt(order.isBookSelected()));
    }
}
