/*
 * Shows a selected course's details and hosts its demo-request dialog and payment coupon feedback,
 * acting as the view for course and payment callbacks. onCreateView casts the host activity
 * according to fromTeacher, creates fragment-scoped view models, binds the detail views with the
 * thumbnail and feature lines hidden, and attaches listeners to the request-demo and buy-course
 * controls. showDiscount, showProgress and dismissProgress report coupon results and loading
 * through one shared ProgressDialog. The payment bottom sheet is closed on pause, stop and
 * destroy, and the stored discount is cleared on every resume.
 */
package app.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.view.CourseDetailListener;
import app.view.DetailActionListener;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public class GoogleDriveCourseDetailFragment extends BasePaymentFragment implements CourseDetailListener, DetailActionListener {

    public GoogleDriveCourseModel courseModel;
    public CourseViewModel courseViewModel3;
    public GoogleDriveCourseActivity gdCourseActivity;
    public TeacherDetailsActivity teacherActivity;
    public PaymentViewModel paymentViewModel2;
    public BottomSheetDialog paymentDialog;
    public TextView infoTextView;
    public TextView feature1View;
    public TextView feature2View;
    public TextView feature3View;
    public TextView feature4View;
    public TextView feature5View;
    /**
     * Decides which activity type onCreateView casts the host to. Only the one-argument
     * constructor sets it, so an instance the framework recreates with the no-argument constructor
     * gets false.
     */
    public boolean fromTeacher = false;
    public ProgressDialog progressDialog2;


    public TextView priceView;
    public TextView descriptionView;

    public YouTubePlayerSupportFragmentX youtubePlayerFragment;

    public LinearLayout buyCourseLayout;

    /**
     * Set to this in onCreateView.
     */
    public GoogleDriveCourseDetailFragment detailFragment;
    public LinearLayout couponInputLayout;
    public LinearLayout couponResultLayout;
    public TextView couponMessageView;
    public ImageView couponStatusIcon;
    /**
     * The payment sheet's coupon result views as the sheet builder binds them; showDiscount shows
     * the result through couponResultLayout, couponStatusIcon and couponMessageView.
     */
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    /** The selected course under the name the demo request handler reads; see courseModel. */
    public GoogleDriveCourseModel course;
    public RelativeLayout youtubeViewLayout;
    public YoutubePlayerInitListener youtubePlayerInitListener;
    public ImageButton playVideoButton;
    public ImageView thumbnailView;


    public TextView nameView;
    public static final int ZERO = 0;
    public CircleImageView teacherImage;
    public TextView teacherName;
    public Dialog demoDialog;
    public EditText demoNumberField;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public LinearLayout couponLayout;
    public EditText couponInput;
    /** The payment sheet's "apply coupon" link, bound when the sheet is built. */
    public TextView applyCouponText;
    /** The payment sheet's coupon submit button, bound when the sheet is built. */
    public LinearLayout submitCouponLayout;
    public Dialog otpDialog;
    public TextView otpTitleView;
    public TextView otpSubtitleView;
    public OtpTextView otpTextView;

    @Override
    public void showDiscount(DiscountModel discount) {
        // Closes the loading dialog first, since this callback ends the coupon request.
        dismissProgress();
        // Copies the sheet-bound views into the fields used below. couponMessageLayout,
        // couponIcon, couponMessage and couponLayout must already be bound by the payment sheet,
        // or the calls below throw NullPointerException.
        couponResultLayout = couponMessageLayout;
        couponStatusIcon = couponIcon;
        couponMessageView = couponMessage;
        // A null discount means the coupon was rejected. Both branches hide the input row and show
        // the result row; only the icon, text colour and message differ.
        if (discount != null) {
            couponLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
            // Example: a discount whose coupon message is "10% off" shows the success string, then
            // " - ", then "10% off".
            couponMessageView.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discount.getCouponMessage()));

        } else {
            couponLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        }
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment.
     */
    public GoogleDriveCourseDetailFragment() {

    }

    public GoogleDriveCourseDetailFragment(boolean fromTeacher) {
        this.fromTeacher = fromTeacher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated into container with attachToRoot false; the fragment manager attaches the
        // returned view.
        View view =  inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);

        // Looked up only after inflation, and null when the child fragment manager holds no
        // fragment with that id.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        detailFragment = this;

        // One ProgressDialog per created view, shared by showProgress and dismissProgress.
        progressDialog2 = new ProgressDialog(getActivity());

        if (!this.fromTeacher) {
            // Throws ClassCastException unless the host activity matches the type chosen by
            // fromTeacher.
            this.gdCourseActivity = (GoogleDriveCourseActivity) getActivity();
        } else {
            this.teacherActivity = (TeacherDetailsActivity) getActivity();
        }

        // Both view models are scoped to this fragment. They survive configuration changes but are
        // not shared with the host activity or other fragments.
        this.courseViewModel3 = new ViewModelProvider(GoogleDriveCourseDetailFragment.this).get(CourseViewModel.class);
        this.paymentViewModel2 = new ViewModelProvider(this).get(PaymentViewModel.class);

        youtubeViewLayout = view.findViewById(R.id.yt_view);
        thumbnailView = view.findViewById(R.id.thumbnail);
        // The thumbnail starts hidden, and so do the five feature lines below.
        thumbnailView.setVisibility(View.GONE);
        nameView = view.findViewById(R.id.name);
        TextView videoView = view.findViewById(R.id.video);
        TextView pdfView = view.findViewById(R.id.pdf);
        TextView testView = view.findViewById(R.id.test);
        priceView = view.findViewById(R.id.price);
        teacherImage = view.findViewById(R.id.teacher_image);
        teacherName = view.findViewById(R.id.teacher_name);
        feature1View = view.findViewById(R.id.feature_1);
        feature2View = view.findViewById(R.id.feature_2);
        feature3View = view.findViewById(R.id.feature_3);
        feature4View = view.findViewById(R.id.feature_4);
        feature5View = view.findViewById(R.id.feature_5);


        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE);
        LinearLayout requestDemo = (LinearLayout) view.findViewById(R.id.request_demo);

        LinearLayout videoLayout = view.findViewById(R.id.video_layout);
        LinearLayout pdfLayout = view.findViewById(R.id.pdf_layout);
        LinearLayout testLayout = view.findViewById(R.id.test_layout);

        requestDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each click builds a fresh dialog and rebinds demoNumberField and both buttons,
                // so those fields always refer to the newest dialog.
                GoogleDriveCourseDetailFragment.this.demoDialog = new Dialog(getActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, and the zero-colour background makes the window transparent
                // around the layout.
                demoDialog.requestWindowFeature(1);
                demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                demoDialog.setContentView(R.layout.dialog_request_demo);
                demoNumberField = demoDialog.findViewById(R.id.number);
                submitRequestButton = demoDialog.findViewById(R.id.submit_request);
                cancelRequestButton = demoDialog.findViewById(R.id.cancel_request);
                demoDialog.show();

                // Listener codes 28 and 20 pick which action the shared dispatchers run for cancel
                // and submit.
                cancelRequestButton.setOnClickListener(new ActionClickListener(GoogleDriveCourseDetailFragment.this,28));

                submitRequestButton.setOnClickListener(new ClickDispatcher2(GoogleDriveCourseDetailFragment.this,20));
            }
        });

        descriptionView = view.findViewById(R.id.description);
        this.buyCourseLayout = (LinearLayout) view.findViewById(R.id.buy_course);
        // The course picked on the list screen, kept by the view model; this fragment is passed
        // as the view of the lookup.
        this.courseModel = this.courseViewModel3.getSelectedGDCourse(this);
        this.course = this.courseModel;

        this.getContext().getSharedPreferences("login-check", ZERO).edit();

        playVideoButton = view.findViewById(R.id.playVideo);
        // The buy button's action runs in ClickDispatcher3 under code 15 and receives this
        // fragment.
        this.buyCourseLayout.setOnClickListener(new ClickDispatcher3(GoogleDriveCourseDetailFragment.this,15));





        return view;
    }

    @Override
    public void showProgress() {
        // The message and non-cancelable flag are set after show() and still apply to the open
        // dialog.
        progressDialog2.show();
        progressDialog2.setMessage(getResources().getString(R.string.please_wait));
        progressDialog2.setCancelable(false);
    }

    @Override
    public void dismissProgress() {
        // Null- and showing-checked, so calling this before onCreateView or twice in a row does
        // nothing.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    public void dismissBottomSheet() {
        // Safe to call repeatedly; it only dismisses a sheet that exists and is on screen.
        if (paymentDialog != null && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the sheet on pause, stop and destroy means it never stays open once the fragment
        // leaves the foreground.
        dismissBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any earlier discount each time the fragment returns, so a coupon applied before
        // does not carry over.
        this.paymentViewModel2.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }
    
}
