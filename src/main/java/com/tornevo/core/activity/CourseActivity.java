package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCourseBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;

import app.adapter.CoursePricingPlanAdapter;
import app.adapter.CourseUpSellAdapter;
import app.callback.DelayedAction;
import app.fragments.CourseDetailFragment4;
import app.fragments.CourseFragment;
import app.listeners.CheckoutActivity;
import app.listeners.DialogActionClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.SubmitCouponClickListener;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.view.DetailActionListener;

/**
 * The paid courses, opened from a home tile: the course tabs (CourseFragment) in R.id.layout. A
 * course opens in its detail screen (CourseDetailFragment4) or, when bought, in MyCourseActivity.
 * Started with "screenName" "SEARCH", it shows the course picked in the search directly.
 */
public class CourseActivity extends CheckoutActivity implements DetailActionListener, CoursePricingPlanAdapter.PlanClickListener, CourseUpSellAdapter.OnUpSellActionListener {
    public ActivityCourseBinding binding;
    /** 1 when the book is bought with the course. */
    public int isBookSelected;
    public int couponId;
    /** The pricing plan sheet. */
    public BottomSheetDialog bottomSheetDialog;
    /** The upsell sheet and the upsell items chosen in it, by id, with their prices. */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public CourseUpsellDialogBinding upSellBinding;
    /** The payment-failed dialog, shown by DelayedAction 2. */
    public Dialog dialog;
    /** The payment sheet and its views. */
    public BottomSheetDialog paymentSheet;
    public PaymentsBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The inherited payment-failed dialog, under the name DelayedAction 2 shows.
        dialog = paymentFailedDialog;
        // Only on first creation; after a recreate the fragment manager restores the screen, and
        // adding again would stack a copy.
        if (savedInstanceState == null) {
            // From a search the detail opens alone, off the back stack, so back leaves the
            // activity.
            if ("SEARCH".equals(getIntent().getStringExtra("screenName"))) {
                getSupportFragmentManager().beginTransaction().add(R.id.layout, new CourseDetailFragment4()).commit();
            } else {
                Bundle extras = getIntent().getExtras();
                Fragment fragment = new CourseFragment();
                // The fragment gets its own copy of the extras, or an empty Bundle when there are
                // none.
                fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
                getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment).commit();
            }
        }
    }

    /** The payment-failed dialog opens 200 ms later (DelayedAction 2); it cannot be cancelled. */
    @Override
    public void showPaymentFailedDialog() {
        // Neither back nor an outside touch closes it; the user has to answer it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Posted to the main looper, so it shows on the UI thread whichever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 2), 200);
    }

    /** Shows the selected course's detail screen; back returns to the list. */
    public void showCourseDetail() {
        loadFragment(new CourseDetailFragment4());
    }

    /** Shows the fragment over the current screen; back returns to it. */
    public void loadFragment(Fragment fragment) {
        // This adds rather than replaces: the list stays underneath and back pops the added
        // screen.
        getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment).addToBackStack(null).commit();
    }

    public void openFragment(Fragment fragment) {
        loadFragment(fragment);
    }

    /** Opens a bought course in MyCourseActivity. */
    public void openPaidCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    /** A bought course opens in MyCourseActivity, any other in the detail screen. */
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        // Only the string "1" counts as bought; null or any other value opens the detail screen.
        if ("1".equals(isPaid)) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
            startActivity(intent);
        } else {
            showCourseDetail();
        }
    }

    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        // The course is selected first, so the detail screen shows it.
        courseViewModel.setSelectedCourse(course);
        openCourse(courseId, testSeriesId, isPaid);
    }

    /**
     * Unlike openCourse, a bought course also opens in the detail screen here.
     */
    public void openCourseDetail(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        showCourseDetail();
    }

    /**
     * Buys the course with the given pricing plan ("-1" for none): its up-sells to choose first
     * (DispatchClickListener 0 goes on to payment), or its book to take or leave
     * (app.listeners.CourseActionListener 1 orders it with the course, DialogActionClickListener 1
     * buys the course alone), else the payment sheet at the plan's price.
     */
    public void openPricingDialog(CourseModel course, String pricingPlanId) {
        // One commit saves the plan and drops earlier up-sell items, so this purchase does not
        // inherit them.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).remove("COURSE_UPSELL_ITEMS").apply();
        // Up-sells win over a book, and a book over direct payment; each call opens one sheet at
        // most.
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            // A fresh map each time; onUpSellChecked fills it as items are ticked.
            upSellSelectedItems = new ArrayMap<>();
            upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellBinding = AppUtils.showUpSellSheet(this, upSellDialog, course, upSellSelectedItems, new DispatchClickListener(this, course, 0));
        } else if (AppUtils.hasBook(course)) {
            CourseCardBinding bookBinding = CourseCardBinding.inflate(getLayoutInflater());
            BottomSheetDialog bookDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            android.support.v4.media.CommonCalls.showSheet(bookBinding, bookDialog, true);
            ((TextView) bookBinding.title).setText(course.getBookModel().getTitle());
            ((TextView) bookBinding.price).setText(course.getBookModel().getPrice());
            ((Button) bookBinding.secondaryButton).setOnClickListener(new app.listeners.CourseActionListener(this, bookDialog, course, 1));
            ((Button) bookBinding.primaryButton).setOnClickListener(new DialogActionClickListener(this, bookDialog, course, 1));
            bookDialog.show();
        } else {
            // Falls back to the course price when no plan matches, as with "-1"; with duplicate
            // ids the last match wins.
            String price = course.getPrice();
            if (!AppUtils.isListEmpty(course.getPricingPlans())) {
                for (CoursePricingPlansModel plan : course.getPricingPlans()) {
                    if (pricingPlanId.equals(plan.getId())) {
                        price = plan.getPrice();
                    }
                }
            }
            // Study material is passed as 0 on this path.
            startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), price, this, 0, isBookSelected, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
        }
    }

    /** Keeps the up-sells checked on the sheet by id, and shows the course price plus theirs. */
    @Override
    public void onUpSellChecked(CourseUpSellModel item, boolean isChecked, CourseModel course) {
        if (isChecked) {
            // Keyed by id: ticking an item again replaces its price, unticking drops it.
            upSellSelectedItems.put(item.getId(), item.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(item.getId());
        }
        ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.computeTotalPrice(course, upSellSelectedItems));
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        // Dismissing only a showing sheet avoids a second close of one already gone.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        // The payment sheet shows the saved plan's price when the saved id matches it.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
        // Passing the plan's id lets the loop in openPricingDialog pick that plan's price.
        openPricingDialog(course, plan.getId());
    }

    /**
     * Shows the payment sheet for the course, as MainActivity does: its price (the plan's, when one
     * is chosen), the coupon field (SubmitCouponClickListener 1, answered in showDiscount) and the
     * pay button, which makes the server's order with the coupon, up-sells and plan kept for it and
     * goes on to its checkout at the sheet's price.
     */
    public void startPayment(int itemId, int itemType, String courseName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        // Reset first so a coupon from an earlier sheet does not carry into this one.
        paymentViewModel.resetDiscountModel();
        // A new binding each call; showDiscount writes to whichever sheet was built last.
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentSheet = new BottomSheetDialog(this);
        paymentSheet.setContentView(paymentsBinding.root);
        paymentSheet.setCanceledOnTouchOutside(true);
        // price must be a plain number here, or Double.parseDouble throws.
        AppUtils.bindPaymentDetails(paymentsBinding, details, courseName, Double.parseDouble(price));
        ((LinearLayout) paymentsBinding.proceedLayout).setOnClickListener(new SubmitCouponClickListener(this, itemType, itemId, 1));
        ((LinearLayout) paymentsBinding.paymentOptionLayout).setOnClickListener(view -> {
            // The sheet closes before the order call, so its pay button cannot be pressed twice.
            paymentSheet.dismiss();
            // The price is computed on the tap, so a coupon applied after the sheet opened is
            // counted.
            paymentViewModel.callUpSellPaymentApi(this, itemId, itemType, paymentViewModel.getCouponCode(),
                    paymentViewModel.getTransactionPrice(AppUtils.shownPrice(this, price)), activity);
        });
        if (!paymentSheet.isShowing()) {
            paymentSheet.show();
        }
    }

    /** The result of a coupon check for the payment sheet; null means the coupon was refused. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        // The coupon check's progress closes whatever the result, null included.
        dismissProgress();
        bindCouponResult(paymentsBinding, discountModel);
    }

    public void startPurchase(int itemId, int itemType, String courseName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, courseName, price, activity, studyMaterialSelected, bookSelected, details);
    }

    public void initiatePayment(int itemId, int itemType, String courseName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, courseName, price, activity, studyMaterialSelected, bookSelected, details);
    }

    /** Opens the checkout for the course at the given transaction price, once its order is made. */
    public void initiatePayment(int itemId, int itemType, String courseName, String price, int studyMaterialSelected, int bookSelected) {
        // Example: "EMI - 2499" gives 2499.0; a null price throws NullPointerException.
        startCourseCheckout(this, itemId, itemType, courseName, Double.parseDouble(price.replace("EMI - ", "")), studyMaterialSelected, bookSelected);
    }

    /** Opens a course of a stack (study pass) with the stack's purchase status as its own. */
    public void startTestSeriesPurchase(String courseId, String testSeriesId, String purchaseType) {
        // The stack's purchase type is passed as isPaid, so only "1" opens it as bought.
        openCourse(courseId, testSeriesId, purchaseType);
    }
}
