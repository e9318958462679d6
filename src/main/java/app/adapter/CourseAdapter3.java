/*
 * Binds a list of CourseModel rows into one shared course card layout. Each card's buttons become
 * purchase, detail or share actions, and what they do depends on which host activity owns the
 * adapter. The constructors choose the column mode, a fixed card width and whether the main action
 * button is hidden; one of them also filters the list by exam category before any binding.
 * onBindViewHolder reads price, paid state and remote config flags on every bind to decide which
 * buttons, price labels and tags show. It then attaches listener objects that carry this adapter,
 * the course and an action code. buyCourse and openCourseDetail cast the stored activity to
 * CourseActivity, MainActivity or UpTeacherDetailsActivity and write dialog and fragment state
 * straight into that activity's fields; with any other activity they stop after their first steps.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import sheets.BottomSheetCourseBinding;
import app.fragments.CourseDetailFragment4;
import app.listeners.ClickDispatcher;
import app.listeners.CoursePaymentDialogListener;
import app.listeners.DispatchClickListener;
import app.listeners.SubmitCouponClickListener;
import app.logging.Logger;
import app.ui.binding.CourseItemBinding;
import app.util.AppUtils;
import app.view.CourseCallbacks;
import app.view.DynamicLinkView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter3 extends RecyclerView.Adapter {
    /**
     * Host activity used as the context for Glide, resources and the instanceof dispatch in
     * buyCourse and openCourseDetail; CourseViewHolder also reads the display size through it.
     */
    public final Activity activity;
    public final CourseCallbacks callback;
    /**
     * Rows in adapter order. The exam-category constructor replaces the caller's list with a
     * filtered copy, while the other constructors keep the caller's list as it is, so changes made
     * to it from outside need the usual RecyclerView notify call.
     */
    public List<CourseModel> courses;
    public DynamicLinkView itemListener;
    /**
     * Final, so getItemViewType returns the same value for every row of one adapter.
     */
    public final boolean singleColumn;
    /**
     * Read only when a CourseViewHolder is constructed, so changing it later affects newly created
     * holders only.
     */
    public boolean useFixedWidth;
    /**
     * Only the filtering constructor uses it; two constructors set it to an empty string and two
     * others leave it null.
     */
    public String examCategory;
    /**
     * When true, it hides the main course button in the two branches of onBindViewHolder that set
     * that button's visibility.
     */
    public boolean hideActions = false;

    /**
     * Always single-column, with no category filter and natural card width.
     */
    public CourseAdapter3(Activity activity, CourseCallbacks callback, List<CourseModel> courses, boolean unusedFlag, DynamicLinkView itemListener, boolean hideActions) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.itemListener = itemListener;
        this.examCategory = "";
        this.hideActions = hideActions;
        this.singleColumn = true;
    }

    /**
     * Multi-column mode. This is the only constructor that lets the caller request fixed-width
     * cards, and hideActions keeps its default of false here.
     */
    public CourseAdapter3(Activity activity, CourseCallbacks callback, List<CourseModel> courses, DynamicLinkView itemListener, boolean useFixedWidth) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.singleColumn = false;
        this.itemListener = itemListener;
        this.useFixedWidth = useFixedWidth;
    }

    /**
     * Takes the column mode from the caller, leaves itemListener null and never hides the action
     * button.
     */
    public CourseAdapter3(Activity activity, CourseCallbacks callback, List courses, boolean singleColumn) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.useFixedWidth = false;
        this.examCategory = "";
        this.singleColumn = singleColumn;
    }

    /**
     * Multi-column with natural width; the caller controls hideActions.
     */
    public CourseAdapter3(Activity activity, CourseCallbacks callback, List<CourseModel> courses, DynamicLinkView itemListener, boolean hideActions, boolean unusedFlag) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.singleColumn = false;
        this.itemListener = itemListener;
        this.useFixedWidth = false;
        this.hideActions = hideActions;
    }

    public CourseAdapter3(Activity activity, CourseCallbacks callback, List<CourseModel> courses, String examCategory, DynamicLinkView itemListener, boolean hideActions) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.examCategory = examCategory;
        this.singleColumn = false;
        this.itemListener = itemListener;
        this.useFixedWidth = false;
        this.hideActions = hideActions;

        // The loop reads the caller's list, not this.courses, and the new list is swapped in only
        // after the loop, so the passed list itself is never changed.
        List<CourseModel> filtcourses = new ArrayList<>();

        for (CourseModel item : courses) {

            // Keeps a course only when AppUtils.containsCsvValue accepts its exam category for the
            // requested one. Courses that match nothing are dropped, and an empty result leaves an
            // empty list.
            if (AppUtils.containsCsvValue(item.getExamCategory(), this.examCategory)) {
                filtcourses.add(item);
            }
        }
        this.courses = filtcourses;
    }

    @Override
    public int getItemViewType(int position) {
        // Both values inflate the same layout in onCreateViewHolder; the type differs only between
        // adapters built in different column modes.
        return singleColumn ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself; viewType is
        // not consulted.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_course, parent, false);
        return new CourseViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is a CourseViewHolder because onCreateViewHolder creates nothing else.
        CourseViewHolder myholder = (CourseViewHolder) holder;
        CourseModel course = courses.get(position);
        myholder.binding.name.setText(course.getCourseName());
        // Selecting the name view lets it scroll a long title when the layout configures it as a
        // marquee.
        myholder.binding.name.setSelected(true);
        myholder.binding.coursePrice.setText(course.getPrice());
        myholder.binding.feature1.setText(course.getCourseFeature1());
        myholder.binding.feature2.setText(course.getCourseFeature2());
        myholder.binding.feature3.setText(course.getCourseFeature3());
        myholder.binding.feature4.setText(course.getCourseFeature4());
        myholder.binding.feature5.setText(course.getCourseFeature5());

        // Only a value of exactly 1 shows the installment button.
        myholder.binding.installmentButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);

        myholder.binding.installmentButton.setOnClickListener(new CourseDetailsListener(this, course, 0));

        // A course with isPaid "1" offers to show its installments; any other value offers to buy
        // with installments.
        if ("1".equals(course.getIsPaid())) {
            myholder.binding.installmentButton.setText("Show Installment");
        } else {
            myholder.binding.installmentButton.setText("Buy with Installment");
        }

        // The price block shows for any price except "-3" as long as the course is not paid. For
        // example, price "499" with isPaid "0" shows it, while price "-3" or isPaid "1" hides it.
        if (!"-3".equals(course.getPrice()) && !"1".equals(course.getIsPaid())) {
            myholder.binding.priceLayout.setVisibility(View.VISIBLE);
        } else {
            myholder.binding.priceLayout.setVisibility(View.GONE);
        }

        // Once the emptiness checks pass, both strings must parse as integers or parseInt throws.
        // MRP "999" with price "499" passes (999 > 499 > 0), so the crossed-out MRP and the
        // discount appear; MRP "499" with price "499", or a price of "-10", hides both.
        if (course.getMrp() != null && !course.getMrp().isEmpty() &&
                !course.getPrice().isEmpty() &&
                Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) &&
                Integer.parseInt(course.getMrp()) > 0 && Integer.parseInt(course.getPrice()) > 0) {
            myholder.binding.mrp.setVisibility(View.VISIBLE);
            myholder.binding.discountRange.setVisibility(View.VISIBLE);

            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

            // The SPANNABLE buffer type makes getText return a Spannable, which the cast on the
            // next line depends on.
            myholder.binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) myholder.binding.mrp.getText();
            // Strikes through the whole MRP text, from index 0 to its length.
            spannable.setSpan(
                    STRIKE_THROUGH_SPAN,
                    0,
                    course.getMrp().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            myholder.binding.discountRange.setText(AppUtils.getDiscountPercent(course.getMrp(), course.getPrice()));
        } else {
            myholder.binding.mrp.setVisibility(View.GONE);
            myholder.binding.discountRange.setVisibility(View.GONE);
        }

        // The teacher row is hidden for every course in this adapter.
        myholder.binding.teacherLayout.setVisibility(View.GONE);

        AppUtils.loadThumbnail(activity, myholder.binding.thumbnail, course.getCourseThumbnail());
        AppUtils.loadThumbnail(activity, myholder.binding.examLogo, course.getExamLogo());

        // Both GIFs are loaded on every bind regardless of the row's visibility; the live-class
        // and gif-display checks further down decide whether they show.
        Glide.with(activity)
                .asGif()
                .load(R.drawable.live_gif)
                .into(myholder.binding.liveCourse);

        Glide.with(activity)
                .asGif()
                .load(R.drawable.newbatch)
                .into(myholder.binding.liveTag);

        // With the remote flag on, a separate view-course button handles viewing or the demo, and
        // the course button is used for buying. With the flag off, the course button alone
        // switches between viewing and buying.
        if (RemoteConfig.isViewCourseIfNotPurchased()) {
            // Price "-10" with isPaid "0" makes the free button replace the view button.
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                myholder.binding.freeButton.setVisibility(View.VISIBLE);
                myholder.binding.viewCourseButton.setVisibility(View.GONE);
            } else {
                myholder.binding.freeButton.setVisibility(View.GONE);
                myholder.binding.viewCourseButton.setVisibility(View.VISIBLE);
            }

            // A paid course, price "0" or price "-3" gets no buy or details button, and the view
            // button reads view_course.
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                myholder.binding.courseButton.setVisibility(View.GONE);
                myholder.binding.viewCourseButton.setText(activity.getResources().getString(R.string.view_course));
                myholder.binding.viewDetailsButton.setVisibility(View.GONE);
            } else {
                // Otherwise the view button offers the demo, and the course button shows unless
                // hideActions is set.
                myholder.binding.viewCourseButton.setText(activity.getResources().getString(R.string.view_demo));
                myholder.binding.courseButton.setVisibility(hideActions ? View.GONE : View.VISIBLE);
                myholder.binding.viewDetailsButton.setVisibility(View.VISIBLE);
            }
        } else {
            // With the flag off, the view button never shows.
            myholder.binding.viewCourseButton.setVisibility(View.GONE);

            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                myholder.binding.freeButton.setVisibility(View.VISIBLE);
            } else {
                myholder.binding.freeButton.setVisibility(View.GONE);
            }

            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                myholder.binding.courseButton.setVisibility(hideActions ? View.GONE : View.VISIBLE);
                myholder.binding.courseButton.setText(activity.getResources().getString(R.string.view_course));
                myholder.binding.viewDetailsButton.setVisibility(View.GONE);
            } else {
                myholder.binding.courseButton.setText(activity.getResources().getString(R.string.buy_course));
                myholder.binding.viewDetailsButton.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are recreated on each bind so they hold the course now at this position; the
        // trailing int is an action code read by each listener class.
        myholder.binding.courseButton.setOnClickListener(new CourseActionListener(CourseAdapter3.this, course, 0));

        myholder.binding.freeButton.setOnClickListener(new CourseMenuClickListener(CourseAdapter3.this, course, 0));
        myholder.binding.viewCourseButton.setOnClickListener(new DispatchClickListener(CourseAdapter3.this, course, 6));
        myholder.binding.viewDetailsButton.setOnClickListener(new CourseDetailsListener(CourseAdapter3.this, course, 1));

        myholder.binding.shareLayout.setOnClickListener(new CourseActionListener(CourseAdapter3.this, course, 1));
        myholder.binding.courseCard.setOnClickListener(new CourseMenuClickListener(CourseAdapter3.this, course, 1));

        // When non-null, liveClassCount must be an integer string. For example, "3" shows the live
        // GIF and "0" hides it.
        if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
            myholder.binding.liveCourse.setVisibility(View.VISIBLE);
        } else {
            myholder.binding.liveCourse.setVisibility(View.GONE);
        }

        // A null or empty value leaves the new-batch tag's visibility unchanged; "0" hides the tag
        // and any other value shows it.
        if (course.getGifdisplay() != null && !course.getGifdisplay().isEmpty()) {
            if ("0".equals(course.getGifdisplay())) {
                myholder.binding.liveTag.setVisibility(View.GONE);
            } else {
                myholder.binding.liveTag.setVisibility(View.VISIBLE);
            }
        }

        // The share area shows only when dynamic link sharing is enabled remotely.
        if (RemoteConfig.isCourseDynamicLinkSharing()) {
            myholder.binding.shareLayout.setVisibility(View.VISIBLE);
        } else {
            myholder.binding.shareLayout.setVisibility(View.GONE);
        }
    }

    public final void buyCourse(CourseModel course) {
        // Passing null to putString removes the saved installment model key before this purchase
        // flow starts.
        AppUtils.getAppPreferences(activity)
                .edit()
                .putString("COURSE_INSTALLMENT_MODEL", null)
                .apply();

        // The purchase notification is saved before the price check, so it is also recorded for a
        // course that the check then rejects.
        AppUtils.saveAndNotifyPurchase(activity, new PurchaseNotificationModel(
                course.getCourseName(),
                course.getId(),
                course.getCourseThumbnail(),
                course.getTest_series_id(),
                PurchaseType.Course
        ));

        // The price must be an integer string here. A negative price on an unpaid course, such as
        // "-10" with isPaid "0", stops with a toast; the same price with isPaid "1" passes
        // through.
        if (Integer.parseInt(course.getPrice()) < 0 && "0".equals(course.getIsPaid())) {
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
            return;
        }

        // Each supported host activity has its own purchase UI; an activity of any other type gets
        // nothing further.
        if (activity instanceof CourseActivity) {
            if (AppUtils.isListEmpty(course.getPricingPlans())) {
                ((CourseActivity) activity).openPricingDialog(course, "-1");
            } else {
                // Shows the course's pricing plans in a bottom sheet
                CourseActivity courseActivity = (CourseActivity) activity;
                CoursePricingPlanAdapter planAdapter = new CoursePricingPlanAdapter(course, courseActivity);
                // A new dialog replaces the activity's previous one on every call, so the
                // isShowing check below always sees a fresh, unshown dialog.
                courseActivity.bottomSheetDialog = new BottomSheetDialog(courseActivity, R.style.SheetDialog);
                BottomSheetCourseBinding sheetBinding = BottomSheetCourseBinding.inflate(courseActivity.getLayoutInflater());
                courseActivity.bottomSheetDialog.setContentView(sheetBinding.getRoot());
                ((RecyclerView) sheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(courseActivity));
                ((RecyclerView) sheetBinding.recyclerView).setAdapter(planAdapter);
                if (!courseActivity.bottomSheetDialog.isShowing()) {
                    courseActivity.bottomSheetDialog.show();
                }
            }
        } else if (activity instanceof MainActivity) {
            if (AppUtils.isListEmpty(course.getPricingPlans())) {
                ((MainActivity) activity).openPricingDialog(course, "-1");
            } else {
                ((MainActivity) activity).openCourseDirect(course);
            }
        } else if (activity instanceof UpTeacherDetailsActivity) {
            // Shows the payment bottom sheet with the coupon controls
            UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) activity;
            // The course id must be an integer string, or parseInt throws before any dialog is
            // built.
            int itemId = Integer.parseInt(course.getId());
            int itemType = PurchaseType.Course.getKey();
            String courseName = course.getCourseName();
            String price = course.getPrice();
            // Discount state is reset before the new dialog reads isDiscountEnabled below.
            teacherActivity.paymentViewModel.resetDiscountModel();
            teacherActivity.paymentsDialog = new BottomSheetDialog(teacherActivity);
            // The content view must be set before the findViewById lookups below, because they
            // search this dialog's layout and not the activity's.
            teacherActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
            teacherActivity.paymentsDialog.setCanceledOnTouchOutside(true);
            Logger.debug("ItemType: %s", itemType);
            teacherActivity.paymentState = 1;
            ((LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.razorpay_layout))
                    .setOnClickListener(new CoursePaymentDialogListener(teacherActivity, itemId, itemType, courseName, price, activity, 0, 3));
            // These lookups store the new dialog's coupon views on activity fields, replacing the
            // ones from any earlier dialog.
            teacherActivity.applyCouponText = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.apply_coupon);
            teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_layout);
            teacherActivity.couponText = (EditText) teacherActivity.paymentsDialog.findViewById(R.id.coupon_text);
            teacherActivity.submitCouponLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.submit_coupon);
            teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message_layout);
            teacherActivity.couponIcon = (ImageView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_icon);
            teacherActivity.couponMessage = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message);
            // The apply-coupon text is visible only while the view model reports discounts as
            // enabled.
            if (teacherActivity.paymentViewModel.isDiscountEnabled()) {
                teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                teacherActivity.applyCouponText.setVisibility(View.GONE);
            }
            teacherActivity.applyCouponText.setOnClickListener(new ClickDispatcher(teacherActivity, 29));
            teacherActivity.submitCouponLayout.setOnClickListener(new SubmitCouponClickListener(teacherActivity, itemType, itemId, 5));
            if (!teacherActivity.paymentsDialog.isShowing()) {
                teacherActivity.paymentsDialog.show();
            }
        }
    }

    public final void openCourseDetail(CourseModel course) {
        // The callback receives the selected course before any navigation, whatever the host type.
        callback.onCourseSelected(course);

        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).showCourseDetail();
        } else if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            CourseDetailFragment4 fragment = new CourseDetailFragment4();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            // A transaction is begun and committed on both branches. With course explore enabled,
            // it commits with no operations and a separate activity opens instead.
            mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction();
            if (RemoteConfig.isCourseExploreEnabled()) {
                mainActivity.startActivity(new Intent(mainActivity, CourseExploreActivity.class));
            } else {
                // Adds the detail fragment to the content container and puts it on the back stack
                // under the same tag, so Back removes it.
                mainActivity.fragmentTransaction.add(com.razorpay.R.id.content, fragment, "COURSE_DETAIL");
                mainActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
            }
            mainActivity.fragmentTransaction.commit();
        } else if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).showCourseDetail();
        }
    }

    public final void openSliderCourse(CourseModel course) {
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        // Only the course id is passed, under the key "id".
        intent.putExtra("id", course.getId());
        activity.startActivity(intent);
    }

    /**
     * Wraps one course card's binding and, when fixed width is requested, resizes the card once at
     * creation rather than on each bind.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = CourseItemBinding.bind(itemView);

            if (useFixedWidth) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Card width is the screen width divided by 1.45, about 69%. For example, a 1080
                // px screen gives 744.8, which the int cast turns into 744 px.
                double width = displayMetrics.widthPixels / 1.45;
                // The cast needs RecyclerView.LayoutParams, which holds when the card is the row
                // view attached directly to the RecyclerView.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.courseCard.getLayoutParams();
                params.width = (int) width;
                binding.courseCard.setLayoutParams(params);
            }
        }
    }
}
