package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityMainBinding;
import com.tornevo.core.fragment.ProfileFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.adapter.CoursePricingPlanAdapter;
import app.adapter.CourseUpSellAdapter;
import app.callback.DelayedAction;
import app.config.RemoteConfig;
import app.fragments.BookOrderDetailFragment;
import app.fragments.CourseDetailFragment4;
import app.fragments.HomeFragment4;
import app.listeners.ActionClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.CourseActionListener;
import app.listeners.DialogActionClickListener;
import app.listeners.MainClickListener;
import app.listeners.MainStartRunnable;
import app.listeners.MultiActionClickListener;
import app.listeners.PaymentClickListener2;
import app.listeners.UpdateStateListener;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.PaymentsBinding;
import com.google.android.play.core.appupdate.AppUpdateManager;
import app.util.AppUtils;
import app.util.UserSession;
import app.view.DetailActionListener;
import sheets.BottomSheetCourseBinding;

/**
 * The launcher: the drawer with the main menu and the content area (R.id.content) that hosts the
 * home screen and the screens the home lists add on top of it, with the course purchase flow
 * (pricing plans, up-sells, the payment sheet) of CheckoutActivity.
 */
public class MainActivity extends CheckoutActivity implements DetailActionListener,
        CoursePricingPlanAdapter.PlanClickListener, CourseUpSellAdapter.OnUpSellActionListener {
    public static int requestCode = 1001;

    public static int DEFAULT_INDEX;

    public static int DEFAULT_VALUE;

    public DrawerLayout drawerLayout;

    /** The views of R.layout.activity_main. */
    public ActivityMainBinding mainBinding;

    /** The last transaction begun on the content area, by this activity or by the home lists. */
    public FragmentTransaction fragmentTransaction;

    /** Set by the study material and book sheets before the payment starts. */
    public int isBookSelected;

    public int paymentMode;

    /** In-app updates; both stay null when remote config turns in-app updates off. */
    public AppUpdateManager updateManager;
    public AppUpdateManager appUpdateManager;
    public UpdateStateListener updateStateListener;

    /** The payment sheet and its views. */
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding binding;

    /** The up-sell sheet and the up-sells checked in it (id to price). */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems;

    /** The app preferences under the names the callers use. */
    public SharedPreferences sharedpreferences;

    /** The payment view model under the names the payment and coupon handlers use. */
    public PaymentViewModel purchaseViewModel;
    public PaymentViewModel discountViewModel;

    /** The unread notification badge; the notification screen hides it. */
    public TextView notificationBadge;

    public Dialog menuDialog;

    public Dialog dialog;

    /** The session; its context gives the default preferences. */
    public UserSession contextHolder;

    /**
     * The item type and the item id of the item in the payment sheet, in the order the coupon
     * check (MainClickListener) sends them.
     */
    public int courseId;
    public int batchId;

    private BottomSheetDialog pricingPlansDialog;
    private CourseUpsellDialogBinding upSellBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils.isNullOrEmpty(userSession.getUserId())) {
            // No one is signed in: the sign-in route opens instead of the home screen.
            startActivity(signInRoute());
            // Finishing keeps back from returning to an empty screen; the return skips the layout
            // and every field below.
            finish();
            return;
        }
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        drawerLayout = mainBinding.drawerLayout;
        notificationBadge = findViewById(R.id.notification_badge);
        // Aliases: the same objects under the names the listeners and handlers use.
        sharedpreferences = preferences;
        contextHolder = userSession;
        purchaseViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // One instance under two names, so a coupon result and a payment see the same state.
        discountViewModel = purchaseViewModel;
        upSellSelectedItems = new ArrayMap<>();
        showUser();
        // A screen closed over the home (the profile among them) may have changed the name.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showUser);
        bindDrawer();
        findViewById(R.id.search_bar).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.search_icon).setOnClickListener(new MainClickListener(this, 1));
        // Only on first creation; after a recreation the home fragment is restored under its tag.
        if (savedInstanceState == null) {
            showHome();
        }
        // Sets up updateManager and its state listener when remote config allows in-app updates.
        new MainStartRunnable(this, 0).run();
        // run() is called directly and not posted, so updateManager is already set, or left null,
        // when it is copied here.
        appUpdateManager = updateManager;
    }

    /** Back at the front (from the settings' profile editor among others): the name may have changed. */
    @Override
    public void onRestart() {
        super.onRestart();
        showUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again for a waiting update (kind 7 checks appUpdateManager and remote config).
        new DelayedAction(this, 7).run();
    }

    @Override
    public void onDestroy() {
        // Both are null when in-app updates are off or when onCreate finished early for sign-in.
        if (updateManager != null && updateStateListener != null) {
            updateManager.unregisterListener(updateStateListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The drawer and the screens added over the home screen close first; only the home
        // screen itself leaves the app.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The onboarding pages, or, where the server turns the opening screens off, the sign-in that
     * OpeningActivity's "Sign In" would open (the OTP sign-in or the Google sign-in).
     */
    private Intent signInRoute() {
        // The checks run in this order: onboarding unless opening screens are off, then the Google
        // sign-in unless OTP sign-in is on.
        if (!RemoteConfig.isNoOpeningActivity()) {
            return new Intent(this, OnBoardingActivity.class);
        }
        if (!RemoteConfig.isOtpLogin()) {
            return new Intent(this, SignInActivity.class);
        }
        // The "activity" extra names SignInActivity for the OTP screen.
        return new Intent(this, OTPSignInActivity.class).putExtra("activity", "SignInActivity");
    }

    /** The signed-in user in the drawer's header. */
    private void showUser() {
        mainBinding.usernametv.setText(userSession.getName());
        mainBinding.useremailtv.setText(userSession.getEmail());
    }

    private void bindDrawer() {
        // One listener for every drawer row; onDrawerItemClick tells them apart by view id.
        View.OnClickListener listener = this::onDrawerItemClick;
        mainBinding.homeLayout.setOnClickListener(listener);
        mainBinding.myPurchasesLayout.setOnClickListener(listener);
        mainBinding.myDownloadsLayout.setOnClickListener(listener);
        mainBinding.myBooksLayout.setOnClickListener(listener);
        mainBinding.myDoubtsLayout.setOnClickListener(listener);
        mainBinding.timeTableLayout.setOnClickListener(listener);
        mainBinding.eligibilityCalculatorLayout.setOnClickListener(listener);
        mainBinding.accountLayout.setOnClickListener(listener);
        mainBinding.settingsLayout.setOnClickListener(listener);
        mainBinding.helpLayout.setOnClickListener(listener);
        mainBinding.shareLayout.setOnClickListener(listener);
        mainBinding.rateLayout.setOnClickListener(listener);
        mainBinding.logoutLayout.setOnClickListener(listener);
    }

    private void onDrawerItemClick(View view) {
        // The drawer closes whichever row was picked, even one with no branch below.
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = view.getId();
        if (id == R.id.home_layout) {
            openMainScreen();
        } else if (id == R.id.my_purchases_layout) {
            startActivity(new Intent(this, MyPurchaseActivity.class));
        } else if (id == R.id.my_downloads_layout) {
            startActivity(new Intent(this, DownloadsActivity.class));
        } else if (id == R.id.my_books_layout) {
            startActivity(new Intent(this, StudyMaterialActivity.class));
        } else if (id == R.id.my_doubts_layout) {
            Intent intent = new Intent(this, DoubtActivity.class);
            intent.putExtra("isMyDoubt", true);
            startActivity(intent);
        } else if (id == R.id.time_table_layout) {
            startActivity(new Intent(this, TimeTableVideoActivity.class));
        } else if (id == R.id.eligibility_calculator_layout) {
            startActivity(new Intent(this, EligibilityCalculatorActivity.class));
        } else if (id == R.id.account_layout) {
            // The profile goes over the home inside this activity, so back returns to the home.
            addToContent(new ProfileFragment(), "PROFILE");
        } else if (id == R.id.settings_layout) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.help_layout) {
            startActivity(new Intent(this, MyHelpActivity.class));
        } else if (id == R.id.share_layout) {
            shareLink(getResources().getString(R.string.app_name));
        } else if (id == R.id.rate_layout) {
            // A market link; openLink shows "No App Found" when nothing on the device handles it.
            openLink("market://details?id=" + getPackageName());
        } else if (id == R.id.logout_layout) {
            navigateBack();
        }
    }

    /** Puts a new home screen in the content area, under the tag the other screens look for. */
    private void showHome() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replace and no back stack: back never undoes the home. The "HomeFragment" tag is what
        // addToContent and openMainScreen look it up by.
        fragmentTransaction.replace(R.id.content, new HomeFragment4(), "HomeFragment");
        fragmentTransaction.commit();
    }

    /**
     * Adds a screen over the content area; back returns to the previous one. The home screen
     * pauses under it, so that it shows the user's name again when it resumes.
     */
    private void addToContent(Fragment fragment, String tag) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Add, not replace, so the home stays beneath with its state kept.
        fragmentTransaction.add(R.id.content, fragment, tag);
        Fragment home = getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if (home != null) {
            // Capping the home at STARTED pauses it while covered; popping the entry lets it
            // resume.
            fragmentTransaction.setMaxLifecycle(home, Lifecycle.State.STARTED);
        }
        // The back stack entry takes the screen's tag as its name.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    public void openMainMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /** Closes the drawer and every screen over the home screen. */
    public void openMainScreen() {
        drawerLayout.closeDrawer(GravityCompat.START);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping with null and INCLUSIVE removes every entry. The home was never on the back
        // stack, so it stays and is only added again when it is missing.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (fragmentManager.findFragmentByTag("HomeFragment") == null) {
            showHome();
        }
    }

    /** Loads the home screen's data again with a new home screen. */
    public void reloadData() {
        showHome();
    }

    public void retry() {
        reloadData();
    }

    /** The home screen found no course categories: its loading is over. */
    public void handleEmptyCategories() {
        dismissProgress();
    }

    /** Called when a flexible update has been downloaded: offers the restart that installs it. */
    public void onUpdateDownloaded() {
        Snackbar snackbar = Snackbar.make(mainBinding.getRoot(), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        // completeUpdate restarts the app to install the downloaded update.
        snackbar.setAction("RESTART", view -> updateManager.completeUpdate());
        snackbar.show();
    }

    public void openSearch(String screenName) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("ScreenName", screenName);
        startActivity(intent);
    }

    /** Opens a link in the app that handles it; an empty link does nothing. */
    public void openLink(String link) {
        if (AppUtils.isNullOrEmpty(link)) {
            return;
        }
        // A link nothing can open throws here and shows "No App Found" instead of crashing.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            Toast.makeText(this, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    // Opening courses. A course opens as purchased only when the server marks it paid ("1").

    /** Opens a purchased course with its content. */
    public void openPurchasedCourse(String id, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    public void openPaidCourse(String id, String testSeriesId, String isPaid) {
        openPurchasedCourse(id, testSeriesId, isPaid);
    }

    public void openPaidCourseById(String id, String testSeriesId, String isPaid) {
        openPurchasedCourse(id, testSeriesId, isPaid);
    }

    public void openPaidCourse(CourseModel course, String id, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        openPurchasedCourse(id, testSeriesId, isPaid);
    }

    /** A paid course opens with its content; any other opens on its detail screen. */
    public void openCourse(CourseModel course, String id, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        if ("1".equals(isPaid)) {
            openPurchasedCourse(id, testSeriesId, isPaid);
        } else {
            showCourseDetail();
        }
    }

    /** Opens the detail screen of the selected course, or the purchased course when paid. */
    public void openCourseDetail(String id, String testSeriesId, String isPaid) {
        if ("1".equals(isPaid)) {
            openPurchasedCourse(id, testSeriesId, isPaid);
        } else {
            showCourseDetail();
        }
    }

    /** The course detail screen reads the course selected on courseViewModel. */
    private void showCourseDetail() {
        // Remote config picks the screen; both read the course set on courseViewModel.
        if (RemoteConfig.isCourseExploreEnabled()) {
            startActivity(new Intent(this, CourseExploreActivity.class));
        } else {
            addToContent(new CourseDetailFragment4(), "COURSE_DETAIL");
        }
    }

    /** A course with pricing plans: the plans to choose from. */
    public void openCourse(CourseModel course) {
        showPricingPlans(course);
    }

    public void openCourseDirect(CourseModel course) {
        showPricingPlans(course);
    }

    /** Shows the course's pricing plans in a sheet; choosing one starts the purchase. */
    public void showPricingPlans(CourseModel course) {
        CoursePricingPlanAdapter adapter = new CoursePricingPlanAdapter(course, this);
        pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        BottomSheetCourseBinding sheetBinding = BottomSheetCourseBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView(sheetBinding.getRoot());
        sheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sheetBinding.recyclerView.setAdapter(adapter);
        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        // The plans sheet closes before the up-sell, add-on or payment sheet opens.
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        // The payment sheet shows the saved plan's price when the saved id matches it.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
        startCoursePurchase(course, plan.getId());
    }

    // Buying a course: "-1" as the plan id means the course has no pricing plan.

    public void openPricingDialog(CourseModel course, String pricingPlanId) {
        startCoursePurchase(course, pricingPlanId);
    }

    public void openPricingPlans(CourseModel course, String pricingPlanId) {
        startCoursePurchase(course, pricingPlanId);
    }

    public void buyCourseWithPlan(CourseModel course, String pricingPlanId) {
        startCoursePurchase(course, pricingPlanId);
    }

    /**
     * Saves the plan and the purchase to notify of, then shows the up-sells when the course has
     * any, otherwise the payment sheet at the plan's price (the course price without a plan).
     */
    public void startCoursePurchase(CourseModel course, String pricingPlanId) {
        // A null value removes "COURSE_INSTALLMENT_MODEL", so no earlier installment applies to
        // this purchase.
        preferences.edit()
                .putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId)
                .putString("COURSE_INSTALLMENT_MODEL", null)
                .apply();
        // Saved before any sheet is shown, so it happens even when no payment follows.
        AppUtils.saveAndNotifyPurchase(this, new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course));
        // Up-sells come first, then an optional study material or book, and only then the payment
        // sheet.
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            showUpSells(course);
            return;
        }
        // && binds tighter than ||: the sheet is offered for study material that is not compulsory
        // ("1"), or for a book that is not compulsory.
        if (AppUtils.hasStudyMaterial(course) && !"1".equals(course.getStudyMaterialCompulsory())
                || AppUtils.hasBook(course) && !"1".equals(course.getBookCompulsory())) {
            showAddOn(course);
            return;
        }
        String price = course.getPrice();
        // Only a plan whose id matches sets the price, so "-1" or an unknown id keeps the course
        // price; if ids repeat, the last match wins.
        if (!AppUtils.isListEmpty(course.getPricingPlans())) {
            for (CoursePricingPlansModel plan : course.getPricingPlans()) {
                if (plan.getId() != null && plan.getId().equals(pricingPlanId)) {
                    price = plan.getPrice();
                }
            }
        }
        // A course id that isn't a whole number throws NumberFormatException. The zeros mean no
        // study material and no book.
        startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), price,
                this, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
    }

    /** The up-sell sheet; its proceed button (ActionClickListener2 type 1) starts the payment. */
    private void showUpSells(CourseModel course) {
        // A fresh map for each sheet, so checks from an earlier sheet don't count.
        upSellSelectedItems = new ArrayMap<>();
        upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellBinding = AppUtils.showUpSellSheet(this, upSellDialog, course, upSellSelectedItems, new ActionClickListener2(this, course, 1));
    }

    /**
     * The sheet that offers the course's study material, or else its book, with the course: for the
     * study material CourseActionListener 7 pays for both and MultiActionClickListener 7 for the
     * course alone; for the book the book order screen takes the delivery and
     * DialogActionClickListener 7 pays for the course alone.
     */
    private void showAddOn(CourseModel course) {
        CourseCardBinding card = CourseCardBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
        android.support.v4.media.CommonCalls.showSheet(card, dialog, true);
        if (AppUtils.hasStudyMaterial(course)) {
            ((TextView) card.title).setText(course.getStudyMaterial().getTitle());
            ((TextView) card.price).setText(course.getStudyMaterial().getPrice());
            ((TextView) card.discountPrice).setText(course.getStudyMaterial().getDiscountPrice());
            ((View) card.secondaryButton).setOnClickListener(new CourseActionListener(dialog, this, course, 7));
            ((View) card.primaryButton).setOnClickListener(new MultiActionClickListener(dialog, this, course, 7));
        } else {
            ((TextView) card.title).setText(course.getBookModel().getTitle());
            ((TextView) card.price).setText(course.getBookModel().getPrice());
            ((View) card.discountPrice).setVisibility(View.GONE);
            ((View) card.secondaryButton).setOnClickListener(view -> {
                dialog.dismiss();
                // Set before the book order screen opens, so the payment that follows is for
                // course and book.
                isBookSelected = 1;
                addToContent(new BookOrderDetailFragment(), "BOOK_ORDER_DETAIL");
            });
            ((View) card.primaryButton).setOnClickListener(new DialogActionClickListener(this, dialog, course, 7));
        }
        dialog.show();
    }

    /** Keeps the checked up-sells by id and shows the course price plus their prices. */
    @Override
    public void onUpSellChecked(CourseUpSellModel item, boolean isChecked, CourseModel course) {
        if (isChecked) {
            // Keyed by id, so checking the same up-sell twice replaces its price and never counts
            // it twice.
            upSellSelectedItems.put(item.getId(), item.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(item.getId());
        }
        // Total is the course price plus the checked discount prices, for example 999 + 199 + 99 =
        // 1297. A price like "999.5" throws NumberFormatException.
        int totalPrice = Integer.parseInt(course.getPrice());
        for (String value : upSellSelectedItems.values()) {
            totalPrice += Integer.parseInt(value);
        }
        // Null until an up-sell sheet has been shown.
        if (upSellBinding != null) {
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + totalPrice);
        }
    }

    // Paying: the payment sheet, then the payment API and checkout of CheckoutActivity.

    /**
     * Shows the payment sheet for an item: its price, the coupon field (MainClickListener 4 and
     * 5) and the pay button (PaymentClickListener2).
     */
    public void startPayment(int itemId, int itemType, String itemName, String price, Activity host,
                             int isStudyMaterialSelected, int isBookSelected, PaymentDetailsModel paymentDetails) {
        this.isBookSelected = isBookSelected;
        courseId = itemType;
        batchId = itemId;
        // Cleared so that a coupon from an earlier sheet doesn't apply to this item.
        paymentViewModel.resetDiscountModel();
        // New views for each sheet; showDiscount writes into the latest one.
        binding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(binding.root);
        paymentDialog.setCanceledOnTouchOutside(true);
        // A price that isn't a number throws NumberFormatException here, before the sheet shows.
        AppUtils.bindPaymentDetails(binding, paymentDetails, itemName, Double.parseDouble(price));
        // The coupon entry starts hidden; the apply button shows only when discounts are enabled.
        binding.couponLayout.setVisibility(View.GONE);
        binding.applyCouponButton.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        binding.applyCouponButton.setOnClickListener(new MainClickListener(this, 4));
        binding.couponButton.setOnClickListener(new MainClickListener(this, 5));
        binding.payButton.setOnClickListener(new PaymentClickListener2(this, itemId, price, host));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    public void startPurchase(int itemId, int itemType, String itemName, String price, Activity host,
                              int isStudyMaterialSelected, int isBookSelected, PaymentDetailsModel paymentDetails) {
        startPayment(itemId, itemType, itemName, price, host, isStudyMaterialSelected, isBookSelected, paymentDetails);
    }

    /** An order from the home screen: the payment sheet at the order's price. */
    public void startPayment(Activity host, int itemId, int itemType, String itemName, double price,
                             int isStudyMaterialSelected, int isBookSelected) {
        // String.valueOf gives "499.0" for 499.0, and the sheet shows no extra payment details.
        startPayment(itemId, itemType, itemName, String.valueOf(price), host, isStudyMaterialSelected,
                isBookSelected, new PaymentDetailsModel());
    }

    public void initiatePayment(Activity host, int itemId, int itemType, String itemName, double price,
                                int isStudyMaterialSelected, int isBookSelected) {
        startPayment(host, itemId, itemType, itemName, price, isStudyMaterialSelected, isBookSelected);
    }

    /** Pays at a price already turned into the transaction price, as the course detail screen does. */
    public void initiatePayment(int itemId, int itemType, String itemName, String transactionPrice,
                                int isStudyMaterialSelected, int isBookSelected) {
        // Skips the payment sheet and its coupon: the payment API is called with an empty coupon
        // field.
        purchaseViewModel.callPaymentApi(this, itemId, itemType, "", transactionPrice, this, 0, isStudyMaterialSelected, isBookSelected);
    }

    /** A course of a study pass: opened with the pass's purchase status as its purchase flag. */
    public void startTestSeriesPurchase(String id, String testSeriesId, String purchaseType) {
        // The pass's purchase status goes on as the course's purchase flag, so "1" opens it as
        // purchased.
        openPurchasedCourse(id, testSeriesId, purchaseType);
    }

    /** The result of a coupon check for the payment sheet; null means the coupon was refused. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        // The progress is dismissed first; with no sheet ever shown, binding is null and the
        // result is dropped.
        dismissProgress();
        if (binding != null) {
            bindCouponResult(binding, discountModel);
        }
    }
}
