package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.fragments.GoogleDriveCourseDetailFragment;
import app.fragments.TeacherCoursesFragment2;
import app.listeners.CheckoutActivity;

/**
 * A teacher's courses: hosts TeacherCoursesFragment2 (video, pen drive and Google Drive courses),
 * given the intent's extras, and a Google Drive course picked there in
 * GoogleDriveCourseDetailFragment (openSelectedCourse). The payment sheets built by the course
 * rows keep their coupon views here; a purchase goes through startPayment.
 */
public class TeacherDetailsActivity extends CheckoutActivity implements app.view.TeacherCoursesView.Host {
    /** Read by ActionClickListener2 before it uses this screen. */
    public static final int CLASS_INIT = 0;

    public Context context;
    public PaymentViewModel discountViewModel;
    public BottomSheetDialog paymentDialog;
    /** What is being bought, for the payment callbacks. */
    public int itemType;
    public TextView applyCouponText;
    public android.view.View applyCouponView;
    public LinearLayout couponLayout;
    public EditText couponEditText;
    public EditText couponText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    /** The demo request dialog. */
    public Dialog requestDialog;
    /** Dismissed by ViewClickListener 25. */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        // context is this activity itself.
        context = this;
        // The view model is scoped to this activity, so it survives recreation along with it.
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // The list is added only on a fresh start. After recreation the fragment manager restores
        // it, along with any course detail on the back stack.
        if (savedInstanceState == null) {
            Fragment fragment = new TeacherCoursesFragment2();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** Opens the Google Drive course picked in the list (its selection is in the course view model). */
    public void openSelectedCourse() {
        // The detail replaces the list and is put on the back stack, so back returns to the list.
        // "COURSE_DETAIL" is both the fragment's tag and the back-stack entry's name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new GoogleDriveCourseDetailFragment(true), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL")
                .commit();
    }

    /** Opens the checkout for the course at the given price. */
    public void startPayment(int courseId, int itemType, String courseName, String price, int selectedStudyId, int selectedBooksId) {
        // The price has to be decimal text, for example "499.00" gives 499.0. Empty or non-numeric
        // text throws NumberFormatException, and null throws NullPointerException.
        startCourseCheckout(this, courseId, itemType, courseName, Double.parseDouble(price), selectedStudyId, selectedBooksId);
    }

    /** Opens a bought course of the list in MyCourseActivity. */
    public void openPurchasedCourse(String courseId, String testSeriesId) {
        android.content.Intent intent = new android.content.Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        // isPurchased is passed as the string "1", not as a boolean.
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    /** Opens a purchased course of the teacher's list (TeacherCoursesView.openCourseDetail of the list). */
    @Override
    public void openCourseDetail(String courseId, String testSeriesId, String isPaid) {
        // isPaid is not read, so every course of the list opens as purchased.
        openPurchasedCourse(courseId, testSeriesId);
    }

    /** Opens the checkout for the teacher's course picked in the list (TeacherCoursesView.openBuyCourseRequest). */
    @Override
    public void openBuyCourseRequest() {
        com.tornevo.core.model.TeacherPaidCourseModel course = courseViewModel.getSelectedTeacherCourseModel();
        // With no selected course, nothing happens.
        if (course != null) {
            // The course id has to be whole-number text, or Integer.parseInt throws. The item type
            // is 1 and the study and book ids are 0.
            startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), 0, 0);
        }
    }
}
