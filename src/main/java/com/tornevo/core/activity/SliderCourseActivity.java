package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderCourseResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.adapter.CourseUpSellAdapter;
import app.listeners.CheckoutActivity;
import app.listeners.CouponPaymentClickListener;
import app.listeners.ItemClickListener;
import app.listeners.SliderCourseClickListener;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.view.BaseView;
import in.aabhasjindal.otptextview.OtpTextView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course opened from a slider, the feed or a class, started with its "id". The demo button
 * (SliderCourseClickListener 0) verifies the demo code typed in otpResponse; the buy button
 * (SliderCourseClickListener 1) opens a bought or free course, or offers its price or pricing
 * plans. The course is the one last picked (the course view model) when it has that id, else the
 * server's course of that id (get/course_by_id); it is known here as course, courseModel,
 * selectedCourse and selectedCourseModel. The payment sheet's option (ItemClickListener 4) makes
 * the server's order, its instalment button (CouponPaymentClickListener 4) pays the instalment. A
 * course with up-sells offers them first (upsellDialog); its proceed (ItemClickListener 5) orders
 * the course with those checked.
 */
public class SliderCourseActivity extends CheckoutActivity implements CourseUpSellAdapter.OnUpSellActionListener {
    /** Read by ItemClickListener before it uses this screen. */
    public static final int stateFlag = 0;

    /**
     * All four are set together by showCourse and stay null until then, which after loadCourse is
     * only once the server answers.
     */
    public CourseModel course;
    public CourseModel courseModel;
    public CourseModel selectedCourse;
    public CourseModel selectedCourseModel;
    /** Told the outcome of the demo verification. */
    public BaseView requestListener;
    public OtpTextView otpResponse;
    public TextView nameView;
    public TextView priceView;
    public Dialog dialog;
    public Dialog upsellDialog;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public CourseUpsellDialogBinding upSellBinding;
    /** The upsell items picked, by id, with their prices. */
    public Map<String, String> upsellItems = new HashMap<>();
    public int selectedOption;
    /** 1 when a book is bought with the course. */
    public int isBookSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        requestListener = this;
        // The failed-payment dialog comes from CheckoutActivity.
        dialog = paymentFailedDialog;
        // One dialog is reused by every up-sell sheet.
        upsellDialog = new Dialog(this);
        otpResponse = findViewById(R.id.otp_view);
        nameView = findViewById(R.id.course_name);
        priceView = findViewById(R.id.course_price);
        CourseModel selected = courseViewModel.getSelectedCourseModel();
        // The picked course is reused only when its id equals the extra; a missing "id" never
        // matches, so the server is asked.
        if (selected != null && selected.getId() != null && selected.getId().equals(getIntent().getStringExtra("id"))) {
            showCourse(selected);
        } else {
            loadCourse(getIntent().getStringExtra("id"));
        }
        findViewById(R.id.demo_button).setOnClickListener(new SliderCourseClickListener(this, 0));
        findViewById(R.id.buy_button).setOnClickListener(new SliderCourseClickListener(this, 1));
    }

    /** Shows the course and keeps it under each of its names. */
    public void showCourse(CourseModel loaded) {
        course = loaded;
        courseModel = loaded;
        selectedCourse = loaded;
        selectedCourseModel = loaded;
        setTitle(loaded.getCourseName());
        nameView.setText(loaded.getCourseName());
        priceView.setText(AppUtils.formatRsPrice(loaded.getPrice()));
    }

    /** Asks the server for the course of the id. */
    private void loadCourse(String id) {
        // The server takes the id as a single-entry map, for example {"id": "42"}.
        ApiClient.getInstance().getApi().getCourseById(Collections.singletonMap("id", id)).enqueue(new Callback<SliderCourseResponse>() {
            @Override
            public void onResponse(Call<SliderCourseResponse> call, Response<SliderCourseResponse> response) {
                // The answer can arrive after the screen closed; nothing is shown then.
                if (isFinishing()) {
                    return;
                }
                if (response.body() != null && !AppUtils.isListEmpty(response.body().getData())) {
                    // Only the first course of the answer's list is shown.
                    showCourse(response.body().getData().get(0));
                } else {
                    // No such course (or an error answer): the user is told and the empty screen closes.
                    courseNotShown(response.body() == null ? getString(R.string.server_error) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<SliderCourseResponse> call, Throwable t) {
                if (!isFinishing()) {
                    courseNotShown(getString(R.string.server_error));
                }
            }
        });
    }

    /** Tells the user why there is no course to show and closes the screen, which has nothing to act on. */
    private void courseNotShown(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /** Offers the course at the price of the given pricing plan ("-1" for none) in the payment sheet, after its up-sells if it has any. */
    public void showPaymentDialog(String pricingPlanId) {
        // The plan id is saved before either sheet opens, so the up-sell path keeps it too.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        // With up-sells the payment sheet is not built here; their proceed orders the course.
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            showUpSells();
            return;
        }
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.root);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()),
                course.getCourseName(), Double.parseDouble(course.getPrice()));
        String instalment = course.getInstallmentAmount();
        // Instalments show only for an amount that is neither empty, "-1" nor "0": "0" hides the
        // button, "1500" shows it, and so does "0.0".
        boolean instalments = !AppUtils.isNullOrEmpty(instalment) && !"-1".equals(instalment) && !"0".equals(instalment);
        paymentsBinding.installmentButton.setVisibility(instalments ? View.VISIBLE : View.GONE);
        // Integer.parseInt throws when the course id is not a whole number.
        paymentsBinding.installmentButton.setOnClickListener(new CouponPaymentClickListener(this, PurchaseType.Course.getKey(), Integer.parseInt(course.getId()), 4));
        paymentsBinding.paymentOptionLayout.setVisibility(View.VISIBLE);
        ((LinearLayout) paymentsBinding.paymentOptionLayout).setOnClickListener(new ItemClickListener(this, paymentDialog, 4));
        paymentDialog.show();
    }

    /** The course's up-sells to check; the proceed button (ItemClickListener 5) orders the course with them. */
    public void showUpSells() {
        // A fresh map on each sheet, so up-sells checked on an earlier sheet are not ordered.
        upsellItems = new HashMap<>();
        upSellBinding = AppUtils.showUpSellSheet(this, upsellDialog, course, upsellItems, new ItemClickListener(this, course, 5));
    }

    /** Keeps the up-sells checked on the sheet by id, and shows the course price plus theirs. */
    @Override
    public void onUpSellChecked(CourseUpSellModel item, boolean isChecked, CourseModel course) {
        if (isChecked) {
            // Keyed by id, so checking the same up-sell again keeps one entry, priced at its
            // discount price.
            upsellItems.put(item.getId(), item.getDiscountPrice());
        } else {
            upsellItems.remove(item.getId());
        }
        ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.computeTotalPrice(course, upsellItems));
    }

    /** Lets the user pick one of the course's pricing plans. */
    public void showPricingPlans() {
        List<CoursePricingPlansModel> plans = course.getPricingPlans();
        // Labels keep the plans' order, so the tapped index picks the plan; each reads "validity -
        // price", and no plans gives an empty list.
        String[] labels = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            labels[i] = plans.get(i).getValidity() + " - " + plans.get(i).getPrice();
        }
        new AlertDialog.Builder(this)
                .setItems(labels, (d, which) -> {
                    // The plan is kept whole beside its id, as the payment sheet reads its price from it.
                    preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plans.get(which))).apply();
                    showPaymentDialog(plans.get(which).getId());
                })
                .show();
    }

    /** Buys the course. */
    public void buyCourse(String courseId) {
        // 0 is sent as the study id, isBookSelected as the books id.
        startPayment(Integer.parseInt(courseId), PurchaseType.Course.getKey(), 0, isBookSelected,
                new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
    }

    /**
     * Makes the server's order for the course, with the up-sells checked (COURSE_UPSELL_ITEMS), and
     * its checkout at the price its sheet shows (the plan's, or the up-sells' total); the payment
     * then fails here, nothing is paid.
     */
    public void startPayment(int courseId, int itemType, int selectedStudyId, int selectedBooksId, PaymentDetailsModel details) {
        // With up-sells checked, only the up-sell order is made, at the course price plus theirs.
        if (!AppUtils.isMapEmpty(upsellItems)) {
            paymentViewModel.callUpSellPaymentApi(this, courseId, itemType, "", AppUtils.computeTotalPrice(course, upsellItems), this);
            return;
        }
        // Without up-sells, the order goes at the price the sheet shows.
        paymentViewModel.callPaymentApi(this, courseId, itemType, "", paymentViewModel.getTransactionPrice(AppUtils.shownPrice(this, course.getPrice())), this, 0,
                selectedStudyId, selectedBooksId);
    }

    /**
     * Another name for startPayment, with the same arguments.
     */
    public void startPurchase(int courseId, int itemType, int selectedStudyId, int selectedBooksId, PaymentDetailsModel details) {
        startPayment(courseId, itemType, selectedStudyId, selectedBooksId, details);
    }
}
