/*
 * Shows one paid course, with its name, description, counts, price, feature lines and a demo
 * video, and runs the demo-request, OTP, coupon and payment dialogs around it. onCreateView finds
 * the views, picks the host activity by teacherMode and asks CourseViewModel for the selected
 * course. The answer arrives through showCourseDetails, which fills the views and starts the
 * YouTube player. The buy button opens a bottom sheet whose click listeners are handed this
 * fragment. selectedCourse is set only in showCourseDetails, so the OTP and payment methods depend
 * on it having run first.
 */
package app.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ButtonClickListener;
import app.listeners.ClickDispatcher2;
import app.fragments.ClickDispatcher;
import app.util.ApiKeys;
import app.util.AppUtils;
import app.util.ReadMoreUtils;
import app.view.CourseView;
import app.view.DetailActionListener;
import app.view.PaymentHost;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.YouTubePlayer;

import in.aabhasjindal.otptextview.OtpTextView;

import app.logging.Logger;

public class CourseDetailFragment extends BasePaymentFragment implements CourseView, DetailActionListener {

    public TextView courseNameView , videoCountView , pdfCountView , testCountView , priceView ;
    public TextView feature1View , feature2View ,feature3View ,feature4View ,feature5View,descriptionView ;

    /**
     * Rebuilt on each showCourseDetails call; it cues the demo video once the player fragment
     * finishes initializing.
     */
    public YouTubePlayer.OnInitializedListener videoPlayerListener;
    public YouTubePlayerSupportFragmentX playerFragment ;
    public CourseViewModel courseViewModel7;
    public ImageButton playVideoButton;
    public LinearLayout requestDemoLayout,buyCourseButton,videoLayout,pdfLayout,testLayout;
    public ImageView thumbnailView;
    public RelativeLayout playerLayout;
    /**
     * The course last delivered to showCourseDetails; it is null until then.
     */
    public TeacherPaidCourseModel selectedCourse ;
    public Dialog demoDialog,otpDialog ;
    public EditText numberEditText;
    public Button submitRequestButton,cancelRequestButton;
    public CourseActivity courseActivity;
    public TeacherDetailsActivity teacherDetailsActivity;
    public TextView otpSubmitView;
    public OtpTextView otpView;
    public TextView otpCancelView;
    public ProgressDialog progressDialog4;
    public CourseDetailFragment self;
    public PaymentViewModel paymentViewModel3;
    public BottomSheetDialog couponDialog;
    public ImageView couponIconView;
    public LinearLayout couponLayout,couponMessageLayout,submitCouponButton;
    public EditText couponEditText;
    public TextView couponMessageView,applyCouponView;
    /**
     * When true the host is cast to TeacherDetailsActivity, otherwise to CourseActivity; only the
     * field that matches the mode is set.
     */
    public boolean teacherMode = false;

    /**
     * Sets teacher mode from the argument; the no-argument constructor leaves it false.
     */
    public CourseDetailFragment(boolean teacherMode){
        this.teacherMode = teacherMode;
    }

    public CourseDetailFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The player is a child fragment, so it is looked up through the child fragment manager by
        // its container id and not through the inflated view.
        playerFragment = (YouTubePlayerSupportFragmentX)
                getChildFragmentManager().findFragmentById(R.id.youtube_player_view);


        // self lets the anonymous listeners below pass this fragment to the view models.
        self = this;
        progressDialog4 = new ProgressDialog(getActivity());

        // The cast throws ClassCastException if the host activity does not match the mode, so
        // teacherMode must agree with the activity that shows this fragment.
        if(!teacherMode){
            courseActivity = (CourseActivity) getActivity();
        }else {
            teacherDetailsActivity= (TeacherDetailsActivity) getActivity();
        }

        courseViewModel7 = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel3 = new ViewModelProvider(this).get(PaymentViewModel.class);

        playerLayout = v.findViewById(R.id.yt_view);
        thumbnailView = v.findViewById(R.id.thumbnail);
        thumbnailView.setVisibility(View.GONE);
        courseNameView = v.findViewById(R.id.name);
        videoCountView = v.findViewById(R.id.video);
        pdfCountView = v.findViewById(R.id.pdf);
        testCountView = v.findViewById(R.id.test);
        priceView = v.findViewById(R.id.price);
        feature1View = v.findViewById(R.id.feature_1);
        feature2View = v.findViewById(R.id.feature_2);
        feature3View = v.findViewById(R.id.feature_3);
        feature4View = v.findViewById(R.id.feature_4);
        feature5View = v.findViewById(R.id.feature_5);

        // All five feature lines start hidden; showCourseDetails reveals only those that have
        // non-empty text.
        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE);


        requestDemoLayout = v.findViewById(R.id.request_demo);
        requestDemoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, and the number and button fields are
                // overwritten each time, so they always refer to the latest dialog.
                demoDialog = new Dialog(courseActivity);
                demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                demoDialog.setContentView(R.layout.dialog_request_demo);

                numberEditText = demoDialog.findViewById(R.id.number);
                submitRequestButton = demoDialog.findViewById(R.id.submit_request);
                cancelRequestButton = demoDialog.findViewById(R.id.cancel_request);
                demoDialog.show();

                cancelRequestButton.setOnClickListener(new ButtonClickListener(CourseDetailFragment.this,20));
                submitRequestButton.setOnClickListener(new DialogClickListener(CourseDetailFragment.this,1));

            }
        });

        descriptionView = v.findViewById(R.id.description);
        buyCourseButton = v.findViewById(R.id.buy_course);
        videoLayout = v.findViewById(R.id.video_layout);
        pdfLayout = v.findViewById(R.id.pdf_layout);
        testLayout = v.findViewById(R.id.test_layout);

        // Passes this fragment as the CourseView, and the selected course comes back through
        // showCourseDetails.
        courseViewModel7.getSelectedTeacherCourse(self);

        getContext().getSharedPreferences("login-check",0).edit();


        playVideoButton = v.findViewById(R.id.playVideo);


        buyCourseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discount state is reset here and again in onResume, so each sheet starts from a
                // reset discount state. The sheet and all of its view fields are rebuilt on every
                // tap.
                paymentViewModel3.resetDiscountModel();
                couponDialog = new BottomSheetDialog(getActivity());
                couponDialog.setContentView(R.layout.dialog_payments);
                couponDialog.setCanceledOnTouchOutside(true);
                applyCouponView = couponDialog.findViewById(R.id.apply_coupon);
                couponLayout = couponDialog.findViewById(R.id.coupon_layout);
                couponEditText = couponDialog.findViewById(R.id.coupon_text);
                submitCouponButton = couponDialog.findViewById(R.id.submit_coupon);
                couponMessageLayout = couponDialog.findViewById(R.id.coupon_message_layout);
                couponIconView = couponDialog.findViewById(R.id.coupon_icon);
                couponMessageView = couponDialog.findViewById(R.id.coupon_message);

                // The apply-coupon entry shows only when the payment view model reports discounts
                // as enabled; otherwise the sheet offers payment with no coupon entry.
                if (paymentViewModel3.isDiscountEnabled()){
                    applyCouponView.setVisibility(View.VISIBLE);
                } else {
                    applyCouponView.setVisibility(View.GONE);
                }

                applyCouponView.setOnClickListener(new DialogClickListener(CourseDetailFragment.this,0));

                submitCouponButton.setOnClickListener(new ClickDispatcher(CourseDetailFragment.this,10));

                LinearLayout razorPayLayout = couponDialog.findViewById(R.id.razorpay_layout);
                razorPayLayout.setOnClickListener(new ClickDispatcher2(CourseDetailFragment.this,29));

                if (!couponDialog.isShowing()) couponDialog.show();

            }
        });



        return v;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        showEmptyCategories();
    }

    @Override
    public void onPause() {
        super.onPause();
        showEmptyCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the discount state on every return to the foreground, so the next purchase starts
        // from a reset discount state.
        paymentViewModel3.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        showEmptyCategories();
    }

    /**
     * Dismisses the coupon sheet only if it exists and is showing. onPause, onStop and onDestroy
     * all call it, and calling it several times in a row has no further effect.
     */
    public void showEmptyCategories(){
        if (couponDialog != null && couponDialog.isShowing()){
            couponDialog.dismiss();
        }
    }



    @Override
    public void showCourseDetails(final TeacherPaidCourseModel course) {
        // Kept for the OTP, payment and discount flows, which read it later.
        selectedCourse = course;
        // Takes the "v" query parameter if present, else the text after the last '=', so
        // "...watch?v=abc&t=1" gives "abc". If there is no '=',
        // the whole string comes back and the text after the last '/' is used instead, as in
        // ".../abc".
        final String videoId = selectedCourse.getCourseDemoVideo().substring(selectedCourse.getCourseDemoVideo().lastIndexOf("=") + 1);
        String videoID2 = "";
        if (videoId.length() == selectedCourse.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoID2 = selectedCourse.getCourseDemoVideo().substring(selectedCourse.getCourseDemoVideo().lastIndexOf("/") + 1);
        } else {
            String vParam = AppUtils.videoQueryParameter(selectedCourse.getCourseDemoVideo());
            videoID2 = vParam != null ? vParam : videoId;
        }

        if (videoID2 == null || videoID2.isEmpty()) {
            playerLayout.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(selectedCourse.getCourseThumbnail()).into(thumbnailView);
        }

        final String finalVideoID2 = videoID2;

        // Each call builds a new listener that captures this call's video id, so a later course
        // replaces the video that gets cued.
        videoPlayerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
                ((com.google.android.youtube.player.internal.PlayerWrapper) player).cueVideo(finalVideoID2);
                ((com.google.android.youtube.player.internal.PlayerWrapper) player).play();

                playVideoButton.setOnClickListener(new SwitchClickListener((com.google.android.youtube.player.internal.PlayerWrapper) player,1));

                ((com.google.android.youtube.player.internal.PlayerWrapper) player).setPlaybackEventListener(new DemoVideoVisibilityListener(CourseDetailFragment.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result) {
            }

        };


        // Initialization runs asynchronously, and the listener cues the video only on success; on
        // failure nothing is cued.
        playerFragment.initialize(ApiKeys.YOUTUBE_API_KEY,videoPlayerListener);
        Logger.b("Hi  " + selectedCourse.getCourseDemoVideo());

        courseNameView.setText(selectedCourse.getCourseName());

        ReadMoreUtils.applyReadMore(
                descriptionView,
                selectedCourse.getCourseDescription(),
                500,
                true,
                null);

        // Counts are shown as their raw strings, so a count of "3" reads "3 Videos".
        videoCountView.setText(String.format("%s Videos", selectedCourse.getVideoCount()));
        pdfCountView.setText(String.format("%s Course PDF", selectedCourse.getPdfCount() ));
        testCountView.setText(String.format("%s Tests", selectedCourse.getTestCount() ));
        priceView.setText(String.format("%s %s",getActivity().getResources().getString(R.string.rs),selectedCourse.getPrice()));

        if (selectedCourse.getCourseFeature1() != null && !selectedCourse.getCourseFeature1().isEmpty()){
            feature1View.setVisibility(View.VISIBLE);
            feature1View.setText(selectedCourse.getCourseFeature1());
        }

        if (selectedCourse.getCourseFeature2() != null && !selectedCourse.getCourseFeature2().isEmpty()){
            feature2View.setVisibility(View.VISIBLE);
            feature2View.setText(selectedCourse.getCourseFeature2());
        }

        if (selectedCourse.getCourseFeature3() != null && !selectedCourse.getCourseFeature3().isEmpty()){
            feature3View.setVisibility(View.VISIBLE);
            feature3View.setText(selectedCourse.getCourseFeature3());
        }

        if (selectedCourse.getCourseFeature4() != null && !selectedCourse.getCourseFeature4().isEmpty()){
            feature4View.setVisibility(View.VISIBLE);
            feature4View.setText(selectedCourse.getCourseFeature4());
        }

        if (selectedCourse.getCourseFeature5() != null && !selectedCourse.getCourseFeature5().isEmpty()){
            feature5View.setVisibility(View.VISIBLE);
            feature5View.setText(selectedCourse.getCourseFeature5());
        }

        // Counts arrive as strings and are parsed here; a null or non-numeric count makes parseInt
        // throw NumberFormatException, and zero or a negative value hides that section.
        if (Integer.parseInt(selectedCourse.getPdfCount()) > 0){
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(selectedCourse.getVideoCount()) > 0){
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(selectedCourse.getTestCount()) > 0){
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        requestDemoLayout.setVisibility(View.GONE);

    }

    @Override
    public void showOtpDialog() {
        // The dialog is not cancelable, so Back or an outside tap leaves it open; only the cancel
        // view or a successful verification closes it.
        otpDialog = new Dialog(courseActivity);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        otpDialog.setCancelable(false);
        otpSubmitView = otpDialog.findViewById(R.id.otp_submit);
        otpView = otpDialog.findViewById(R.id.otp_view);
        otpCancelView = otpDialog.findViewById(R.id.cancel);
        TextView txtOtp = otpDialog.findViewById(R.id.txt_otp_number);
        txtOtp.setText(getResources().getString(R.string.otp_message));
        otpDialog.show();

        otpSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the course id and the typed OTP, with this fragment as the CourseView
                // callback.
                courseViewModel7.requestDemoVerification(self,selectedCourse.getId(),otpView.getOTP());
            }
        });

        otpCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otpDialog.dismiss();
            }
        });


    }

    @Override
    public void onDemoVerified() {
        // After verification the OTP dialog closes and the whole host activity finishes, leaving
        // this screen.
        otpDialog.dismiss();
        getActivity().finish();

    }

    @Override
    public void startPaymentCheckout() {
        // Asks the payment view model for a checkout, using the amount getTransactionPrice returns
        // for the course price and the host activity cast to PaymentHost; the course id must be
        // numeric or parseInt throws.
        paymentViewModel3.generateChecksum(getActivity(),(PaymentHost) getActivity(),paymentViewModel3.getTransactionPrice(selectedCourse.getPrice()),
                Integer.parseInt(selectedCourse.getId()),1,0,0,0);
    }

    @Override
    public void startTeacherPayment() {
        getActivity();
        // Used in teacher mode, where onCreateView set teacherDetailsActivity. That activity
        // starts the payment with the parsed course id, the course name and the amount
        // getTransactionPrice returns.
        teacherDetailsActivity.startPayment(Integer.parseInt(selectedCourse.getId()),
                1,
                selectedCourse.getCourseName(),
                paymentViewModel3.getTransactionPrice(selectedCourse.getPrice()),
                0,0);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // Any progress dialog is closed first. In both branches the coupon entry is hidden and the
        // message row is shown; a null model gets the red icon and the invalid-coupon text.
        dismissProgress();
        if (discountModel == null){
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        }else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponMessageView.setText(String.format("%s - %s",getResources().getString(R.string.coupon_applied_successfully),discountModel.getCouponMessage()));
        }
    }

    @Override
    public void dismissProgress() {
        // Does nothing when the dialog is missing or already closed.
        if (progressDialog4 != null && progressDialog4.isShowing()){
            progressDialog4.dismiss();
        }
    }

    @Override
    public void showProgress() {
        // The message and the non-cancelable flag are set right after show; ProgressDialog applies
        // them to the dialog already on screen.
        progressDialog4.show();
        progressDialog4.setMessage(getResources().getString(R.string.please_wait));
        progressDialog4.setCancelable(false);
    }
}
