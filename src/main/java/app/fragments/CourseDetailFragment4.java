/*
 * Shows one course's details and runs its purchase flow inside a host activity. onCreateView
 * builds the view binding and stops with an exception if a required child view is missing.
 * onViewCreated then sets up the view models, preferences and click handlers and hands this
 * fragment to the course view model as its view; showCourseDetails later fills the screen, picks
 * how the demo video plays and asks for faculties and featured discounts. A chosen pricing plan or
 * featured discount leads into startPurchase, which stores the plan id and opens the up-sell,
 * study material or book sheet, or the payment sheet directly. The payment sheet's price text is
 * read back by sheetPrice and, with the fields course, studyMaterialSelected and bookSelected,
 * handed to the host activity or the checksum request.
 */
package app.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.List;
import java.util.Objects;

import app.adapter.CategoryClickListener;
import app.adapter.ClickDispatcher;
import app.adapter.CourseUpSellAdapter;
import app.adapter.CoursePricingPlanAdapter;
import app.adapter.FacultyAdapter;
import app.adapter.FeaturedDiscountViewHolder;
import app.adapter.GenericClickListener;
import app.adapter.LivePdfClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.DiscountDismissListener;
import app.view.DetailActionListener;
import app.view.PaymentHost;
import app.view.CourseDetailView;
import app.view.PaymentSheetView;
import app.view.PaymentDialogView;
import app.ui.binding.CourseDetailBinding;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.util.ApiKeys;
import app.util.ReadMoreUtils;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.common.CourseUtils;
import layouts.FacultyItemBinding;
import sheets.BottomSheetCourseBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.logging.Logger;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import app.source.ExtractorProvider;
import app.progressive.ProgressiveSource;
import com.google.android.youtube.player.YouTubeInitializationResult;

/**
 * Acts as the course detail view, the pricing plan and up-sell listener, and the payment sheet and
 * dialog view at once, so view models, adapters and click handlers all call back into this one
 * instance and its shared fields.
 */
public class CourseDetailFragment4 extends BasePaymentFragment
        implements CourseDetailView,
        DetailActionListener, CoursePricingPlanAdapter.PlanClickListener, PaymentSheetView, CourseUpSellAdapter.OnUpSellActionListener, PaymentDialogView {

    /**
     * The course on screen; it is null until showCourseDetails runs, which is why onResume and
     * onStop check it before touching the demo video.
     */
    public CourseModel course;
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * Kept so onResume can initialize the YouTube fragment again with the same callbacks after
     * onStop has destroyed it.
     */
    public com.google.android.youtube.player.YouTubePlayer.OnInitializedListener playerStateListener;
    /**
     * At most one live player: initializePlayer releases any earlier one, and onPause and
     * onDestroy release it and set the field to null.
     */
    public com.google.android.exoplayer2.ExoPlayer exoPlayer;
    public CourseViewModel courseViewModel;
    /**
     * Each sheet is built anew whenever it opens, so each field refers to the latest one;
     * dismissPaymentSheet closes only that latest payment sheet.
     */
    public BottomSheetDialog pricingPlansSheet, upSellSheet, paymentSheet;
    public SharedPreferences preferences;
    public PaymentViewModel paymentViewModel;
    /**
     * Flags of 0 or 1 for adding study material and a book; they feed the full price, the payment
     * initiation and the checksum request, and nothing in this class sets them back to 0.
     */
    public int studyMaterialSelected = 0, bookSelected = 0;
    /**
     * The activity captured in onViewCreated; its concrete type decides where payments and the
     * book order screen go.
     */
    public FragmentActivity hostActivity;
    public ProgressDialog progressDialog;
    public CourseUpsellDialogBinding upSellBinding;
    public PaymentsBinding paymentBinding;
    /**
     * The same object as this, set in onViewCreated and passed to view models as the view.
     */
    public CourseDetailFragment4 courseFragment;
    public FacultyAdapter facultyAdapter;
    public FacultyViewModel facultyViewModel;
    public ImageView fullscreenIcon;
    /**
     * Built in onCreateView from the inflated layout; every view access in this class goes through
     * it.
     */
    public CourseDetailBinding binding;
    /**
     * Set each time showOtpDialog builds its dialog.
     */
    public ChatItemBinding otpBinding;
    public Dialog requestDemoDialog, otpDialog;
    /**
     * Maps an up-sell id to that item's discount price text; startPurchase replaces it with an
     * empty map before the up-sell sheet opens, and onUpSellChecked sums its values.
     */
    public ArrayMap<String, String> selectedDiscounts;
    public boolean isPaymentPending = false;
    public FacultyItemBinding requestDemoBinding;
    /** Placeholder the merged click handlers read before acting on this screen. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * The study material choice as the study material sheet's decline button sets it (0: without);
     * proceedToPayment applies it to studyMaterialSelected.
     */
    public int bookSelection = 0;
    /** Whether the player fills the screen; the fullscreen toggle flips it. */
    public boolean isFullscreen = false;
    /** The app preferences as the purchase handlers name them (same object as preferences). */
    public SharedPreferences preferences6;
    /** Starts the instalment (pay later) payment; the base fragment's BharatX view model. */
    public BharatXViewModel paymentHandler;

    /**
     * Closes the wait dialog that showLoading opened; does nothing before onViewCreated has
     * created it or when it is not on screen.
     */
    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills every section of the screen from the course and sets which buttons show; it ends by
     * requesting featured discounts with this fragment as the view.
     */
    @Override
    public void showCourseDetails(CourseModel model) {
        this.course = model;
        if (RemoteConfig.isEnableFacultyInCourseDetail())
            facultyViewModel.getFaculties(model.getId(), this, false);
        // Three cases for the demo video: none gives the thumbnail image, an 11-character value
        // plays as a YouTube video, and any other value is treated as a media URL for ExoPlayer.
        if (AppUtils.isNullOrEmpty(model.getCourseDemoVideo())) {
            binding.webViewLayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.GONE);
            binding.imageOutline.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getActivity())
                    .load(model.getCourseThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.thumbnail);
        } else if (isYouTubeId(model.getCourseDemoVideo())) {
            binding.playerLayout.setVisibility(View.GONE);
            binding.webViewLayout.setVisibility(View.VISIBLE);

            // Takes the text after the last '='; with no '=' lastIndexOf gives -1, so substring(0)
            // returns the whole string, its length matches, and the fallback takes the text after
            // the last '/'. A value ending in '=' leaves an empty id and falls back too. Example:
            // 'abcdefghijk' holds neither character, so both steps return it unchanged.
            String videoId = model.getCourseDemoVideo()
                    .substring(model.getCourseDemoVideo()
                            .lastIndexOf("=") + 1);
            if (videoId.length() == model.getCourseDemoVideo().length() || videoId.isEmpty()) {
                videoId = model.getCourseDemoVideo()
                        .substring(model.getCourseDemoVideo()
                                .lastIndexOf("/") + 1);
            }
            // A final copy is needed because the anonymous listener below captures it.
            final String finalVideoId = videoId;

            // Stored in the field so onResume can reuse these callbacks.
            playerStateListener = new YouTubePlayerHolder(this) {
                @Override
                public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer youTubePlayer) {
                    // The video is cued and then started at once.
                    youTubePlayer.cueVideo(finalVideoId);
                    youTubePlayer.play();

                    // The play button is bound to this player instance, so its handler is replaced
                    // each time the player initializes.
                    binding.playVideo.setOnClickListener(new SwitchClickListener(youTubePlayer, 0));

                    youTubePlayer.setPlaybackEventListener(new PlayerVisibilityListener(this));
                }

                @Override
                public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult error) {

                }
            };
            // Initialization is asynchronous; the callbacks above run once the player is ready or
            // has failed.
            youTubePlayerFragment.initialize(ApiKeys.YOUTUBE_API_KEY, playerStateListener);
        } else {
            binding.webViewLayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.VISIBLE);
            // Any previous ExoPlayer is released inside initializePlayer before the new one is
            // built.
            initializePlayer(model.getCourseDemoVideo());
        }

        // The demo PDF button shows only for an unpaid course with a non-empty demo PDF, and only
        // when the remote configuration has been updated and its course flag equals "1"; before
        // the update the ternary yields false.
        if ("0".equals(model.getIsPaid()) && !model.getCourseDemoPdf().isEmpty() && (RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getCOURSE_DEMO_PDF_ENABLED()) : false)) {
            binding.showDemoPdf.setVisibility(View.VISIBLE);
        } else {
            binding.showDemoPdf.setVisibility(View.GONE);
        }

        // The instalment entry shows only when the course's EMI flag is exactly 1; its click
        // handler is set either way.
        binding.courseInstallment.setVisibility(model.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.courseInstallment.setOnClickListener(new ClickDispatcher(this, model, 16));

        // A paid course swaps the price, buy and demo PDF controls for the view-course button;
        // this runs after the demo PDF check, so it hides that button whatever the check decided.
        if ("1".equals(model.getIsPaid())) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.buyCourse.setVisibility(View.GONE);
            binding.showDemoPdf.setVisibility(View.GONE);
            binding.viewCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setOnClickListener(new LivePdfClickListener(this, model, 12));
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.buyCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setVisibility(View.GONE);
        }

        binding.name.setText(model.getCourseName());

        final String courseDescription = model.getCourseDescription();
        final TextView courseDetailDescription = binding.description;
        // Long descriptions are shortened by ReadMoreUtils with 500 as the limit it is given.
        ReadMoreUtils.applyReadMore(courseDetailDescription, courseDescription, 500, true, null);

        // The price text is shown as given, even for the special values checked below.
        binding.price.setText(String.format("%s", model.getPrice()));

        // MRP, its rupee sign and the discount label show only when both values are non-empty
        // integers and MRP > price > 0. The checks short-circuit, so parsing runs after the
        // emptiness checks, and non-integer text throws NumberFormatException. Example: MRP "1000"
        // and price "800" show a struck-out 1000 with the discount from AppUtils; MRP "800" and
        // price "800" hide all three.
        if (model.getMrp() != null &&
                !model.getMrp().isEmpty() &&
                !model.getPrice().isEmpty() &&
                Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice()) &&
                Integer.parseInt(model.getMrp()) > 0 &&
                Integer.parseInt(model.getPrice()) > 0) {
            if (model.getPrice().equals("-3")) {
                binding.buyCourse.setVisibility(View.GONE);
            } else {
                binding.buyCourse.setVisibility(View.VISIBLE);
            }
            binding.mrp.setVisibility(View.VISIBLE);
            binding.rupeeMrp.setVisibility(View.VISIBLE);
            binding.discountRange.setVisibility(View.VISIBLE);

            final StrikethroughSpan span = new StrikethroughSpan();
            // The SPANNABLE buffer type makes getText return a Spannable, so the cast below holds;
            // the strike-through covers the whole MRP text.
            binding.mrp.setText(model.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable) binding.mrp.getText()).setSpan(span, 0, model.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.discountRange.setText(AppUtils.getDiscountPercent(model.getMrp(), model.getPrice()));
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.rupeeMrp.setVisibility(View.GONE);
            binding.discountRange.setVisibility(View.GONE);
        }

        // The free-enrolment button shows only for price "-10" on an unpaid course.
        if ("-10".equals(model.getPrice()) && "0".equals(model.getIsPaid())) {
            binding.free.setVisibility(View.VISIBLE);
        } else {
            binding.free.setVisibility(View.GONE);
        }

        binding.free.setOnClickListener(new GenericClickListener(this, model, 7));

        binding.feature1.setText(model.getCourseFeature1());
        binding.feature2.setText(model.getCourseFeature2());
        binding.feature3.setText(model.getCourseFeature3());
        binding.feature4.setText(model.getCourseFeature4());
        binding.feature5.setText(model.getCourseFeature5());

        binding.feature1.setSelected(true);
        binding.feature2.setSelected(true);
        binding.feature3.setSelected(true);
        binding.feature4.setSelected(true);
        binding.feature5.setSelected(true);

        // Both start hidden; offers appear again only if showFeaturedDiscounts receives a
        // non-empty list.
        binding.requestDemo.setVisibility(View.GONE);
        binding.offers.setVisibility(View.GONE);

        // dashboardViewModel comes from the base fragment; this fragment is passed as the view for
        // the result.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, model.getId());
    }

    /**
     * Ends the wait begun in showLoading and applies the checked coupon to the current payment
     * sheet; paymentBinding must already exist, as showPaymentSheet builds it.
     */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        dismissProgress();
        applyCoupon(paymentBinding, discountModel);
    }

    /**
     * Keeps selectedDiscounts in step with the up-sell checkboxes and shows the course price plus
     * every checked up-sell's discount price. Entries are keyed by id, so checking an item twice
     * keeps one entry. Example: course price "1000" with A at "200" and B at "150" checked gives
     * 1350; unchecking B gives 1200. Any non-integer text throws NumberFormatException.
     */
    @Override
    public void onUpSellChecked(CourseUpSellModel model, boolean isChecked, CourseModel course) {
        if(isChecked) {
            selectedDiscounts.put(model.getId(), model.getDiscountPrice());

            // The total is rebuilt from the course price each time rather than adjusted, so it
            // always matches the map.
            int totalPrice = Integer.parseInt(course.getPrice());
            for (String value : selectedDiscounts.values()) {
                totalPrice += Integer.parseInt(value);
            }

            CourseUtils.setLabeledValue("Total Price : ₹ ", totalPrice, (TextView) upSellBinding.totalPrice);
        } else {
            selectedDiscounts.remove(model.getId());

            int totalPrice = Integer.parseInt(course.getPrice());
            for (String value : selectedDiscounts.values()) {
                totalPrice += Integer.parseInt(value);
            }

            CourseUtils.setLabeledValue("Total Price : ₹ ", totalPrice, (TextView) upSellBinding.totalPrice);
        }
    }

    /**
     * A list AppUtils reports as empty hides the offers row; otherwise a new adapter over the list
     * replaces any earlier one.
     */
    @Override
    public void showFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscounts) {
        if (!AppUtils.isListEmpty(featuredDiscounts)) {
            binding.offers.setVisibility(View.VISIBLE);
            FeaturedDiscountViewHolder adapter = new FeaturedDiscountViewHolder(this, featuredDiscounts);
            CourseUtils.setLinearLayoutManager(0, false, binding.offers);
            binding.offers.setAdapter(adapter);
        } else {
            binding.offers.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh ExoPlayer for a progressive media URL and starts it as soon as it can. The
     * old player is released first so two players never run at once, and the new one is attached
     * to the view before its source is set.
     */
    public void initializePlayer(String videoUrl) {

        Log.e("CourseDetailFragment", "initializePlayer : " + videoUrl);

        if (exoPlayer != null) {
            exoPlayer.release();
        }

        exoPlayer = new com.google.android.exoplayer2.ExoPlayer.Builder(getContext()).build();


        binding.playerView.setPlayer(exoPlayer);
        Uri uri = Uri.parse(videoUrl);


        // Reads go through this factory; the second argument is the user-agent string.
        DefaultDataSourceFactory sourceFactory = new DefaultDataSourceFactory(
                getContext(),
                "sampleapp",
                null
        );

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        ExtractorProvider extractorProvider = new ExtractorProvider(extractorsFactory, 3);

        com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmProvider = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();
        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
        // fromUri sets localConfiguration for the parsed URI, so this check passes for any item
        // built this way.
        com.google.android.exoplayer2.MediaItem mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(uri);
        Objects.requireNonNull(mediaItem.localConfiguration);

        ProgressiveSource mediaSource = new ProgressiveSource(mediaItem, sourceFactory, extractorProvider,
                drmProvider.get(mediaItem), loadErrorPolicy, 1048576);

        // playWhenReady is set before prepare so playback starts once enough data is buffered;
        // passing false to setMediaSource keeps the position instead of resetting it.
        exoPlayer.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        exoPlayer.setMediaSource(mediaSource, false);
        exoPlayer.prepare();

        // Resize mode 0 is ExoPlayer's fit mode, which keeps the video's aspect ratio inside the
        // view.
        binding.playerView.setResizeMode(0);
    }

    /**
     * The chosen discount is saved as JSON under SELECTED_DISCOUNT_MODEL before the purchase
     * starts. A course with no pricing plans goes straight to startPurchase with plan id "-1";
     * otherwise the plan sheet opens and onPlanSelected continues from the plan picked.
     */
    @Override
    public void onDiscountSelected(FeaturedDiscountDataModel featuredDiscountDataModel) {

        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(featuredDiscountDataModel)).apply();

        if (AppUtils.isListEmpty(course.getPricingPlans())) {
            startPurchase("-1");
        } else {
            showPricingPlans();
        }

    }

    /**
     * Builds and shows the demo-request dialog. id always holds the last view looked up, so when a
     * lookup fails the break leaves it naming that view for the exception.
     */
    public void showRequestDemoDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_request_demo, null, false);
        int id;
        // Each required child view is looked up; a missing one ends in the exception below
        missingId:
        {
            id = R.id.cancel_request;
            Button cancelRequest = (Button) ViewBindings.findChildViewById(view, id);
            if (cancelRequest == null) break missingId;
            id = R.id.number;
            EditText number = (EditText) ViewBindings.findChildViewById(view, id);
            if (number == null) break missingId;
            id = R.id.submit_request;
            Button submitRequest = (Button) ViewBindings.findChildViewById(view, id);
            if (submitRequest == null) break missingId;

            // The root must be a LinearLayout for this cast to hold.
            requestDemoBinding = new FacultyItemBinding((LinearLayout) view, cancelRequest, number, submitRequest, 5);
            requestDemoDialog = new Dialog(hostActivity);
            requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own background show without the
            // default dialog frame.
            requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            requestDemoDialog.setContentView(requestDemoBinding.getRoot());
            requestDemoDialog.show();

            ((Button) requestDemoBinding.cancelRequest).setOnClickListener(new PaymentDialogClickListener(this, 1));

            ((Button) requestDemoBinding.submitRequest).setOnClickListener(new FragmentClickListener(this,2));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

     /**
      * Opens a new plan sheet on each call; this fragment is given to the adapter as its plan
      * listener, and onPlanSelected closes the sheet again.
      */
     public void showPricingPlans() {
        CoursePricingPlanAdapter pricingPlanAdapter = new CoursePricingPlanAdapter(course, this);
        pricingPlansSheet = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        BottomSheetCourseBinding bottomSheetBinding = BottomSheetCourseBinding.inflate(getLayoutInflater());

        pricingPlansSheet.setContentView(bottomSheetBinding.getRoot());
        ((RecyclerView) bottomSheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) bottomSheetBinding.recyclerView).setAdapter(pricingPlanAdapter);
        if (!pricingPlansSheet.isShowing()) {
            pricingPlansSheet.show();
        }
    }

    /**
     * Records the plan and then opens the first step the course needs, in fixed priority:
     * up-sells, then study material, then a book, else the payment sheet. Example: a course with
     * both up-sells and a book shows only the up-sell sheet here.
     */
    public void startPurchase(String pricingPlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        // Storing null with putString removes the key, so no instalment choice from an earlier
        // purchase carries over.
        AppUtils.getAppPreferences(hostActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        // Nor the up-sells chosen for an earlier course; the up-sell sheet below keeps this one's.
        preferences.edit().remove("COURSE_UPSELL_ITEMS").apply();
        // The purchase is recorded and announced before any sheet opens, so this happens even if
        // the user then closes that sheet.
        AppUtils.saveAndNotifyPurchase(
                hostActivity,
                new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                        course.getCourseThumbnail(), course.getTest_series_id(),
                        PurchaseType.Course));

        if(!AppUtils.isListEmpty(course.getUpSellModelList())) {
            CourseModel course = this.course;
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, course, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRelativeRoot());
            upSellSheet.setCanceledOnTouchOutside(true);

            // Reset so the total starts from the course price, matching the label set below until
            // onUpSellChecked changes it.
            selectedDiscounts = new ArrayMap<>();

            ((RecyclerView)upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView)upSellBinding.upSellRecycler).setAdapter(upSellAdapter);
            upSellAdapter.differ.submitList(course.getUpSellModelList());

            ((TextView)upSellBinding.totalPrice).setText(
                    new StringBuilder()
                            .append("Total Price : ₹ ")
                            .append(course.getPrice())
                            .toString()
            );

            ((Button)upSellBinding.proceedButton).setOnClickListener(new CourseUpsellClickListener(this, 3));
            if (!upSellSheet.isShowing()) {
                upSellSheet.show();
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // A compulsory study material is added without asking: the flag is set to 1 and the
            // payment sheet opens directly.
            if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                showPaymentSheet();
            } else {
                CourseModel course = this.course;
                CourseCardBinding binding = CourseCardBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                android.support.v4.media.CommonCalls.showSheet(binding, dialog, true);

                ((TextView)binding.title).setText( (course.getStudyMaterial().getTitle()));
                ((TextView)binding.price).setText(course.getStudyMaterial().getPrice());
                ((TextView)binding.price).setPaintFlags(((TextView)binding.price).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ((TextView)binding.discountPrice).setText(course.getStudyMaterial().getDiscountPrice());

                // The same placeholder drawable serves while the image loads and when loading
                // fails.
                com.bumptech.glide.Glide.with(this).load(course.getStudyMaterial().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).into((ImageView) binding.image);
                ((Button)binding.primaryButton).setOnClickListener(new LivePdfClickListener(this, dialog, 13));
                ((Button)binding.secondaryButton).setOnClickListener(new GenericClickListener(this, dialog, 8));
                if (!dialog.isShowing())
                    dialog.show();
            }
        } else if (AppUtils.hasBook(course)) {
            // A compulsory book skips the sheet: the flag is set and the book order screen opens
            // instead of the payment sheet.
            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                showBookOrderFragment();
            } else {
                CourseModel course = this.course;
                CourseCardBinding binding = CourseCardBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                android.support.v4.media.CommonCalls.showSheet(binding, dialog, true);

                ((TextView)binding.title).setText(course.getBookModel().getTitle());
                ((TextView)binding.price).setText(course.getBookModel().getPrice());
                ((TextView)binding.discountPrice).setVisibility(View.GONE);
                ((ImageView)binding.discountIcon).setVisibility(View.GONE);

                com.bumptech.glide.Glide.with(this).load(course.getBookModel().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).into((ImageView) binding.image);
                ((Button)binding.primaryButton).setOnClickListener(new CategoryClickListener(this, dialog, 9));

                ((Button)binding.secondaryButton).setOnClickListener(new ClickDispatcher(this, dialog , 17));
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else {
            // No add-ons at all: straight to payment with the flags as they stand.
            showPaymentSheet();
        }
    }

    /**
     * Passes the course and the book choice to the book order screen and opens it in the host.
     * Integer.parseInt on the course id throws if the id is not an integer. Only two host types
     * get the activity argument, and a host of none of the three handled types opens nothing.
     */
    public void showBookOrderFragment() {
        Bundle args = new Bundle();
        args.putInt("id", Integer.parseInt(course.getId()));
        args.putInt("itemType", 1);
        args.putInt("isBookSelected", bookSelected);
        args.putString("courseName", course.getCourseName());
        // The amount is the combined price AppUtils works out for the course.
        args.putString("amount", AppUtils.getCombinedPrice(course));
        if (hostActivity instanceof CourseActivity) {
            args.putString("activity", "CourseActivity");
        } else if (hostActivity instanceof ExampurStyleCourseActivity) {
            args.putString("activity", "ExampurStyleCourseActivity");
        }
        Fragment bookOrderFragment = new BookOrderDetailFragment();
        bookOrderFragment.setArguments(args);

        // Course detail hosts add the screen on top of fragment_container with a back-stack entry,
        // so back returns here; the other two hosts use their own openFragment.
        if (hostActivity instanceof CourseActivity) {
            ((CourseActivity) hostActivity).openFragment(bookOrderFragment);
        } else if (hostActivity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) hostActivity).openFragment(bookOrderFragment);
        } else if (hostActivity instanceof CourseDetailActivity) {
            ((CourseDetailActivity) hostActivity).dismissProgress();
            ((CourseDetailActivity) hostActivity).fragmentTransaction = ((CourseDetailActivity) hostActivity).fragmentManager.beginTransaction();
            ((CourseDetailActivity) hostActivity).fragmentTransaction.add(R.id.fragment_container, bookOrderFragment, "BOOK_ORDER_DETAIL");

            ((CourseDetailActivity) hostActivity).fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
            ((CourseDetailActivity) hostActivity).fragmentTransaction.commit();
        }
    }

    /**
     * Builds and shows a new payment sheet for the course with the current add-on flags. The
     * discount state is reset first so a coupon from an earlier sheet does not carry over, and
     * paymentBinding is replaced, so sheetPrice and showDiscount read this newest sheet.
     */
    public void showPaymentSheet() {
        paymentViewModel.resetDiscountModel();
        paymentBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentSheet = new BottomSheetDialog(getActivity());
        paymentSheet.setContentView(paymentBinding.root);
        paymentSheet.setCanceledOnTouchOutside(true);

        final String installmentAmount = course.getInstallmentAmount();

        // The instalment button hides when the instalment amount is empty, "-1" or "0", and shows
        // for any other value.
        paymentBinding.installmentButton.setVisibility(!(AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? View.VISIBLE : View.GONE);

        paymentBinding.paymentOptionLayout.setVisibility(View.VISIBLE);

        // The price is parsed as a double from getFullPrice, so a non-numeric result throws
        // NumberFormatException.
        AppUtils.bindPaymentDetails(paymentBinding, new PaymentDetailsModel(
                        course.getPriceKicker(),
                        course.getCourseThumbnail()),
                course.getCourseName(),
                Double.parseDouble(
                        courseViewModel.getFullPrice(
                                course,
                                studyMaterialSelected,
                                bookSelected)));

        // A featured discount chosen earlier is sent to be checked again as a coupon for this
        // course. The result comes back through showDiscount.
        if (dashboardViewModel.getSelectedDiscountModel() != null) {
            DiscountModel coupon = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());
            // The request carries the coupon code, an empty second field, the key of the course
            // purchase type and the course id.
            paymentViewModel.discount(courseFragment, new DiscountRequestModel(coupon.getCouponCode(), "", String.valueOf(PurchaseType.Course.getKey()), course.getId()));
        }

        paymentSheet.setOnDismissListener(new DiscountDismissListener(this, 1));

        ((LinearLayout) paymentBinding.paymentOptionLayout).setOnClickListener(new CourseUpsellClickListener(this,2));

        paymentBinding.installmentButton.setOnClickListener(new PaymentDialogClickListener(this, 2));

        // With discounts enabled the coupon field and status are cleared and the apply row is
        // shown; otherwise no coupon can be entered on this sheet.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentBinding.couponStatus.setText("");
            ((EditText) paymentBinding.couponCode).setText("");
            paymentBinding.couponAppliedLayout.setVisibility(View.GONE);
            paymentBinding.applyCouponLayout.setVisibility(View.VISIBLE);
        } else {
            paymentBinding.applyCouponLayout.setVisibility(View.GONE);
        }

        paymentBinding.applyCouponLayout.setOnClickListener(new FragmentClickListener(this,3));
        ((LinearLayout) paymentBinding.proceedLayout).setOnClickListener(new CoursePurchaseClickListener(this, 3));

        if (!paymentSheet.isShowing()) {
            paymentSheet.show();
        }
    }

    /** Goes on to payment after the add-on sheet is closed: the payment sheet, with the choice made there. */
    public void proceedToPayment() {
        studyMaterialSelected = bookSelection;
        showPaymentSheet();
    }

    /**
     * The price the payment sheet shows before the coupon: the chosen plan's, or the course's
     * with the study material, book and up-sells chosen.
     */
    public String sheetPrice() {
        // Reads the price back from the sheet's text by removing the rupee sign and the
        // surrounding spaces, so "₹ 1350" gives "1350"; showPaymentSheet must have built
        // paymentBinding first.
        return paymentBinding.priceText.getText().toString().replace("₹", "").trim();
    }

    public void dismissPaymentSheet() {
        // Only the most recent payment sheet is closed, and only when it is on screen.
        if (paymentSheet != null && paymentSheet.isShowing()) {
            paymentSheet.dismiss();
        }
    }

    /**
     * Hands the purchase to whichever of the five host types the activity is, each with the same
     * arguments: course id, item type 1, name, transaction price from the sheet's text, and the
     * two add-on flags. A host of any other type starts nothing.
     */
    @Override
    public void startPaymentGateway() {
        try {
            if (hostActivity instanceof CourseActivity) {
                ((CourseActivity) hostActivity).initiatePayment(
                        Integer.parseInt(course.getId()),
                        1, course.getCourseName(),
                        paymentViewModel.getTransactionPrice(sheetPrice()),
                        studyMaterialSelected,
                        bookSelected);
            } else if (hostActivity instanceof CategorizedCourseActivity) {
                ((CategorizedCourseActivity) hostActivity).initiatePayment(
                        Integer.parseInt(course.getId()),
                        1, course.getCourseName(), paymentViewModel.getTransactionPrice(sheetPrice()), studyMaterialSelected, bookSelected);
            } else if (hostActivity instanceof MainActivity) {
                ((MainActivity) hostActivity).initiatePayment(Integer.parseInt(course.getId()),
                        1, course.getCourseName(),
                        paymentViewModel.getTransactionPrice(sheetPrice()),
                        studyMaterialSelected, bookSelected);
            } else if (hostActivity instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity) hostActivity).initiatePayment(Integer.parseInt(course.getId()),
                        1, course.getCourseName(),
                        paymentViewModel.getTransactionPrice(sheetPrice()),
                        studyMaterialSelected, bookSelected);
            } else if (hostActivity instanceof CourseDetailActivity) {
                ((CourseDetailActivity) hostActivity).initiatePayment(Integer.parseInt(course.getId()),
                        1, course.getCourseName(),
                        paymentViewModel.getTransactionPrice(sheetPrice()),
                        studyMaterialSelected, bookSelected);
            }
        } catch (Exception ex) {
            // Any failure, such as a non-integer course id, ends in a short error toast and a log
            // line instead of a crash.
            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
            Logger.log("Error: %s", ex.getMessage());
        }
    }

    @Override
    public void showLoading() {
        // The wait dialog cannot be cancelled, so it stays until dismissProgress runs; the sheet
        // shows its own progress bar in place of the apply-coupon row.
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        paymentBinding.progressBar.setVisibility(View.VISIBLE);
        paymentBinding.applyCouponLayout.setVisibility(View.GONE);
    }

    /**
     * Only the length decides: any 11-character value goes the YouTube way and any other length
     * goes to ExoPlayer, with no check of the characters.
     */
    public boolean isYouTubeId(String demoVideo) {
        // A YouTube ID should be 11 characters long
        return demoVideo.length() == 11;
    }

    /**
     * Builds the OTP dialog the same way as the demo dialog, with id naming the view whose lookup
     * failed. The dialog cannot be cancelled by back or by an outside tap, and its submit and
     * cancel views get their own click handlers.
     */
    @Override
    public void showOtpDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_otp_check, null, false);
        int id;
        // Each required child view is looked up; a missing one ends in the exception below
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancel == null) break missingId;
            id = R.id.ll_block_date;
            LinearLayout llBlockDate = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llBlockDate == null) break missingId;
            id = R.id.otp_submit;
            TextView otpSubmit = (TextView) ViewBindings.findChildViewById(view, id);
            if (otpSubmit == null) break missingId;
            id = R.id.otp_view;
            OtpTextView otpView = (OtpTextView) ViewBindings.findChildViewById(view, id);
            if (otpView == null) break missingId;
            id = R.id.timer;
            TextView timer = (TextView) ViewBindings.findChildViewById(view, id);
            if (timer == null) break missingId;
            id = R.id.txt_otp_number;
            TextView txtOtpNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtOtpNumber == null) break missingId;

            otpBinding = new ChatItemBinding((LinearLayout) view, cancel, llBlockDate, otpSubmit, otpView, timer, txtOtpNumber);
            otpDialog = new Dialog(hostActivity);
            otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            otpDialog.setContentView(otpBinding.getRoot());
            otpDialog.setCancelable(false);

            ((TextView)otpBinding.otpMessage).setText(getResources().getString(R.string.otp_message));

            otpDialog.show();

            ((TextView)otpBinding.submitView).setOnClickListener(new CoursePurchaseClickListener(this, 2));
            ((TextView)otpBinding.cancelView).setOnClickListener(new CourseUpsellClickListener(this, 1));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void dismissOtpDialog() {
        // otpDialog is null until showOtpDialog has run, so this must come after it.
        otpDialog.dismiss();
    }

    @Override
    public void startChecksumPayment() {
        // The host activity must implement PaymentHost for this cast; the price is read from the
        // sheet's text, and the course id must parse as an integer.
        paymentViewModel.generateChecksum(getActivity(), (PaymentHost) getActivity(), paymentViewModel.getTransactionPrice(sheetPrice()), Integer.parseInt(course.getId()), 1, 0, studyMaterialSelected, bookSelected);
    }

    @Override
    public void onPlanSelected(CourseModel course1, CoursePricingPlansModel plan) {
            // The plan sheet is closed first, the plan is saved as JSON under
            // COURSE_SELECTED_PRICE_PLAN_MODEL, and startPurchase then stores its id and opens the
            // next step.
            if (pricingPlansSheet != null && pricingPlansSheet.isShowing()) {
                pricingPlansSheet.dismiss();
            }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL",new Gson().toJson(plan)).apply();
        startPurchase(plan.getId());
    }

    @Override
    public void showFaculties(List<FacultyDataModel> facultyList) {
        if (AppUtils.isListEmpty(facultyList)) {
            binding.facultyLayout.setVisibility(View.GONE);
        } else {
            binding.facultyLayout.setVisibility(View.VISIBLE);
            // New faculties are appended to the adapter's current items before the whole list is
            // redrawn.
            facultyAdapter.items.addAll(facultyList);
            facultyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored CURRENT_INSTRUCTOR value, closes the payment sheet and frees the
        // player, setting it to null so a later release is skipped.
        AppUtils.getAppPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissPaymentSheet();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released on every pause and rebuilt in onResume, so playback starts over
        // with a new player when the screen returns.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }

        dismissPaymentSheet();
    }

    @Override
    public void onResume() {
        super.onResume();

        // course is still null if the course has not been delivered yet, and then there is nothing
        // to restart.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYouTubeId(course.getCourseDemoVideo())) {
                // The YouTube fragment is initialized again with the listener kept from
                // showCourseDetails, after onStop destroyed it.
                youTubePlayerFragment.initialize(ApiKeys.YOUTUBE_API_KEY, playerStateListener);
            } else {
                initializePlayer(course.getCourseDemoVideo());
            }
        }
        // Any coupon state is cleared each time the screen returns.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the YouTube player is torn down here; the ExoPlayer was already released in
        // onPause.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYouTubeId(course.getCourseDemoVideo())) {
                youTubePlayerFragment.onDestroy();
            }
        }
        dismissPaymentSheet();
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        // Wires the screen once its view exists; the binding from onCreateView must be set by now.
        super.onViewCreated(view, savedInstanceState);
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        courseFragment = this;

        // Created here so that showLoading and dismissProgress have a dialog to work on.
        progressDialog = new ProgressDialog(getActivity());
        getContext().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
        paymentSheet = new BottomSheetDialog(getActivity());
        // The host activity must implement CheckoutActivity, or the cast on the next line throws.
        hostActivity = getActivity();
        ((CheckoutActivity) hostActivity).dismissProgress();

        // All three view models are scoped to this fragment, so they live as long as it does and
        // are not shared with the host.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);

        facultyAdapter = new FacultyAdapter();

        // The fullscreen icon is looked up inside the player view, so the player's layout must
        // include it.
        fullscreenIcon = (ImageView) binding.playerView.findViewById(R.id.exo_fullscreen_icon);

        // The faculty row starts visible only when the remote flag allows faculties; showFaculties
        // later hides it again for an empty list.
        binding.facultyLayout.setVisibility(RemoteConfig.isEnableFacultyInCourseDetail() ? View.VISIBLE : View.GONE);
        CourseUtils.setLinearLayoutManager(0, false, binding.facultyRecycler);
        binding.facultyRecycler.setAdapter(facultyAdapter);

        fullscreenIcon.setOnClickListener(new FragmentClickListener(this, 0));

        preferences = AppUtils.getAppPreferences(getContext());
        // Both names refer to one preferences object.
        preferences6 = preferences;
        paymentHandler = bharatXViewModel;

        // Asks the course view model for the selected course, with this fragment as the view; the
        // screen fills only once showCourseDetails is called.
        courseViewModel.getSelectedCourse(courseFragment);

        binding.requestDemo.setOnClickListener(new CoursePurchaseClickListener(this, 0));

        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // Result is not used
        "0".equals(String.valueOf(course.getIsPaid()));
        binding.buyCourse.setOnClickListener(new CourseUpsellClickListener(this,0));
        binding.requestDemo.setOnClickListener(new PaymentDialogClickListener(this,0));
        binding.requestEmi.setOnClickListener(new FragmentClickListener(this,1));
        binding.showDemoPdf.setOnClickListener(new CoursePurchaseClickListener(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against
        // container; the fragment manager attaches the returned view.
        View view = getLayoutInflater().inflate(R.layout.fragment_course_detail, null, false);
        int id;
        // Each required child view is looked up; a missing one ends in the exception below
        missingId:
        {
            // Some views are looked up only to check that they exist and are not kept in the
            // binding; a missing one still throws.
            id = R.id.bottom_layout;
            if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.buy_course;
            LinearLayout buyCourse = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (buyCourse == null) break missingId;
            id = R.id.course_installment;
            LinearLayout courseInstallment = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (courseInstallment == null) break missingId;
            id = R.id.demo_videos;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, id);
            if (description == null) break missingId;
            id = R.id.discount_range;
            TextView discountRange = (TextView) ViewBindings.findChildViewById(view, id);
            if (discountRange == null) break missingId;
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (facultyLayout == null) break missingId;
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (facultyRecycler == null) break missingId;
            id = R.id.feature_1;
            TextView feature1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature1 == null) break missingId;
            id = R.id.feature_2;
            TextView feature2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature2 == null) break missingId;
            id = R.id.feature_3;
            TextView feature3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature3 == null) break missingId;
            id = R.id.feature_4;
            TextView feature4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature4 == null) break missingId;
            id = R.id.feature_5;
            TextView feature5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature5 == null) break missingId;
            id = R.id.free;
            LinearLayout free = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (free == null) break missingId;
            id = R.id.image_outline;
            FrameLayout imageOutline = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (imageOutline == null) break missingId;
            id = R.id.mrp;
            TextView mrp = (TextView) ViewBindings.findChildViewById(view, id);
            if (mrp == null) break missingId;
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name == null) break missingId;
            id = R.id.offers;
            RecyclerView offers = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (offers == null) break missingId;
            id = R.id.pdf;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.pdf_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.playVideo;
            ImageButton playVideo = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (playVideo == null) break missingId;
            id = R.id.player_layout;
            RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (playerLayout == null) break missingId;
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
            if (playerView == null) break missingId;
            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(view, id);
            if (price == null) break missingId;
            id = R.id.price_ic;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.price_layout;
            ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (priceLayout == null) break missingId;
            id = R.id.request_demo;
            LinearLayout requestDemo = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (requestDemo == null) break missingId;
            id = R.id.request_emi;
            LinearLayout requestEmi = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (requestEmi == null) break missingId;
            id = R.id.rupee;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rupee_mrp;
            TextView rupeeMrp = (TextView) ViewBindings.findChildViewById(view, id);
            if (rupeeMrp == null) break missingId;
            id = R.id.showDemoPdf;
            LinearLayout showDemoPdf = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (showDemoPdf == null) break missingId;
            id = R.id.test;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.test_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
            if (thumbnail == null) break missingId;
            id = R.id.video;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.video_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view_course;
            LinearLayout viewCourse = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (viewCourse == null) break missingId;
            id = R.id.web_viewlayout;
            RelativeLayout webViewLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (webViewLayout == null) break missingId;

            // The binding holds only the views this class uses.
            binding = new CourseDetailBinding((LinearLayout) view, buyCourse, courseInstallment,
                    description, discountRange, facultyLayout, facultyRecycler, feature1,
                    feature2, feature3, feature4, feature5, free,
                    imageOutline, mrp, name, offers, playVideo,
                    playerLayout, playerView, price, priceLayout,
                    requestDemo, requestEmi, rupeeMrp, showDemoPdf,
                    thumbnail, viewCourse, webViewLayout);
            return view;
        }
        // getResourceName gives the full package:type/entry name of the first view found missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
