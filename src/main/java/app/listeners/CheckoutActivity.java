/*
 * Runs the checkout screen, its payment callbacks and the sign-out path. onCreate sets up the
 * screen state and several activity-scoped view models, and registers a storage-permission
 * launcher. bindCouponResult and updateKickerPrice recompute the displayed price and the referral
 * credits from a coupon. startCourseCheckout and startCheckout open the Razorpay checkout. Success
 * leads to onTransactionSuccess, which posts a purchase notification through
 * showPurchaseNotification. Most methods share the app preferences in preferences, which
 * attachBaseContext sets first, before onCreate, so the saved language is applied before any
 * resources load.
 */
package app.listeners;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentFailedDialog;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.razorpay.Checkout;

import app.bridge.ApiVersionStore;
import app.bridge.NotificationHelper;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.util.GoogleSignInHelper;
import app.util.UserSession;
import app.view.BaseView;
import app.view.BharatXPaymentListener;
import app.view.DynamicLinkView;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.app.NotificationCompat;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class CheckoutActivity extends androidx.appcompat.app.AppCompatActivity implements BaseView, BharatXPaymentListener, DynamicLinkView {

    /**
     * Both fields come from AppUtils.getAppPreferences. preferences is also assigned in
     * attachBaseContext, so it is usable before onCreate runs.
     */
    public SharedPreferences preferences, settingsPreferences;
    /** The same app preferences as preferences, under the name the listeners read. */
    public SharedPreferences sharedPreferences;
    public DashboardViewModel dashboardViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Holds the link to generate while the storage permission request is pending. The launcher
     * callback in onCreate reads it once the permission is granted.
     */
    public DynamicLinkModel pendingDynamicLink;
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * activity reaches STARTED.
     */
    public androidx.activity.result.ActivityResultLauncher<String> activityResultLauncher;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public CourseViewModel courseViewModel;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        if (com.paytm.pgsdk.ScreenshotFlags.secureWindows)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // ViewModelProvider(this) scopes each view model to this activity, so each instance
        // survives configuration changes.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        userSession = new UserSession(this);
        preferences = AppUtils.getAppPreferences(this);
        sharedPreferences = preferences;
        settingsPreferences = AppUtils.getAppPreferences(this);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        paymentFailedDialog = new PaymentFailedDialog(this, this);
        // Granted: generates the pending link, if one was stored by openLink. Denied: only shows a
        // toast, and the stored link is kept.
        activityResultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                result -> {
                    if (result) {
                        if (pendingDynamicLink != null) {
                            dynamicLinksViewModel.generateDynamicLink(this, pendingDynamicLink);
                        }
                    } else
                        Toast.makeText(this, "Please provide Storage Permission to Enable File downloads", Toast.LENGTH_LONG).show();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button closes the screen, but the item is still passed to super.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same call in onPause and onStop means a progress dialog never outlives the visible
        // screen, within the limits of dismissProgress's own guard.
        dismissProgress();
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /** The screen's action bar, or null when its theme has none. */
    public final androidx.appcompat.app.ActionBar getAppActionBar() {
        return getSupportActionBar();
    }

    @Override
    public final void showProgress() {
        if (!isFinishing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public final void dismissProgress() {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Blocks both back-press and outside-touch cancel. Posting to the main looper with a 200 ms
     * delay lets this be called from any thread and shows the dialog after the current UI work.
     */
    public void showPaymentFailedDialog() {
        paymentFailedDialog.setCancelable(false);
        paymentFailedDialog.setCanceledOnTouchOutside(false);
        new Handler(Looper.getMainLooper()).postDelayed(paymentFailedDialog::show, 200);
    }

    public static final int NONE = 0;
    public PaymentFailedDialog paymentFailedDialog;
    public ProgressDialog progressDialog;
    public UserSession userSession;

    @Override
    public void startBharatXWebView(BharatXDataModel bharatXDataModel) {
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new com.google.gson.Gson().toJson(bharatXDataModel)).apply();
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }


    @Override
    public final void onTransactionSuccess() {
        Toast.makeText(this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        PurchaseNotificationModel m = AppUtils.popPurchaseNotification(this);
        showPurchaseNotification(m);
    }

    /**
     * Always removes the item with this id from NotificationHelper first. For PurchaseType.None
     * nothing else happens. The id must be a numeric string, because it is parsed as the
     * notification id and the PendingIntent request code.
     */
    public final void showPurchaseNotification(PurchaseNotificationModel m) {
        NotificationHelper notificationHelper = new NotificationHelper(this);
        notificationHelper.removeItem(m.getId());
        if (m.getType() != PurchaseType.None) {
            ApiVersionStore versionStore = new ApiVersionStore(this);
            // Forces the API version key for the matching list through ApiVersionStore. Other
            // types have no case here and force nothing.
            switch (m.getType()) {
                case Course:
                    versionStore.forceUpdate("NORMAL_COURSE_LIST_API_VERSION");
                    break;
                case TestSeries:
                    versionStore.forceUpdate("PAID_TEST_SERIES_API_VERSION");
                    break;
                case FolderCourse:
                    versionStore.forceUpdate("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                    break;
            }
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "bharticoncept");
            mBuilder.setSmallIcon(R.drawable.ic_notification_icon);
            mBuilder.setContentTitle(m.getTitle() + " Purchased Successfully!");
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(this.getResources().getString(R.string.purchased_notification_message, m.getTitle()));
            mBuilder.setStyle(bigStyle);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentText(this.getResources().getString(R.string.purchased_notification_message, m.getTitle()));
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Notification channels exist only from Android O. Creating a channel with an existing
            // id does not duplicate it, so repeating this on every purchase is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("bharticoncept", "bharticoncept", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(notificationChannel);
                mBuilder.setChannelId("bharticoncept");
            }
            Intent resultIntent = new Intent();
            // These flags apply only to the bare Intent that types without a case below keep. The
            // Course and TestSeries cases replace it with new Intents that do not carry them.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            switch (m.getType()) {
                case Course:
                    resultIntent = new Intent(this, MyCourseActivity.class);
                    resultIntent.putExtra("courseid", m.getId());
                    resultIntent.putExtra("testid", m.getTestId());
                    resultIntent.putExtra("isPurchased", "1");
                    resultIntent.putExtra("is_notification", true);
                    break;
                case TestSeries:
                    resultIntent = new Intent(this, SliderTestSeriesActivity.class);
                    resultIntent.putExtra("is_notification", true);
                    resultIntent.putExtra("id", m.getId());
                    break;
            }

            PendingIntent resultPendingIntent;
            // Check SDK Version & Create Pending Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) // SDK 23
                resultPendingIntent = PendingIntent.getActivity(this, Integer.parseInt(m.getId()), resultIntent, PendingIntent.FLAG_IMMUTABLE);
            else
                resultPendingIntent = PendingIntent.getActivity(this, Integer.parseInt(m.getId()), resultIntent, PendingIntent.FLAG_ONE_SHOT);
            mBuilder.setContentIntent(resultPendingIntent);
            // With an image, Glide loads the bitmap asynchronously, and NotificationBitmapTarget
            // posts the notification with the image, or without it on failure or clear. Without an
            // image, the notification is posted at once. Reusing the id replaces an earlier
            // notification for the same purchase.
            if (!AppUtils.isNullOrEmpty(m.getImage()))
                com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(m.getImage())
                        .into(new NotificationBitmapTarget(mBuilder, mNotificationManager, m));
            else
                mNotificationManager.notify(Integer.parseInt(m.getId()), mBuilder.build());
        }
    }

    @Override
    public void openCheckScreen(String s, String s1, int i) {
        Intent checkActivity = new Intent(this, CheckActivity.class);
        checkActivity.putExtra("title", s);
        checkActivity.putExtra("message", s1);
        checkActivity.putExtra("type", i);
        // CLEAR_TASK only has an effect together with FLAG_ACTIVITY_NEW_TASK, so both are set.
        checkActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(checkActivity);
    }

    /**
     * With purchase true, it drops the pending credit amount, clears NotificationHelper's items
     * and shows the payment-failed dialog before recording the lead. With false, it only records
     * the lead through dashboardViewModel.insertLeads.
     */
    public final void submitReferralLeads(String permission, int item_type, int item_id, boolean purchase) {
        if (purchase) {
            preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            new NotificationHelper(this).clearItems();
            showPaymentFailedDialog();
        }
        dashboardViewModel.insertLeads(permission, item_type, item_id);
    }

    /**
     * Subtracts the used credits from the available credits and stores the result. For example,
     * available "50" and current "12.5" give 50 - 12 = 38, stored as "38". Available must be an
     * integer string, or Integer.parseInt throws. Current may be decimal, and the cast truncates
     * it toward zero.
     */
    public final void updateRemainingCredits() {
        String availableCredits = preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0");
        String currentCredits = preferences.getString("CURRENT_REFERRAL_CREDITS", "0");
        int remainingCredits = Integer.parseInt(availableCredits) - (int) Double.parseDouble(currentCredits);
        Timber.e("Total Credits - %s | Used Credits - %s | Remaining Credits - %s", availableCredits, currentCredits, remainingCredits);
        // The two edits are separate apply() calls, each written asynchronously in order.
        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        preferences.edit().putString("AVAILABLE_REFERRAL_CREDITS", String.valueOf(remainingCredits)).apply();
    }

    /**
     * A null discountModel marks the coupon invalid. Otherwise a flat discount is tried first,
     * then a percentage discount. Afterwards the referral-credit checkbox is rebuilt against the
     * new price.
     */
    public final void bindCouponResult(PaymentsBinding binding, DiscountModel discountModel) {
        binding.progressBar.setVisibility(View.GONE);
        // priceFinal stays 0 when neither discount branch runs. The referral cap then gives 0 - 10
        // = -10, which hides the credit checkbox.
        double priceFinal = 0;
        if (discountModel == null) {
            binding.checkingGroup.setVisibility(View.GONE);
            binding.resultGroup.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_red, getTheme()));
            binding.couponStatusText.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponStatusText.setText(getResources().getString(R.string.invalid_coupon));
            binding.discountInfoRow.setVisibility(View.GONE);
            // The summary remains visible only if the kicker row is showing.
            binding.summaryLayout.setVisibility(binding.kickerRow.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            double totalPrice = 0;
            ((CheckBox) binding.referralCheckBox).setChecked(false);
            binding.creditsInfo.setVisibility(View.GONE);
            double availableReferralCredits = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            // Gson returns null for a missing CONFIGURATION_MODEL key, and the null check further
            // down covers that.
            ConfigurationModel configurationModel = new com.google.gson.Gson().fromJson(preferences.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
            binding.checkingGroup.setVisibility(View.GONE);
            binding.resultGroup.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_green, getTheme()));
            binding.couponStatusText.setTextColor(getResources().getColor(R.color.success));
            binding.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));

            // The price source is priceText when the kicker row is visible, otherwise
            // basePriceText, with the ₹ sign stripped. For example, base 1000, flat "200" and max
            // "150" give userPrice 150 and a final price of ceil(1000 - 150) = 850.
            if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) && !discountModel.getFlatPrice().equals("0")) {
                binding.discountInfoRow.setVisibility(View.VISIBLE);
                binding.summaryLayout.setVisibility(View.VISIBLE);
                String priceStr;
                if (binding.kickerRow.getVisibility() == View.VISIBLE)
                    priceStr = binding.priceText.getText().toString().replace("₹", "").trim();
                else
                    priceStr = binding.basePriceText.getText().toString().replace("₹", "").trim();
                double userPrice = Double.parseDouble(discountModel.getFlatPrice());
                // A max discount that is empty, "0" or "-1" means no cap. When the cap applies,
                // the status text shows the capped flat amount instead of the coupon message.
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount())) {
                    if (userPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                        userPrice = Double.parseDouble(discountModel.getMaxDiscount());
                        binding.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                    }
                }
                binding.discountText.setText("- " + AppUtils.formatRupees(userPrice));
                // Math.ceil rounds the payable price up to a whole rupee.
                priceFinal = Math.ceil(Double.parseDouble(priceStr) - userPrice);
                binding.priceText.setText(AppUtils.formatRupees(priceFinal));
                totalPrice = priceFinal;
                updateKickerPrice(binding, priceFinal, Double.parseDouble(priceStr));
                Timber.e("Total Price - %s", priceFinal);
            } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) && !discountModel.getPercentOff().equals("0")) {
                binding.discountInfoRow.setVisibility(View.VISIBLE);
                binding.summaryLayout.setVisibility(View.VISIBLE);
                String priceStr;
                if (binding.kickerRow.getVisibility() == View.VISIBLE)
                    priceStr = binding.priceText.getText().toString().replace("₹", "").trim();
                else
                    priceStr = binding.basePriceText.getText().toString().replace("₹", "").trim();
                // The percentage applies to the parsed price. For example, 20% of 999 is 199.8, so
                // the final price is ceil(799.2) = 800, unless a max discount caps it first.
                double userPrice = Double.parseDouble(discountModel.getPercentOff()) / 100 * Double.parseDouble(priceStr);
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount())) {
                    if (userPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                        userPrice = Double.parseDouble(discountModel.getMaxDiscount());
                        binding.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                    }
                }
                binding.discountText.setText("- " + AppUtils.formatRupees(userPrice));
                priceFinal = Math.ceil(Double.parseDouble(priceStr) - userPrice);
                binding.priceText.setText(AppUtils.formatRupees(priceFinal));
                totalPrice = priceFinal;
                updateKickerPrice(binding, priceFinal, Double.parseDouble(priceStr));
                Timber.e("Total Price - %s", priceFinal);
            }
            // Referral credits are hidden and cleared when the configuration is missing, or when
            // refer-and-earn is empty or not "1".
            if (Objects.equals(availableReferralCredits, Integer.valueOf(0)) || configurationModel == null || AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
                availableReferralCredits = 0;
                preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.referralCheckBox.setVisibility(View.GONE);
            } else {
                if (!configurationModel.getEnableReferEarn().equals("1")) {
                    availableReferralCredits = 0;
                    preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    binding.referralCheckBox.setVisibility(View.GONE);
                } else {
                    // Caps the credits so at least 10 stays payable. For example, price 100 with
                    // 95 credits gives 100 - 95 = 5 < 10, so the credits become 90. A price of 8
                    // gives -2, which hides the box.
                    if ((priceFinal - availableReferralCredits) < 10)
                        availableReferralCredits = priceFinal - 10;
                    if (availableReferralCredits <= 0) {
                        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        binding.referralCheckBox.setVisibility(View.GONE);
                    } else {
                        binding.referralCheckBox.setVisibility(View.VISIBLE);
                        ((CheckBox) binding.referralCheckBox).setText("Use Credits : ₹ " + availableReferralCredits);
                    }
                }
            }

            // The listener receives the capped credits and totalPrice, which is 0 when no discount
            // branch ran.
            double referralCredits = availableReferralCredits;
            ((CheckBox) binding.referralCheckBox).setOnCheckedChangeListener(new ReferralCheckListener(this, referralCredits, binding, totalPrice));
        }
    }

    /**
     * Scales the kicker by the same ratio as the discount. For example, base 1000 and kicker 100
     * give 10%. A discounted price of 850 then gives ceil(85) = 85, and the shown price is 850 -
     * 100 + 85 = 835. The kicker text must parse as a number once "+ ₹" is removed.
     */
    public final void updateKickerPrice(PaymentsBinding binding, double priceFinal, double priceBase) {
        if (binding.kickerRow.getVisibility() == View.VISIBLE) {
            double kicker = Double.parseDouble(binding.kickerText.getText().toString().replace("+ ₹", "").trim());
            double kickerPercentage = (100 / priceBase) * kicker;
            double kickerOnDiscount = Math.ceil((kickerPercentage / 100) * priceFinal);
            double discountAfterKicker = priceFinal - kicker;
            Timber.e("Calculated Kicker - %s | Kicker Percentage - %s | Kicker on discount - %s", kicker, kickerPercentage, kickerOnDiscount);
            Timber.e("Price after discount - %s", discountAfterKicker);
            binding.kickerRow.setVisibility(View.VISIBLE);
            binding.summaryLayout.setVisibility(View.VISIBLE);
            binding.kickerText.setText("+ " + AppUtils.formatRupees(kickerOnDiscount));
            binding.priceText.setText(AppUtils.formatRupees(discountAfterKicker + kickerOnDiscount));
        }
    }

    /**
     * This screen takes no action on these events.
     */
    @Override
    public void onEventReceived(int itemType, String itemId, int booksId, int recordedId, int downloadsId) {

    }

    @Override
    public void onMessageReceived(String code) {

    }

    /**
     * Builds the notes object from preferences and the session, then opens Razorpay with it. The
     * walletAmount argument is sent as item_type. The upsell map and installment model are null
     * when their keys are absent, which sends empty strings.
     */
    public final void startCourseCheckout(Activity activity, int course_id, int walletAmount, String courseName, double finalPrice, int selectedStudyId, int selectedBooksId) {
        final Checkout co = new Checkout();
        co.setImage(R.drawable.app_logo);
        JSONObject obj = new JSONObject();
        Map<String, String> upsellItems = (Map<String, String>) new com.google.gson.Gson().fromJson(preferences.getString("COURSE_UPSELL_ITEMS", null), new UpsellItemsType().getType());
        CourseModel courseModel = new com.google.gson.Gson().fromJson(preferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        String userCredits = AppUtils.getReferralCreditsString(preferences);
        try {
            obj.put("base_url", "https://backend.acmetutor.example");
            obj.put("user_id", userSession.getUserId());
            obj.put("item_type", walletAmount);
            obj.put("item_id", course_id);
            obj.put("amount", finalPrice);
            obj.put("is_studymaterial_selected", selectedStudyId);
            obj.put("is_book_selected", selectedBooksId);
            obj.put("upsell_items", !AppUtils.isMapEmpty(upsellItems) ? AppUtils.joinMapKeys(upsellItems) : "");
            obj.put("upsell_prices", !AppUtils.isMapEmpty(upsellItems) ? new com.google.gson.Gson().toJson(upsellItems) : "");
            obj.put("installment_no", courseModel == null ? "" : AppUtils.joinInstallmentNos(courseModel.getInstallationModels()));
            obj.put("pricing_plan_id", preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            if (paymentViewModel.getDiscount() != null) {
                obj.put("coupon_code", paymentViewModel.getDiscount().getCouponCode());
            }
            // refer_credits is added only when AppUtils returns a non-empty credit string. The
            // coupon code is added only when the view model holds a discount.
            if (!AppUtils.isNullOrEmpty(userCredits)) obj.put("refer_credits", userCredits);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", "Acme Tutor");
            // The state comes from the default shared preferences of the session's context, not
            // from the app preferences used above.
            options.put("description", courseName + "&&state=" + (PreferenceManager.getDefaultSharedPreferences(userSession.context)).getString("state", ""));
            options.put("currency", "INR");
            options.put("amount", finalPrice);
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getContact());
            options.put("payment_capture", 1);
            options.put("notes", obj);
            co.open(activity, options);
            Timber.e(options.toString());

        } catch (Exception e) {
            Timber.e(getResources().getString(R.string.error_razorpay), e);
            // The checkout could not open (on this machine no payment key is set): nothing was paid.
            showPaymentFailedDialog();
        }
    }

    /**
     * Same options as startCourseCheckout, but the caller supplies the notes. On failure it only
     * logs, with no payment-failed dialog.
     */
    public final void startCheckout(Activity activity, String courseName, double finalPrice, JSONObject obj) {
        final Checkout co = new Checkout();
        co.setImage(R.drawable.app_logo);
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", "Acme Tutor");
            options.put("description", courseName + "&&state=" + (PreferenceManager.getDefaultSharedPreferences(userSession.context)).getString("state", ""));
            options.put("currency", "INR");
            options.put("amount", finalPrice);
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getContact());
            options.put("payment_capture", 1);
            options.put("notes", obj);
            co.open(activity, options);
            Timber.e(options.toString());
        } catch (Exception e) {
            Timber.e(getResources().getString(R.string.error_razorpay), e);
        }
    }

    @Override
    public final void navigateBack() {
        if (preferences.getBoolean("GOOGLE_SIGN_IN", false)) {
            try {
                Context applicationContext = getApplicationContext();
                GoogleSignInOptions signInOptions = GoogleSignInHelper.getInstance().getOptions(getApplicationContext());
                Objects.requireNonNull(signInOptions, "null reference");
                GoogleSignIn.getClient(applicationContext, signInOptions).signOut().addOnCompleteListener(this, new GoogleSignOutListener(this));
            } catch (Exception e) {
                Timber.e("Google SignOut error: %s", e.getMessage().toString());
            }
        }
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            Timber.e("FirebaseAuth SignOut error: %s", e.getMessage().toString());
        }
        userSession.clearSession();
        dashboardViewModel.clearData();
        File dir = new File(AppUtils.getAppFolderPath(this));
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // File.delete fails on a non-empty subdirectory, so only files and empty
                    // folders directly in the app folder are removed.
                    new File(dir, child).delete();
                }
            }
        }
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // looper thread such as the main thread.
        Handler handler = new Handler();
        // Queue refresh tasks on the shared client
        li.DataClient client = Appx.dataClient;
        li.AppSettingsRefresh instituteRequest = new li.AppSettingsRefresh(client);
        // Both refreshes go to the same shared Appx.dataClient, and each enqueue holds the
        // client's lock while touching its queue.
        synchronized (client.lock) {
            client.queue.enqueue(new li.QueuedRefreshWithExtra(client, instituteRequest, null));
        }
        li.DataClient configClient = Appx.dataClient;
        li.ConfigurationRefresh configRequest = new li.ConfigurationRefresh(configClient);
        synchronized (configClient.lock) {
            configClient.queue.enqueue(new li.QueuedRefresh(configClient, configRequest));
        }
        // finishAffinity runs 500 ms later, so removeUserListeners below has already run by then.
        // It finishes this activity and every activity under it in the task.
        handler.postDelayed(this::finishAffinity, 500);
        dashboardViewModel.removeUserListeners();

    }

    @Override
    public final void shareLink(String message) {
        // Builds the share text through AppUtils and shares it along with the app logo.
        AppUtils.shareAppLogo(this, AppUtils.buildShareMessage(message));
    }

    @Override
    public void onWarning(String pricingPlanId) {

    }

    @Override
    public final void buyFreeCourse(String courseId) {
        // Delegates to the course view model, passing this activity as the context.
        courseViewModel.buyCourseForFree(this, courseId);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        preferences = AppUtils.getAppPreferences(newBase);
        String languageToLoad = preferences.getString("LANGUAGE", "en");
        Locale mylocale = new Locale(languageToLoad);
        Locale.setDefault(mylocale);
        // From Android N an updated copy of the configuration is applied. Below N the existing
        // configuration is changed in place, and Razorpay Checkout is preloaded only on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.e("Language : " + languageToLoad);
            Locale locale = new Locale(languageToLoad);
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            Configuration newConfig = new Configuration(config);
            newConfig.locale = locale;
            newBase.getResources().updateConfiguration(newConfig, newBase.getResources().getDisplayMetrics());
        } else {
            Checkout.preload(newBase);
            Resources res = newBase.getResources();
            Configuration conf = res.getConfiguration();
            conf.locale = mylocale;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public final void openLink(DynamicLinkModel model) {
        if (AppUtils.hasStoragePermission(this)) {
            dynamicLinksViewModel.generateDynamicLink(this, model);
        } else {
            pendingDynamicLink = model;
            AppUtils.requestStoragePermission((activityResultLauncher));
        }
    }
}
