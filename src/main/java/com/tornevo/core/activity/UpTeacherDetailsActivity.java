package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.fragments.CourseDetailFragment2;
import app.fragments.CoursesFragment;
import app.listeners.CheckoutActivity;

/**
 * A teacher's courses: hosts CoursesFragment, given the intent's extras, and the detail of a
 * course picked there in CourseDetailFragment2 (showCourseDetail). The payment sheet built by a
 * course row (CourseAdapter3) keeps its coupon views here and pays through paymentViewModel with
 * this screen as the listener.
 */
public class UpTeacherDetailsActivity extends CheckoutActivity implements app.view.TeacherCoursesView.Host {
    public BottomSheetDialog paymentsDialog;
    /** 1 while a payment sheet is open. */
    public int paymentState;
    public TextView applyCouponText;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    public PaymentViewModel priceHelper;
    /** Told the outcome of a payment. */
    public Object paymentListener;
    /** Dismissed by ActionClickListener 7. */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        // priceHelper is another name for the inherited paymentViewModel, not a separate model.
        priceHelper = paymentViewModel;
        // The screen itself receives the outcome of every payment made from it.
        paymentListener = this;
        // This runs only on first creation; after recreation the fragment manager restores the
        // list or detail.
        if (savedInstanceState == null) {
            Fragment fragment = new CoursesFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** The coupon entry of the payment sheet, shown by "apply coupon" (ClickDispatcher 29). */
    public View getHiddenLayout() {
        // This is null until a payment sheet has filled couponLayout.
        return couponLayout;
    }

    /** Shows the course picked in the list (its selection is in the course view model). */
    public void showCourseDetail() {
        // Replace plus the back stack makes back return to the course list. "COURSE_DETAIL" is
        // both the fragment tag and the back stack entry name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new CourseDetailFragment2(true), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL")
                .commit();
    }

    /** Opens a purchased course. */
    public void openPaidCourseById(String courseId, String testSeriesId, String isPurchased) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    /** Opens a purchased item of the cart. */
    public void openPurchasedItem(String courseId, String testSeriesId, String isPurchased) {
        // Cart items open the same screen as purchased courses.
        openPaidCourseById(courseId, testSeriesId, isPurchased);
    }

    /** Opens the checkout for the course picked in the list. */
    public void startPurchase() {
        CourseModel course = courseViewModel.getSelectedCourseModel();
        // A selected course is required here, unlike openBuyCourseRequest. Its id must be numeric
        // or Integer.parseInt throws. Item type 1 marks a course.
        startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), 0, 0);
    }

    /** Opens the checkout for the course at the given price. */
    public void startPayment(int courseId, int itemType, String courseName, String price, int selectedStudyId, int selectedBooksId) {
        // The price string must parse as a double or NumberFormatException is thrown.
        startCourseCheckout(this, courseId, itemType, courseName, Double.parseDouble(price), selectedStudyId, selectedBooksId);
    }

    /** Opens a purchased course of the teacher's list (TeacherCoursesView.openCourseDetail of the list). */
    @Override
    public void openCourseDetail(String courseId, String testSeriesId, String isPaid) {
        openPaidCourseById(courseId, testSeriesId, isPaid);
    }

    /** Opens the checkout for the teacher's course picked in the list (TeacherCoursesView.openBuyCourseRequest). */
    @Override
    public void openBuyCourseRequest() {
        com.tornevo.core.model.TeacherPaidCourseModel course = courseViewModel.getSelectedTeacherCourseModel();
        // With no teacher course selected, nothing happens.
        if (course != null) {
            startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), 0, 0);
        }
    }
}
