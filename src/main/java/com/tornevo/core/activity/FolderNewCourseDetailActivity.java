package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.adapter.CourseUpSellAdapter;
import app.listeners.ActionClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.listeners.ViewClickListener;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.view.CustomOrderView;
import app.view.DetailActionListener;
import app.view.FolderCourseCallback;

/**
 * The new-style detail of a folder course, started with its "id" (a home slider banner): the
 * course loaded from the server; its contents button (ViewClickListener 7) opens the course's tab
 * contents, and its buy button the up-sell and payment sheets, which end in the order.
 */
public class FolderNewCourseDetailActivity extends CheckoutActivity implements DetailActionListener, CustomOrderView,
        FolderCourseCallback, CourseUpSellAdapter.OnUpSellActionListener {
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

    public FolderCourseViewModel folderCourseViewModel;
    public CourseModel course;
    public CourseUpsellDialogBinding upSellBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_new_course_detail);
        // These are the preferences CheckoutActivity holds; startPurchase clears the stored
        // up-sell items in them.
        sharedpreferences = preferences;
        findViewById(R.id.contents_button).setOnClickListener(new ViewClickListener(this, 7));
        // The lambda reads the course field when tapped, so it buys the course showCourses loaded,
        // not the value held at creation.
        findViewById(R.id.buy_course).setOnClickListener(view -> startPurchase(course));
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // This screen is passed as the callback; the course comes back through showCourses.
        folderCourseViewModel.getFolderCourseById(getIntent().getStringExtra("id"), this);
    }

    /** The course of the "id": its name, price and description, and buy unless it is bought. */
    @Override
    public void showCourses(List<? extends CourseModel> courses) {
        // An empty list leaves the fields as laid out and course unchanged.
        if (AppUtils.isListEmpty(courses)) {
            return;
        }
        course = courses.get(0);
        // The ViewModel keeps it as the selected course for this screen.
        folderCourseViewModel.setSelectedCourse(course);
        ((TextView) findViewById(R.id.name)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.price)).setText(AppUtils.formatRsPrice(course.getPrice()));
        ((TextView) findViewById(R.id.description)).setText(course.getCourseDescription());
        // Only an isPaid of "1" hides buy. Any other value, null included, shows it.
        findViewById(R.id.buy_course).setVisibility("1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
    }

    /** Buying: the course's up-sells to choose first (ActionClickListener2 0 goes on), else the payment sheet. */
    public void startPurchase(CourseModel course) {
        // Each purchase starts with no up-sells chosen, both in memory and in the stored
        // "COURSE_UPSELL_ITEMS".
        upSellSelectedItems = new ArrayMap<>();
        sharedpreferences.edit().remove("COURSE_UPSELL_ITEMS").apply();
        // A course without up-sells skips the sheet and goes straight to the payment sheet.
        if (AppUtils.isListEmpty(course.getUpSellModelList())) {
            buyCourse(course);
            return;
        }
        upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        // The binding is kept because onUpSellChecked writes the running total into it.
        upSellBinding = AppUtils.showUpSellSheet(this, upSellDialog, course, upSellSelectedItems, new ActionClickListener2(this, course, 0));
    }

    /** Keeps the up-sells checked on the sheet by id, and shows the course price plus theirs. */
    @Override
    public void onUpSellChecked(CourseUpSellModel item, boolean isChecked, CourseModel course) {
        // Keyed by id, so checking an item twice keeps one entry, valued at its discount price.
        // The total below is recomputed from every chosen item on each change.
        if (isChecked) {
            upSellSelectedItems.put(item.getId(), item.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(item.getId());
        }
        ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.computeTotalPrice(course, upSellSelectedItems));
    }

    /** Goes on with the course once its book was chosen. */
    public void openCourse(CourseModel course) {
        buyCourse(course);
    }

    /**
     * The payment sheet of the folder course: its coupon (DispatchClickListener 3), pay now
     * (ItemClickListener 3) and, for an EMI price, pay later (CourseActionListener 5).
     */
    public void buyCourse(CourseModel course) {
        // The order keeps the price string as given, "EMI - " prefix included. The book choice
        // goes as text, e.g. "1".
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                course.getPrice(), "0", String.valueOf(isBookSelected), course.getCourseName());
        // The discount is reset before a new sheet is built, so the sheet does not open with an
        // earlier coupon's result.
        paymentViewModel.resetDiscountModel();
        // A fresh binding and sheet on each purchase. showDiscount writes to whichever binding was
        // built last.
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.root);
        // The shown amount is the price with its "EMI - " prefix stripped: "EMI - 1200" shows
        // 1200.0. A non-numeric price throws NumberFormatException.
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()),
                course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        // Pay later is offered only when the price string starts with "EMI - ".
        paymentsBinding.installmentButton.setVisibility(course.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.installmentButton.setOnClickListener(new app.listeners.CourseActionListener(this, course, order, 5));
        ((LinearLayout) paymentsBinding.proceedLayout).setOnClickListener(new DispatchClickListener(this, order, 3));
        ((LinearLayout) paymentsBinding.paymentOptionLayout).setOnClickListener(new ItemClickListener(this, order, 3));
        paymentDialog.show();
    }

    /** Shows the coupon's result on the payment sheet. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        // Ends any progress dialog before the coupon result is shown.
        dismissProgress();
        bindCouponResult(paymentsBinding, discountModel);
    }

    @Override
    public void onOrderPlaced() {
        dismissProgress();
    }

    /**
     * Pays the order the payment sheet placed: the server's order with the coupon kept, at the
     * price less the coupon; no payment completes here, so it ends in the payment-failed dialog.
     */
    @Override
    public void showOrder(CustomOrderModel order) {
        // The "EMI - " prefix is stripped before the price reaches getTransactionPrice: "EMI -
        // 1200" goes as "1200". The coupon code is the one the ViewModel holds.
        paymentViewModel.callPaymentApi(this, order.getItemId(), order.getItemType(), paymentViewModel.getCouponCode(),
                paymentViewModel.getTransactionPrice(order.getPrice().replace("EMI - ", "")), this, 0);
    }
}
