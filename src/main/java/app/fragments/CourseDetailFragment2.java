/*
 * Shows one paid course and starts its purchase. onCreateView binds the layout's views, creates a
 * CourseViewModel and a PaymentViewModel scoped to this fragment, and requests the selected course
 * with the fragment as its CourseView receiver. showCourseDetails then fills the text, reveals
 * only the sections and features that have content, and either cues the demo video in the embedded
 * YouTube player or shows the course thumbnail. The stored course is later read by the two payment
 * methods, which go through UpTeacherDetailsActivity or the PaymentViewModel depending on
 * fromTeacherDetails. Progress, OTP and bottom-sheet dialogs are opened and closed around these
 * steps and the lifecycle callbacks.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;
import app.util.ApiKeys;
import app.util.AppUtils;
import app.util.ReadMoreUtils;
import app.util.UserSession;
import app.view.CourseView;
import app.view.DetailActionListener;
import app.view.PaymentHost;
import com.google.android.youtube.player.YouTubeInitializationResult;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

public class CourseDetailFragment2 extends BasePaymentFragment implements CourseView, DetailActionListener {
    /**
     * Passed as the trailing type arguments of startPayment and generateChecksum in the payment
     * methods below.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Player fragment declared in the layout; showCourseDetails initializes it with the demo video
     * id.
     */
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public MainActivity mainActivity;
    public UpTeacherDetailsActivity teacherActivity;
    public CourseViewModel courseViewModel;
    public ProgressDialog progressDialog;
    public LinearLayout videoLayout;
    public LinearLayout pdfLayout;
    public LinearLayout testLayout;
    public Dialog otpDialog;
    public TextView otpCancelButton;
    public TextView otpSubmitButton;
    public TextView courseNameView;
    /**
     * Course last delivered to showCourseDetails; both payment methods read its id, name and
     * price, so they need it to be set first.
     */
    public TeacherPaidCourseModel course;
    public TextView descriptionView;
    public TextView videoCountView;
    public TextView pdfCountView;
    public TextView testCountView;
    public TextView priceView;
    public TextView feature1View;
    public TextView feature2View;
    public TextView feature3View;
    public TextView feature4View;
    public TextView feature5View;
    public LinearLayout buyCourseLayout;
    public PaymentViewModel paymentViewModel;
    public RelativeLayout webViewLayout;
    public FrameLayout demoThumbnailContainer;
    public ImageView thumbnailView;
    public ImageButton playVideoButton;
    public TextView couponTitleView;
    public TextView couponMessageView;
    public LinearLayout couponResultLayout;
    public LinearLayout applyCouponLayout;
    public EditText couponInput;
    public LinearLayout requestDemoLayout;


    public Dialog unusedDialog;
    public LinearLayout unusedLayout;
    public ImageView couponIcon;
    public CourseDetailFragment2 currentFragment;
    public EditText otpInput;
    public Button otpButtonPrimary;
    public Button otpButtonSecondary;

    /**
     * Replaced on each showCourseDetails call, and each instance holds that call's video id.
     */
    public com.google.android.youtube.player.YouTubePlayer.OnInitializedListener playerListener;
    /**
     * Chooses which activity type onCreateView casts the host to and which payment route runs;
     * false unless the one-argument constructor was used.
     */
    public boolean fromTeacherDetails;

    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    public CourseDetailFragment2() {}

    public CourseDetailFragment2(boolean teacherMode) {
        // Enables teacher mode, so onCreateView expects an UpTeacherDetailsActivity host and
        // payments go through it.
        fromTeacherDetails = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The player is a child fragment of this one, so it is looked up in the child fragment
        // manager rather than the activity's.
        this.youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        this.currentFragment = this;
        this.progressDialog = new ProgressDialog(getActivity());
        // The cast must match the host: a host of the other activity type throws
        // ClassCastException here.
        if (!fromTeacherDetails) {
            this.mainActivity = (MainActivity) getActivity();
        } else {
            this.teacherActivity = (UpTeacherDetailsActivity) getActivity();
        }
        // Scoped to this fragment, so repeated lookups with it as owner return the same instances
        // across configuration changes.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.webViewLayout = (RelativeLayout) view.findViewById(R.id.web_viewlayout);
        this.demoThumbnailContainer = (FrameLayout) view.findViewById(R.id.image_outline);
        // The thumbnail stays hidden until showCourseDetails finds no demo video id.
        this.demoThumbnailContainer.setVisibility(View.GONE);
        this.thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
        this.thumbnailView.setVisibility(View.GONE);
        this.courseNameView = (TextView) view.findViewById(R.id.name);
        this.videoCountView = (TextView) view.findViewById(R.id.video);
        this.pdfCountView = (TextView) view.findViewById(R.id.pdf);
        this.testCountView = (TextView) view.findViewById(R.id.test);
        this.priceView = (TextView) view.findViewById(R.id.price);
        this.feature1View = (TextView) view.findViewById(R.id.feature_1);
        this.feature2View = (TextView) view.findViewById(R.id.feature_2);
        this.feature3View = (TextView) view.findViewById(R.id.feature_3);
        this.feature4View = (TextView) view.findViewById(R.id.feature_4);
        this.feature5View = (TextView) view.findViewById(R.id.feature_5);
        // Feature rows start hidden; showCourseDetails reveals only those whose text is non-empty.
        this.feature1View.setVisibility(View.GONE);
        this.feature2View.setVisibility(View.GONE);
        this.feature3View.setVisibility(View.GONE);
        this.feature4View.setVisibility(View.GONE);
        this.feature5View.setVisibility(View.GONE);
        this.requestDemoLayout = (LinearLayout) view.findViewById(R.id.request_demo);
        LinearLayout demoVideosLayout = (LinearLayout) view.findViewById(R.id.demo_videos);
        this.requestDemoLayout.setOnClickListener(new RequestDemoListener(this, 0));
        this.descriptionView = (TextView) view.findViewById(R.id.description);
        this.buyCourseLayout = (LinearLayout) view.findViewById(R.id.buy_course);
        this.videoLayout = (LinearLayout) view.findViewById(R.id.video_layout);
        this.pdfLayout = (LinearLayout) view.findViewById(R.id.pdf_layout);
        this.testLayout = (LinearLayout) view.findViewById(R.id.test_layout);
        // Requests the selected course with this fragment passed as the CourseView that receives
        // it.
        this.courseViewModel.getSelectedTeacherCourse(this.currentFragment);
        UserSession.load();
        this.playVideoButton = (ImageButton) view.findViewById(R.id.playVideo);
        this.buyCourseLayout.setOnClickListener(new BuyCourseListener(this, 0));
        return view;
    }

    @Override
    public void showCourseDetails(TeacherPaidCourseModel teacherPaidCourseModel) {
        String youtubeLink;

        // Stored first; startPaymentCheckout and startTeacherPayment read id, name and price from
        // it.
        this.course = teacherPaidCourseModel;
        // Takes the demo video id from the link. Its "v" query parameter is tried first, then the
        // text after the last "=", for example "watch?v=abc123&t=1" gives "abc123".
        if (teacherPaidCourseModel.getCourseDemoVideo() != null) {
            // When the link has no "=", lastIndexOf gives -1 and substring(0) keeps the whole
            // link, which the length test below detects.
            youtubeLink = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("=") + 1);
            String vParam = AppUtils.videoQueryParameter(teacherPaidCourseModel.getCourseDemoVideo());
            if (vParam != null) {
                youtubeLink = vParam;
            }
        } else {
            youtubeLink = "";
        }
        if (teacherPaidCourseModel.getCourseDemoVideo() != null
                && (youtubeLink.length() == teacherPaidCourseModel.getCourseDemoVideo().length() || youtubeLink.isEmpty())) {
            youtubeLink = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // Without a demo video id, show the course thumbnail instead of the player
        if (youtubeLink.equals("") || youtubeLink.isEmpty()) {
            this.webViewLayout.setVisibility(View.GONE);
            this.demoThumbnailContainer.setVisibility(View.VISIBLE);
            this.thumbnailView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getContext()).load(teacherPaidCourseModel.getCourseThumbnail()).into(this.thumbnailView);
        }

        // Anonymous classes can only capture effectively final locals, so the reassigned
        // youtubeLink is copied here.
        String finalVideoId = youtubeLink;
        this.playerListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }

            @Override
            public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player) {
                // The cast requires the player handed in to be a PlayerWrapper; cueVideo loads the
                // id and play starts it.
                com.google.android.youtube.player.internal.PlayerWrapper playerImpl = (com.google.android.youtube.player.internal.PlayerWrapper) player;
                playerImpl.cueVideo(finalVideoId);
                playerImpl.play();
                playVideoButton.setOnClickListener(new SwitchClickListener(playerImpl, 1));
                // Inside this anonymous class, this is the OnInitializedListener, not the
                // fragment, so that is what DemoPlayerStateListener receives.
                playerImpl.setPlaybackEventListener(new DemoPlayerStateListener(this));
            }
        };
        YouTubePlayerSupportFragmentX youTubePlayerSupportFragment = this.youtubePlayerFragment;
        com.google.android.youtube.player.YouTubePlayer.OnInitializedListener listener = this.playerListener;
        // Initialization runs asynchronously; the listener's success or failure method is called
        // once the player is ready or has failed.
        youTubePlayerSupportFragment.initialize(ApiKeys.YOUTUBE_API_KEY, listener);

        Logger.log("Hi  " + teacherPaidCourseModel.getCourseDemoVideo());
        this.courseNameView.setText(teacherPaidCourseModel.getCourseName());
        String courseDescription = teacherPaidCourseModel.getCourseDescription();
        TextView courseDetailDescription = descriptionView;
        // Both checks throw if the description or its view is null, before ReadMoreUtils receives
        // them.
        Intrinsics.checkNotNullParameter(courseDescription, "courseDescription");
        Intrinsics.checkNotNullParameter(courseDetailDescription, "courseDetailDescription");
        ReadMoreUtils.applyReadMore(courseDetailDescription, courseDescription, 500, true, null);
        // %s prints the count string as given, for example "12" becomes "12 Videos".
        this.videoCountView.setText(String.format("%s Videos", teacherPaidCourseModel.getVideoCount()));
        this.pdfCountView.setText(String.format("%s Course PDF", teacherPaidCourseModel.getPdfCount()));
        this.testCountView.setText(String.format("%s Tests", teacherPaidCourseModel.getTestCount()));
        this.priceView.setText(teacherPaidCourseModel.getPrice());
        // Each feature row is shown only for non-null, non-empty text; rows made visible by an
        // earlier call are not hidden again.
        if (teacherPaidCourseModel.getCourseFeature1() != null && !teacherPaidCourseModel.getCourseFeature1().isEmpty()) {
            this.feature1View.setVisibility(View.VISIBLE);
            this.feature1View.setText(teacherPaidCourseModel.getCourseFeature1());
        }
        if (teacherPaidCourseModel.getCourseFeature2() != null && !teacherPaidCourseModel.getCourseFeature2().isEmpty()) {
            this.feature2View.setVisibility(View.VISIBLE);
            this.feature2View.setText(teacherPaidCourseModel.getCourseFeature2());
        }
        if (teacherPaidCourseModel.getCourseFeature3() != null && !teacherPaidCourseModel.getCourseFeature3().isEmpty()) {
            this.feature3View.setVisibility(View.VISIBLE);
            this.feature3View.setText(teacherPaidCourseModel.getCourseFeature3());
        }
        if (teacherPaidCourseModel.getCourseFeature4() != null && !teacherPaidCourseModel.getCourseFeature4().isEmpty()) {
            this.feature4View.setVisibility(View.VISIBLE);
            this.feature4View.setText(teacherPaidCourseModel.getCourseFeature4());
        }
        if (teacherPaidCourseModel.getCourseFeature5() != null && !teacherPaidCourseModel.getCourseFeature5().isEmpty()) {
            this.feature5View.setVisibility(View.VISIBLE);
            this.feature5View.setText(teacherPaidCourseModel.getCourseFeature5());
        }
        // Counts arrive as strings and are parsed here, so a null or non-numeric count throws
        // NumberFormatException. A count of "0" hides its section, "4" shows it.
        if (Integer.parseInt(teacherPaidCourseModel.getPdfCount()) > 0) {
            this.pdfLayout.setVisibility(View.VISIBLE);
        } else {
            this.pdfLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(teacherPaidCourseModel.getVideoCount()) > 0) {
            this.videoLayout.setVisibility(View.VISIBLE);
        } else {
            this.videoLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(teacherPaidCourseModel.getTestCount()) > 0) {
            this.testLayout.setVisibility(View.VISIBLE);
        } else {
            this.testLayout.setVisibility(View.GONE);
        }
        // The request-demo row is hidden for every course shown here.
        this.requestDemoLayout.setVisibility(View.GONE);
        "0".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()));


    }


    @Override
    public void dismissProgress() {
        Dialog dialog = this.progressDialog;
        // Lets callers invoke this whether or not the dialog was ever shown; dismiss runs only
        // while it is showing.
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // Closes the progress dialog before either result is drawn.
        dismissProgress();
        // A null model takes the rejected path: the apply form is swapped for the result row with
        // a red cross and the invalid-coupon text.
        if (discountModel == null) {
            this.applyCouponLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            this.couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            this.couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
            return;
        }
        this.applyCouponLayout.setVisibility(View.GONE);
        this.couponResultLayout.setVisibility(View.VISIBLE);
        this.couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
        this.couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
        // Joins the localized success string and the model's own message, for example "<success
        // text> - 10% off".
        String format = String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage());
        this.couponMessageView.setText(format);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pause, stop and destroy all close the bottom sheet through dismissBottomSheet, whose
        // isShowing check makes repeat calls harmless.
        dismissBottomSheet();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the payment view model's discount through resetDiscountModel.
        this.paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    @Override
    public void onDemoVerified() {
        // Requires showOtpDialog to have run first, since otpDialog is only created there; then
        // the host activity is finished.
        otpDialog.dismiss();
        getActivity().finish();
    }

    public void dismissBottomSheet() {
        Dialog dialog = this.bottomSheetDialog;
        // The field stays null until a sheet is assigned, and the check skips dismiss unless one
        // is showing.
        if (dialog != null && dialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void showOtpDialog() {
        // The dialog is built on the host activity, which is set in both modes.
        this.otpDialog = new Dialog(getActivity());
        this.otpDialog.requestWindowFeature(1);
        this.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.otpDialog.setContentView(R.layout.dialog_otp_check);
        // Not cancelable, so back presses and outside touches leave it open; the cancel listener
        // below is what dismisses it.
        this.otpDialog.setCancelable(false);
        this.otpSubmitButton = (TextView) this.otpDialog.findViewById(R.id.otp_submit);
        OtpTextView otpTextView = (OtpTextView) this.otpDialog.findViewById(R.id.otp_view);
        this.otpCancelButton = (TextView) this.otpDialog.findViewById(R.id.cancel);
        ((TextView) this.otpDialog.findViewById(R.id.txt_otp_number)).setText(getResources().getString(R.string.otp_message));
        this.otpDialog.show();
        this.otpSubmitButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(android.view.View view) {
                CourseViewModel courseViewModel = CourseDetailFragment2.this.courseViewModel;
                throw null;
            }
        });
        this.otpCancelButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(android.view.View view) {
                CourseDetailFragment2.this.otpDialog.dismiss();
            }
        });
    }

    @Override
    public void showProgress() {
        // Message and cancelability are set after show; the dialog stays until dismissProgress
        // closes it.
        this.progressDialog.show();
        this.progressDialog.setMessage(getResources().getString(R.string.please_wait));
        this.progressDialog.setCancelable(false);
    }

    @Override
    public void startPaymentCheckout() {
        if (!fromTeacherDetails) {
            throw null;
        }
        UpTeacherDetailsActivity teacherActivity = this.teacherActivity;
        // The course id must parse as an int or NumberFormatException is thrown; the price passes
        // through getTransactionPrice before startPayment receives id, name and that price.
        int courseId = Integer.parseInt(this.course.getId());
        String courseName = this.course.getCourseName();
        String transactionPrice = this.paymentViewModel.getTransactionPrice(this.course.getPrice());
        getActivity();
        teacherActivity.startPayment(courseId, 1, courseName, transactionPrice, DEFAULT_TYPE, DEFAULT_TYPE);
    }

    @Override
    public void startTeacherPayment() {
        if (!fromTeacherDetails) {
            getActivity();
            PaymentHost paymentHost = (PaymentHost) getActivity();
            throw null;
        }
        // The host must implement PaymentHost or the cast throws ClassCastException; the price and
        // id come from course as in startPaymentCheckout.
        this.paymentViewModel.generateChecksum(getActivity(), (PaymentHost) getActivity(), this.paymentViewModel.getTransactionPrice(this.course.getPrice()), Integer.parseInt(this.course.getId()), 1, DEFAULT_TYPE, DEFAULT_TYPE, DEFAULT_TYPE);
    }

}
