/*
 * Shared base for checkout screens. Once the view exists it sets up the payment, dashboard,
 * BharatX, course, custom-payment and dynamic-link view models, the two preference stores, the
 * session and the host activity, and then acts as the callback target for them. Coupon handling
 * reads the shown prices straight from a PaymentsBinding. It rewrites the discount, kicker and
 * final-price rows, then decides whether referral credits may be offered and stores the chosen
 * amount in preferences. A permission launcher holds one pending dynamic link and generates it
 * once storage permission is granted. The progress dialog is dismissed on pause, stop and destroy.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.gson.Gson;

import app.listeners.CheckoutActivity;
import app.logging.Logger;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.util.UserSession;
import app.view.BaseView;
import app.view.BharatXPaymentListener;
import app.view.DynamicLinkView;

import java.util.Objects;

public class BasePaymentFragment extends Fragment implements BaseView, DynamicLinkView, BharatXPaymentListener {

    public SharedPreferences preferences;
    /**
     * Holds the tiles preference store, separate from the app preferences used for coupons,
     * credits and transaction data.
     */
    public SharedPreferences secondaryPreferences;
    public UserSession session;
    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public BharatXViewModel bharatXViewModel;
    public CourseViewModel courseViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public static final int ZERO_VALUE = 0;
    public ProgressDialog progressDialog;
    /**
     * Set in onViewCreated from the hosting activity; navigateBack and onTransactionSuccess skip
     * their host call while it is null.
     */
    public CheckoutActivity host;
    public ActivityResultLauncher<String> activityLauncher;
    public DynamicLinkModel pendingDynamicLink; // Link waiting for the permission result
    /**
     * Set on attach and cleared on detach, so code that runs after detach gets a null context
     * here.
     */
    public Context context;
    /** The context this fragment is attached to, as the click handlers name it. */
    public Context activityContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activityContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each provider is scoped to this fragment, so the view models survive configuration
        // changes and are shared with nothing outside it.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        preferences = AppUtils.getAppPreferences(context);
        secondaryPreferences = AppUtils.getTilesPreferences(context);
        session = new UserSession(context);
        // The hosting activity must implement CheckoutActivity, or this cast throws
        // ClassCastException.
        host = (CheckoutActivity) getActivity();

        // Registered in onViewCreated, before the fragment starts, which the result API requires;
        // a grant consumes the single pending link, while a denial keeps it until openLink
        // replaces it.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                if (pendingDynamicLink != null) {
                    dynamicLinksViewModel.generateDynamicLink(context, pendingDynamicLink);
                    pendingDynamicLink = null;
                }
            } else {
                Toast.makeText(context, "Permission denied to download course videos.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * onPause, onStop and onDestroy all dismiss the dialog, so it never outlives a visible screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dismissProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgress();
    }

    @Override
    public final void navigateBack() {
        if (host != null) host.navigateBack();
    }

    /**
     * Rescales a visible kicker to the discounted price: the kicker's share of originalPrice is
     * applied to totalPayable and rounded up. For example, with original 1000, kicker 100 and
     * payable 800, the share is 10%, the kicker becomes 80, and the final price is 800 - 100 + 80
     * = 780.
     */
    private void applyKicker(PaymentsBinding paymentsBinding, double totalPayable, double originalPrice) {
        if (paymentsBinding.kickerLayout.getVisibility() == View.VISIBLE) {
            // The kicker text must parse as a number once the "+ ₹" prefix is stripped; otherwise
            // NumberFormatException propagates to applyCoupon.
            final String kickerAsString = paymentsBinding.kickerAmount.getText().toString().replace("+ ₹", "").trim();

            final double kicker = Double.parseDouble(kickerAsString);
            final double kickerPercentage = (100.0 / originalPrice) * kicker;
            final double kickerPercentageOnDiscount = (kickerPercentage / 100) * totalPayable;
            final double kickerPayment = Math.ceil(kickerPercentageOnDiscount);
            final double snapshotTotalPrice = totalPayable - kicker;

            Logger.debug("Calculated Kicker - %s | Kicker Percentage - %s | Kicker on discount - %s", kicker, kickerPercentage,
                    kickerPayment);
            Logger.debug("Price after discount - %s", snapshotTotalPrice);

            paymentsBinding.kickerLayout.setVisibility(View.VISIBLE);
            paymentsBinding.priceBreakdownLayout.setVisibility(View.VISIBLE);
            paymentsBinding.kickerAmount.setText("+ " + AppUtils.formatRupees(kickerPayment));
            paymentsBinding.finalPrice.setText(AppUtils.formatRupees(snapshotTotalPrice + kickerPayment));
        }
    }

    @Override
    public final void openLink(DynamicLinkModel dynamicLinkModel) {
        // With permission already held, the link is generated at once; otherwise it waits in
        // pendingDynamicLink for the launcher callback.
        if (AppUtils.hasStoragePermission(requireActivity())) {
            // Permission already granted
            dynamicLinksViewModel.generateDynamicLink(context, dynamicLinkModel);
        } else {
            // Keep the link until the permission result arrives
            pendingDynamicLink = dynamicLinkModel;
            AppUtils.requestStoragePermission(activityLauncher);
        }
    }

    @Override
    public final void shareLink(String shareMessage) {
        AppUtils.shareAppLogo(host, AppUtils.buildShareMessage(shareMessage));
    }

    /**
     * The message, event and warning callbacks do nothing here; onWarning is not final, so
     * subclasses may override it.
     */
    @Override
    public final void onMessageReceived(String message) {
    }

    @Override
    public final void onEventReceived(int status, String txnId, int userId, int code, int amountPaid) {
    }

    @Override
    public void onWarning(String error) {
    }

    /**
     * Forwards the order id, adjusted price and kicker to the dashboard view model unchanged.
     */
    public final void saveLead(String orderId, int adjustPrice, int kicker) {
        this.dashboardViewModel.insertLeads(orderId, adjustPrice, kicker);
    }

    /**
     * A null model shows the invalid-coupon state. A non-null model applies a flat-price discount
     * if one is set, or else a percentage, then recomputes which referral credits may be used. If
     * the model has neither a flat price nor a percentage, couponResult stays 0, so the credit
     * clamp below goes negative and the box is hidden.
     */
    public final void applyCoupon(PaymentsBinding b, DiscountModel model) {
        double discount = 0, couponResult = 0;
        if (model == null) {
            b.couponInputLayout.setVisibility(View.GONE);
            b.couponStatusLayout.setVisibility(View.VISIBLE);
            b.couponStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_red, getResources().newTheme()));
            b.couponStatusText.setTextColor(getResources().getColor(R.color.red_900));
            b.couponStatusText.setText(getResources().getString(R.string.invalid_coupon));
            b.discountLayout.setVisibility(View.GONE);
            // The breakdown stays visible only when the kicker row still needs it.
            b.priceBreakdownLayout.setVisibility(b.kickerLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            ((CheckBox) b.useCreditsCheckBox).setChecked(false);
            b.couponHint.setVisibility(View.GONE);

            // The stored credits are kept as a string and default to "0"; text that is not a
            // number throws here.
            double availableCredits = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));

            String configurationJson = preferences.getString("CONFIGURATION_MODEL", null);
            // Gson returns null for a null string, so a missing configuration leaves
            // configurationModel null, and the credit checks below treat that case as credits
            // being off.
            ConfigurationModel configurationModel = new Gson().fromJson(configurationJson, ConfigurationModel.class);

            b.couponInputLayout.setVisibility(View.GONE);
            b.couponStatusLayout.setVisibility(View.VISIBLE);
            b.couponStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_green, getResources().newTheme()));
            b.couponStatusText.setTextColor(getResources().getColor(R.color.success));
            b.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), model.getCouponMessage()));

            // The flat price takes priority, and the percentage branch runs only when the flat
            // price is empty or "0".
            if (!AppUtils.isNullOrEmpty(model.getFlatPrice()) && !model.getFlatPrice().equals("0")) {
                b.discountLayout.setVisibility(View.VISIBLE);
                b.priceBreakdownLayout.setVisibility(View.VISIBLE);

                // When the kicker row is showing, the base is the current final price, which
                // already includes the kicker; otherwise it is the original price. In both cases
                // "₹" is stripped before parsing.
                String mOriginalPrice = b.kickerLayout.getVisibility() == View.VISIBLE ? b.finalPrice.getText().toString().replace("₹", "").trim() : b.originalPrice.getText().toString().replace("₹", "").trim();
                double price = Double.parseDouble(model.getFlatPrice());
                // A max discount of empty, "0" or "-1" means no cap. For example, a flat 500 with
                // a max of 300 is cut to 300, and the status reads "Flat 300/- Off".
                if (!AppUtils.isNullOrEmpty(model.getMaxDiscount()) && !"0".equals(model.getMaxDiscount()) && !"-1".equals(model.getMaxDiscount())) {
                    if (price > Double.parseDouble(model.getMaxDiscount())) {
                        price = Double.parseDouble(model.getMaxDiscount());
                        b.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + model.getMaxDiscount() + "/- Off"));
                    }
                }

                b.discountAmount.setText("- " + AppUtils.formatRupees(price));
                // For example, a base of 1000 less 300 gives 700; ceil only matters when the base
                // or discount has a fraction.
                couponResult = Math.ceil(Double.parseDouble(mOriginalPrice) - price);
                b.finalPrice.setText(AppUtils.formatRupees(couponResult));

                applyKicker(b, couponResult, Double.parseDouble(mOriginalPrice));

                Logger.debug("Total Price - %s", couponResult);
            } else if (!AppUtils.isNullOrEmpty(model.getPercentOff()) && !model.getPercentOff().equals("0")) {
                b.discountLayout.setVisibility(View.VISIBLE);
                b.priceBreakdownLayout.setVisibility(View.VISIBLE);
                String mOriginalPrice = b.kickerLayout.getVisibility() == View.VISIBLE ? b.finalPrice.getText().toString().replace("₹", "").trim() : b.originalPrice.getText().toString().replace("₹", "").trim();
                // For example, 20% of 1000 gives 200; with a max of 150 the discount becomes 150
                // and the result is 850.
                discount = (Double.parseDouble(model.getPercentOff()) / 100.0f) * Double.parseDouble(mOriginalPrice);
                if (!AppUtils.isNullOrEmpty(model.getMaxDiscount()) && !"0".equals(model.getMaxDiscount()) && !"-1".equals(model.getMaxDiscount())) {
                    if (discount > Double.parseDouble(model.getMaxDiscount())) {
                        discount = Double.parseDouble(model.getMaxDiscount());
                        b.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + model.getMaxDiscount() + "/- Off"));
                    }
                }

                b.discountAmount.setText("- " + AppUtils.formatRupees(discount));
                couponResult = Math.ceil(Double.parseDouble(mOriginalPrice) - discount);
                b.finalPrice.setText(AppUtils.formatRupees(couponResult));

                applyKicker(b, couponResult, Double.parseDouble(mOriginalPrice));

                Logger.debug("Total Price - %s", couponResult);
            }
            final double total = couponResult;
            // Credits are hidden and any earlier selection removed when the configuration or its
            // refer-and-earn flag is missing, or when the flag is anything but "1".
            if (Objects.equals(availableCredits, ZERO_VALUE) || configurationModel == null || AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
                availableCredits = 0;
                preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                b.useCreditsCheckBox.setVisibility(View.GONE);
            } else {
                if (!configurationModel.getEnableReferEarn().equals("1")) {
                    availableCredits = 0;
                    preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    b.useCreditsCheckBox.setVisibility(View.GONE);
                } else {
                    // At least 10 must remain payable. With a total of 700, 50 credits stay 50;
                    // 695 credits would leave 5, so they drop to 690. With a total of 8, credits
                    // become -2 and the box is hidden.
                    availableCredits = total - availableCredits < 10 ? total - 10 : availableCredits;
                    if (availableCredits <= 0) {
                        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        b.useCreditsCheckBox.setVisibility(View.GONE);
                    } else {
                        b.useCreditsCheckBox.setVisibility(View.VISIBLE);
                        ((CheckBox) b.useCreditsCheckBox).setText("Use Credits : ₹ " + availableCredits);
                    }
                }
            }

            // The listener captures this call's total and credits; each applyCoupon installs a new
            // listener that replaces the previous one.
            final double credits = availableCredits;
            ((CheckBox) b.useCreditsCheckBox).setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    // Checking shows total minus credits and stores the amount under
                    // CURRENT_REFERRAL_CREDITS; unchecking restores the total and removes that
                    // key.
                    b.finalPrice.setText(AppUtils.formatRupees(credits > 0 ? (total - credits) : 0));
                    Logger.debug("Discount after referral credits : %s | Updated balance : %s", total, total - credits);
                    preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
                    ((CheckBox) b.useCreditsCheckBox).setText("Applied : ₹ " + credits);
                } else {
                    b.finalPrice.setText(AppUtils.formatRupees(total));
                    Logger.debug("Discount after removing credits : %s", total);
                    preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    ((CheckBox) b.useCreditsCheckBox).setText("Use Credits : ₹ " + credits);
                }
            });
        }
    }

    @Override
    public void onTransactionSuccess() {
        // Uses the attached context, so it expects the fragment to still be attached.
        Toast.makeText(this.context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        if (host != null) {
            host.showPurchaseNotification(AppUtils.popPurchaseNotification(this.context));
        }
    }

    @Override
    public final void buyFreeCourse(String data) {
        // Passes this fragment as the view that receives the course view model's callbacks.
        this.courseViewModel.buyCourseForFree(this, data);
    }

    @Override
    public final void startBharatXWebView(BharatXDataModel response) {
        // The whole response is saved as JSON under BHARATX_TRANSACTION_MODEL before the web view
        // opens at its redirect URL.
        this.preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(response)).apply();

        Intent intent = new Intent(this.getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", response.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public final void openCheckScreen(String text, String str, int i) {
        Intent intent = new Intent(getActivity(), CheckActivity.class);
        intent.putExtra("title", text);
        intent.putExtra("message", str);
        intent.putExtra("type", i);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect together with FLAG_ACTIVITY_NEW_TASK: the check
        // screen opens in place of the current task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Each call creates a fresh dialog and overwrites progressDialog, so dismissProgress
        // reaches only the most recent one.
        if (requireActivity().isFinishing()) return;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    public void dismissProgress() {
        try {
            // requireActivity throws when no activity is attached; the catch turns that into a
            // printed stack trace rather than a crash.
            if (requireActivity().isFinishing()) return;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
