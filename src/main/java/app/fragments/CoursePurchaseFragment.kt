/*
 * Renders a course's purchase screen and walks the buyer through checkout. onCreateView builds the
 * view binding, onViewCreated creates the view models and asks for the selected course, and
 * showCourseDetails fills in prices, counts, dates, the demo video, FAQs, faculties and featured
 * offers. Picking an offer leads to pricing plans (if any), then proceedToPayment, which opens an
 * upsell sheet, a book add-on sheet or the payment sheet. The payment sheet ends in
 * startPaymentGateway or startChecksumPayment. courseModel, bookSelected and several preference
 * keys are shared across these steps, and the ExoPlayer is built, paused and released along the
 * fragment lifecycle.
 */
package app.fragments

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bharticoncept.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.CourseUtils
import app.adapter.CourseUpSellAdapter
import app.adapter.CourseUpSellAdapter.OnUpSellActionListener
import app.adapter.CoursePricingPlanAdapter
import app.adapter.CoursePricingPlanAdapter.PlanClickListener
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.adapter.FeaturedDiscountViewHolder
import app.adapter.ClickDispatcher
import app.adapter.GenericClickListener
import app.adapter.LivePdfClickListener
import app.listeners.CheckoutActivity
import app.listeners.MultiActionClickListener
import app.listeners.DiscountDismissListener
import app.util.AppUtils
import app.util.ReadMoreUtils
import app.ui.binding.PaymentsBinding
import app.ui.binding.CourseCardBinding
import app.ui.binding.CourseUpsellDialogBinding
import app.ui.binding.CourseDetailFragmentBinding
import app.view.CourseDetailView
import app.view.DetailActionListener
import app.view.FaqView
import app.view.PaymentHost
import app.view.PaymentProgressView
import app.view.RetryView
import app.view.CloseableView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import app.callback.RefreshListener
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import app.logging.Logger
import sheets.BottomSheetCourseBinding
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import androidx.viewbinding.ViewBindings

/**
 * Implements the course detail, FAQ, payment progress, pricing plan, upsell, close and retry
 * callbacks, so it can pass itself to view models, adapters and listener objects as the receiver
 * for each of those events.
 */
class CoursePurchaseFragment : BasePaymentFragment(), CourseDetailView, DetailActionListener, FaqView,
    PaymentProgressView, PlanClickListener, OnUpSellActionListener, CloseableView,
    RetryView {

    companion object {
        /**
         * Passed as the final argument of both startPayment and generateChecksum.
         */
        const val defaultIndex = 0
    }

    /**
     * Assigned only in onCreateView once every child view has been found; any access before that
     * throws because it is lateinit.
     */
    private lateinit var binding: CourseDetailFragmentBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var paymentViewModel: PaymentViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Created anew by each showPaymentSheet call; showDiscount and showPaymentProgress read it, so
     * they need a payment sheet to have been opened first.
     */
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * Holds the latest payment sheet; showPaymentSheet replaces it with a new dialog each time it
     * runs.
     */
    @JvmField var paymentsDialog: BottomSheetDialog? = null
    /**
     * Null before initializePlayer succeeds and again after onDestroyView; onPause, onStop,
     * onResume and setMuted check it before use.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * Book add-on choice sent to the total price calculation and to both payment calls;
     * proceedToPayment sets it to 1 when study material is compulsory.
     */
    @JvmField var bookSelected: Int = 0
    /**
     * The player's volume captured right after prepare, so unmuting restores that level rather
     * than a fixed value.
     */
    private var savedVolume: Float = 0f
    /**
     * Set by showCourseDetails; every purchase step after that dereferences it with !!, so they
     * assume the course has already been shown.
     */
    @JvmField var courseModel: CourseModel? = null
    /**
     * Always this fragment, set in onViewCreated and used as the owner for view models and Glide
     * and as the callback for view model requests.
     */
    lateinit var videoCourseDetailFragment: CoursePurchaseFragment
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Upsell item id mapped to its discount price string; reset each time the upsell sheet opens
     * and summed into the total in onUpSellChecked.
     */
    lateinit var upSellSelectedItems: android.util.ArrayMap<String, String>
    /**
     * The hosting activity, cast once in onViewCreated; payment methods cast it further to
     * CourseExploreActivity or PaymentHost.
     */
    private lateinit var activity: CheckoutActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches it.
        val view = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)
        // Starts at the first id checked so the error message names the right view when the very
        // first lookup fails.
        var missingId = R.id.bottom_layout
        // Looks up every required child view and stops at the first missing one
        run {
            // The bottom layout is only checked for presence; it is not passed to the binding.
            ViewBindings.findChildViewById<View>(view, R.id.bottom_layout) as RelativeLayout? ?: return@run
            missingId = R.id.course_detail_banner
            val courseDetailBanner =
                ViewBindings.findChildViewById<View>(view, R.id.course_detail_banner) as ImageView? ?: return@run
            missingId = R.id.course_detail_buy
            val courseDetailBuy =
                ViewBindings.findChildViewById<View>(view, R.id.course_detail_buy) as Button? ?: return@run
            missingId = R.id.course_detail_description
            val courseDetailDescription =
                ViewBindings.findChildViewById<View>(view, R.id.course_detail_description) as TextView? ?: return@run
            missingId = R.id.course_detail_price
            val courseDetailPrice =
                ViewBindings.findChildViewById<View>(view, R.id.course_detail_price) as TextView? ?: return@run
            missingId = R.id.course_detail_video
            val courseDetailVideo =
                ViewBindings.findChildViewById<View>(view, R.id.course_detail_video) as CardView? ?: return@run
            missingId = R.id.course_detail_video_play
            val courseDetailVideoPlay =
                ViewBindings.findChildViewById<View>(view, R.id.course_detail_video_play) as ImageView? ?: return@run
            missingId = R.id.description_layout
            val descriptionLayout =
                ViewBindings.findChildViewById<View>(view, R.id.description_layout) as LinearLayout? ?: return@run
            missingId = R.id.discount_range
            val discountRange =
                ViewBindings.findChildViewById<View>(view, R.id.discount_range) as TextView? ?: return@run
            missingId = R.id.dpps_count
            val dppsCount =
                ViewBindings.findChildViewById<View>(view, R.id.dpps_count) as TextView? ?: return@run
            missingId = R.id.dppss_count
            val dppssCount =
                ViewBindings.findChildViewById<View>(view, R.id.dppss_count) as TextView? ?: return@run
            missingId = R.id.end_time
            val endTime =
                ViewBindings.findChildViewById<View>(view, R.id.end_time) as TextView? ?: return@run
            missingId = R.id.faculty_layout
            val facultyLayout =
                ViewBindings.findChildViewById<View>(view, R.id.faculty_layout) as LinearLayout? ?: return@run
            missingId = R.id.faculty_recycler
            val facultyRecycler =
                ViewBindings.findChildViewById<View>(view, R.id.faculty_recycler) as RecyclerView? ?: return@run
            missingId = R.id.faq_layout
            val faqLayout =
                ViewBindings.findChildViewById<View>(view, R.id.faq_layout) as LinearLayout? ?: return@run
            missingId = R.id.faq_recycler
            val faqRecycler =
                ViewBindings.findChildViewById<View>(view, R.id.faq_recycler) as RecyclerView? ?: return@run
            missingId = R.id.features_layout
            val featuresLayout =
                ViewBindings.findChildViewById<View>(view, R.id.features_layout) as LinearLayout? ?: return@run
            missingId = R.id.free
            val free =
                ViewBindings.findChildViewById<View>(view, R.id.free) as Button? ?: return@run
            missingId = R.id.join_now
            val joinNow =
                ViewBindings.findChildViewById<View>(view, R.id.join_now) as Button? ?: return@run
            missingId = R.id.ll_count
            val llCount =
                ViewBindings.findChildViewById<View>(view, R.id.ll_count) as TextView? ?: return@run
            missingId = R.id.mrp
            val mrp =
                ViewBindings.findChildViewById<View>(view, R.id.mrp) as TextView? ?: return@run
            missingId = R.id.offers
            val offers =
                ViewBindings.findChildViewById<View>(view, R.id.offers) as RecyclerView? ?: return@run
            missingId = R.id.scroll
            val scroll =
                ViewBindings.findChildViewById<View>(view, R.id.scroll) as NestedScrollView? ?: return@run
            missingId = R.id.simple_exo_player_view
            val simpleExoPlayerView =
                ViewBindings.findChildViewById<View>(view, R.id.simple_exo_player_view) as PlayerView? ?: return@run
            missingId = R.id.start_end_layout
            val startEndLayout =
                ViewBindings.findChildViewById<View>(view, R.id.start_end_layout) as LinearLayout? ?: return@run
            missingId = R.id.start_time
            val startTime =
                ViewBindings.findChildViewById<View>(view, R.id.start_time) as TextView? ?: return@run
            missingId = R.id.tests_count
            val testsCount =
                ViewBindings.findChildViewById<View>(view, R.id.tests_count) as TextView? ?: return@run
            missingId = R.id.volume_control
            val volumeControl =
                ViewBindings.findChildViewById<View>(view, R.id.volume_control) as ImageView? ?: return@run
            // The layout's root must be a RelativeLayout; any other root type makes this cast
            // throw.
            val root = view as RelativeLayout
            binding = CourseDetailFragmentBinding(
                root,
                courseDetailBanner, courseDetailBuy, courseDetailDescription, courseDetailPrice,
                courseDetailVideo, courseDetailVideoPlay, descriptionLayout, discountRange,
                dppsCount, dppssCount, endTime, facultyLayout, facultyRecycler, faqLayout,
                faqRecycler, featuresLayout, free, joinNow, llCount, mrp, offers, scroll,
                simpleExoPlayerView, startEndLayout, startTime, testsCount, volumeControl
            )
            // run is inline, so this returns from onCreateView itself, skipping the exception
            // below once every view was found.
            return root
        }
        // Reached only when some lookup returned null; missingId then holds the id assigned just
        // before that failed lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this@CoursePurchaseFragment
        // Throws if the host activity is not a CheckoutActivity, so this fragment can only live
        // inside one.
        activity = requireActivity() as CheckoutActivity
        // The view models are scoped to this fragment, so they are cleared when the fragment is
        // destroyed, not shared with the activity.
        courseViewModel = ViewModelProvider(videoCourseDetailFragment).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(videoCourseDetailFragment).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment).get(PaymentViewModel::class.java)
        try {
            requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: java.lang.Exception) {
        }
        // The start and end dates section and the features section stay hidden, even though
        // showCourseDetails still fills in the date texts.
        binding.startEndLayout.visibility = View.GONE
        binding.featuresLayout.visibility = View.GONE
        facultyAdapter = FacultyAdapter()
        CourseUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.facultyRecycler)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        CourseUtils.setLinearLayoutManager(RecyclerView.VERTICAL, false, binding.faqRecycler)
        binding.faqRecycler.adapter = faqAdapter
        // Each listener gets this fragment plus an integer code; the listener class and code
        // together pick which fragment action runs on click.
        binding.courseDetailVideoPlay.setOnClickListener(VideoControlClickListener(this@CoursePurchaseFragment, 0))
        binding.volumeControl.setOnClickListener(CoursePaymentClickListener(this@CoursePurchaseFragment, 0))
        binding.scroll.setOnScrollChangeListener(RefreshListener(this@CoursePurchaseFragment, 27))
        // findViewById looks inside the player view's controller layout; !! throws if that layout
        // has no exo_pause or exo_play button.
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)!!.setOnClickListener(CourseDetailClickListener(this@CoursePurchaseFragment, 0))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)!!.setOnClickListener(VideoControlClickListener(this@CoursePurchaseFragment, 1))
        // Hands this fragment to the view model as the CourseDetailView for the selected course.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    override fun showCourseDetails(model: CourseModel?) {
        courseModel = model
        // Throws if no course is given; the player is set up before any other field so the video
        // card is sized and shown first.
        initializePlayer(model!!.courseDemoVideo)
        if (AppUtils.isNullOrEmpty(courseModel!!.courseThumbnail)) binding.courseDetailBanner.visibility =
            View.GONE
        else AppUtils.loadThumbnail(
            context,
            binding.courseDetailBanner,
            courseModel!!.courseThumbnail
        )
        // Both requests pass the course id and this fragment, which implements FaqView and the
        // faculty callback used by showFaqs and showFaculties.
        faqViewModel.getFAQs(model.id, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(model.id, videoCourseDetailFragment, false)
        binding.llCount.text = model.videoCount
        binding.dppsCount.text = model.pdfCount
        // Both the dppsCount and dppssCount views show the course's pdfCount.
        binding.dppssCount.text = model.pdfCount
        binding.testsCount.text = model.testCount
        // An empty date leaves the text empty instead of showing the prefix alone.
        binding.startTime.text =
            if (!AppUtils.isNullOrEmpty(model.startDate)) "Starts on " + AppUtils.formatDateWithOrdinal(
                model.startDate
            ) else ""
        binding.endTime.text =
            if (!AppUtils.isNullOrEmpty(model.endDate)) "Ends on " + AppUtils.formatDateWithOrdinal(model.endDate) else ""
        // MRP and discount are hidden unless both values are non-empty, positive and MRP exceeds
        // price. Example: mrp "999", price "499" shows both; mrp "499", price "499" hides them.
        // Non-numeric strings make parseInt throw NumberFormatException.
        if (model.mrp == null || model.mrp.isEmpty() || model.price.isEmpty() || Integer.parseInt(
                model.mrp
            ) <= Integer.parseInt(
                model.price
            ) || Integer.parseInt(model.mrp) <= 0 || Integer.parseInt(model.price) <= 0
        ) {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        } else {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            val strikethroughSpan: StrikethroughSpan = StrikethroughSpan()
            // Setting the text as SPANNABLE makes getText return a spannable buffer that the
            // strikethrough span can be applied to.
            binding.mrp.setText(model.mrp, TextView.BufferType.SPANNABLE)
            val spannable: Spannable = SpannableString.valueOf(binding.mrp.getText())
            // The strikethrough covers the whole MRP string, from index 0 to its length; for "999"
            // that is characters 0 to 3.
            spannable.setSpan(
                strikethroughSpan,
                0,
                model.mrp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.discountRange.text = AppUtils.getDiscountPercent(model.mrp, model.price)
        }
        // The price string selects the button set. Price "-10" with isPaid "0" shows only the free
        // button, price "-15" shows only the join button, and any other price shows the price and
        // buy button.
        if ("-10" == model.price && "0" == model.isPaid) {
            binding.free.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.GONE
        } else if ("-15" == model.price) {
            binding.free.visibility = View.GONE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.VISIBLE
            // When accessRequested is "1", the join button is greyed and disabled, and no click
            // listener is attached on this path.
            if ("1" == model.accessRequested) {
                binding.joinNow.text = AppUtils.getAppString(R.string.access_requested)
                binding.joinNow.background =
                    requireActivity().getResources().getDrawable(R.drawable.button_grey)
                binding.joinNow.setEnabled(false)
            } else {
                binding.joinNow.text = AppUtils.getAppString(R.string.join)
                binding.joinNow.background =
                    requireActivity().getResources().getDrawable(R.drawable.new_reg_btn)
                binding.joinNow.setEnabled(true)
                binding.joinNow.setOnClickListener(
                    MultiActionClickListener(binding,
                        this@CoursePurchaseFragment,
                        model,
                        19)
                )
            }
        } else {
            binding.free.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.VISIBLE
            binding.joinNow.visibility = View.GONE
        }
        if (AppUtils.isNullOrEmpty(model.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            val desc: String = model.courseDescription
            // The description is shortened to 500 characters with a read more control.
            ReadMoreUtils.applyReadMore(binding.courseDetailDescription, desc, 500, true, null)
        }
        // The formatted price is set on every path, even when the price view is hidden.
        binding.courseDetailPrice.text = AppUtils.formatRupeeString(model.price)
        // A new listener replaces any earlier one, so calling showCourseDetails again rebinds the
        // buy and free buttons to the new model.
        binding.courseDetailBuy.setOnClickListener(
            ClickDispatcher(
                this,
                model,
                25
            )
        )
        binding.free.setOnClickListener(LivePdfClickListener(this@CoursePurchaseFragment, model, 17))
        // The offers list stays hidden until showFeaturedDiscounts receives a non-empty list for
        // this course id.
        binding.offers.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, model.id)
    }

    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            // Each call appends to the adapter's list instead of replacing it, so a second
            // delivery for the same course adds those rows again.
            facultyAdapter.faculties.addAll(facultyModels)
            facultyAdapter.notifyDataSetChanged()
        }
    }

    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            // Appends like showFaculties; an empty or null list hides the whole FAQ section
            // instead.
            faqAdapter.items.addAll(faqModels)
            faqAdapter.notifyDataSetChanged()
        }
    }

    override fun showDiscount(discountModel: DiscountModel) {
        // A coupon result ends the progress state and is applied to the open payment sheet's
        // binding.
        dismissProgress()
        applyCoupon(paymentsBinding, discountModel)
    }

    override fun showPaymentProgress() {
        showProgress()
        (paymentsBinding.progressBar as ProgressBar).visibility = View.VISIBLE
        paymentsBinding.discountButton.visibility = View.GONE
    }

    override fun hidePaymentProgress() {
        dismissProgress()
    }

    /**
     * Left empty; clearing a payment needs no UI change here.
     */
    override fun onPaymentCleared() {
    }

    override fun startPaymentGateway() {
        // Any failure here is caught, including a cast error when the activity is not a
        // CourseExploreActivity or a non-numeric course id. It then shows a toast and logs the
        // message.
        try {
            (activity as CourseExploreActivity).startPayment(
                Integer.parseInt(courseModel!!.id),
                PurchaseType.Course.key,
                courseModel!!.courseName,
                paymentViewModel.getTransactionPrice(
                    courseModel!!.price
                ),
                bookSelected,
                defaultIndex)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                requireActivity().getResources().getString(R.string.error_payment_init),
                Toast.LENGTH_SHORT
            ).show()
            Logger.log("Error: %s", e.message)
        }
    }

    override fun startChecksumPayment() {
        // Sends the transaction price worked out from the course price, the numeric course id, the
        // course purchase type, 0, the book choice and defaultIndex. Unlike startPaymentGateway,
        // no exception is caught here.
        paymentViewModel.generateChecksum(
            activity,
            activity as PaymentHost,
            paymentViewModel.getTransactionPrice(
                courseModel!!.price
            ),
            Integer.parseInt(courseModel!!.id),
            PurchaseType.Course.key,
            0,
            bookSelected,
            defaultIndex)
    }

    override fun onTransactionSuccess() {
        // The base class handles success first; the activity is told afterwards.
        super.onTransactionSuccess()
        (activity as CourseExploreActivity).onPurchaseSuccess()
    }

    /**
     * A null or empty list hides the offers row; otherwise a new adapter and horizontal layout
     * manager are set on each call.
     */
    override fun showFeaturedDiscounts(discountList: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(discountList)) {
            binding.offers.visibility = View.VISIBLE
            val adapter: FeaturedDiscountViewHolder =
                FeaturedDiscountViewHolder(this, discountList!!)
            CourseUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.offers)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    override fun onDiscountSelected(model: FeaturedDiscountDataModel?) {
        // The chosen discount is saved as JSON so later steps can read it; a null model is stored
        // as the JSON text for null.
        preferences.edit()
            .putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(model)).apply()
        // Courses without pricing plans go straight to payment with plan id "-1"; otherwise the
        // plan sheet opens and onPlanSelected continues the flow.
        if (AppUtils.isListEmpty(courseModel!!.pricingPlans)) proceedToPayment(
            "-1"
        ) else showPricingPlans()
    }

    fun showPricingPlans() {
        // A new adapter, dialog and sheet binding are built on each call; the local binding here
        // shadows the fragment's binding field.
        val adapter: CoursePricingPlanAdapter = CoursePricingPlanAdapter(courseModel!!, this)
        pricingPlansDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val binding: BottomSheetCourseBinding = BottomSheetCourseBinding.inflate(
            getLayoutInflater())
        pricingPlansDialog.setContentView(binding.getRoot())
        (binding.pricingPlansRecycler as RecyclerView).setLayoutManager(LinearLayoutManager(activity))
        (binding.pricingPlansRecycler as RecyclerView).adapter = adapter
        // Show is called only when the fresh dialog is not already showing.
        if (!pricingPlansDialog.isShowing()) pricingPlansDialog.show()
    }

    override fun onPlanSelected(courseModel: CourseModel, pricingPlansModel: CoursePricingPlansModel) {
        // Relies on showPricingPlans having created the dialog, as it is lateinit and only
        // assigned there.
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        // The chosen plan is kept in preferences as JSON, and proceedToPayment then also stores
        // its id.
        preferences.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(pricingPlansModel))
            .apply()
        proceedToPayment(pricingPlansModel.id)
    }

    fun proceedToPayment(pricePlanId: String) {
        // Saved before any sheet opens, so the plan id is stored even if the buyer later closes
        // the sheet.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply()
        // Records the purchase intent with the course name, id, thumbnail and test series id
        // before the next sheet is chosen.
        AppUtils.saveAndNotifyPurchase(
            context,
            PurchaseNotificationModel(
                courseModel!!.courseName,
                courseModel!!.id,
                courseModel!!.courseThumbnail,
                courseModel!!.test_series_id,
                PurchaseType.Course
            )
        )
        // Upsell items take priority over the study material path; only a course with neither goes
        // straight to the payment sheet.
        if (!AppUtils.isListEmpty(courseModel!!.upSellModelList)) {
            val model: CourseModel = courseModel!!
            upSellBinding = CourseUpsellDialogBinding.inflate(this@CoursePurchaseFragment.layoutInflater)
            // This map goes to the adapter, while upSellSelectedItems below is the separate map
            // that onUpSellChecked sums into the total.
            val selectedItems: ArrayMap<String, String> = ArrayMap<String, String>()
            val upSellAdapter: CourseUpSellAdapter = CourseUpSellAdapter(this, model, selectedItems)
            upSellDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.rootView)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap<String, String>()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            // The upsell rows are handed to the adapter's list differ, which computes the row
            // changes for the recycler.
            upSellAdapter.differ.submitList(model.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ " + model.price
            (upSellBinding.proceed as Button).setOnClickListener(GenericClickListener(this,
                model,
                16))

            // The proceed button's listener continues checkout with the course model; the sheet
            // can also be closed by touching outside it.
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material skips the book choice sheet: the book is marked as
            // selected and payment opens at once.
            if (courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory == "1") {
                bookSelected = 1
                showPaymentSheet()
                return
            }
            val model: CourseModel = courseModel!!
            val b: CourseCardBinding = CourseCardBinding.inflate(layoutInflater)
            val addBookDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            addBookDialog.setContentView(b.root)
            addBookDialog.setCanceledOnTouchOutside(true)
            (b.comboBookTitle as TextView).text = model.studyMaterial.title
            (b.comboBookPrice as TextView).text = model.studyMaterial.price
            // The combo book price view gets a strikethrough paint flag, ORed in so existing paint
            // flags are kept.
            val mrp = b.comboBookPrice as TextView
            mrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or mrp.paintFlags
            (b.viewport as TextView).text = model.studyMaterial.discountPrice
            // The same placeholder drawable is used while loading and when loading fails.
            Glide.with(this)
                .load(model.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().getTheme()))
                .error(
                    ResourcesCompat.getDrawable(resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().getTheme()))
                .into(b.comboBookImage as ImageView)
            (b.mapBuffer as Button).setOnClickListener(ClickDispatcher(addBookDialog, this, 26))
            (b.comboBookSkip as Button).setOnClickListener(LivePdfClickListener(addBookDialog, this, 18))
            if (!addBookDialog.isShowing) addBookDialog.show()
        } else showPaymentSheet()
    }

    /** Enrols in a free course (the "free" button): the same as buyFreeCourse. */
    fun purchaseCourse(courseId: String) {
        buyFreeCourse(courseId)
    }

    /** Goes on to payment once the book choice is made (bookSelected set): opens the payment sheet. */
    fun proceedToPayment() {
        showPaymentSheet()
    }

    fun showPaymentSheet() {
        // The discount state is reset first, so a coupon from an earlier sheet does not carry into
        // this one.
        paymentViewModel.resetDiscountModel()
        paymentsDialog = BottomSheetDialog(requireContext())
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        paymentsDialog!!.setContentView(paymentsBinding.root)
        paymentsDialog!!.setCanceledOnTouchOutside(true)
        // When discounts are enabled the coupon input starts empty and hidden, with only the
        // discount button shown to reveal it.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponMessage.text = ""
            (paymentsBinding.couponInput as EditText).setText("")
            paymentsBinding.couponInputLayout.visibility = View.GONE
            paymentsBinding.discountButton.visibility = View.VISIBLE
        } else paymentsBinding.discountButton.visibility = View.GONE
        val paymentDetailsModel: PaymentDetailsModel = PaymentDetailsModel(
            courseModel!!.priceKicker,
            courseModel!!.courseThumbnail
        )
        // The total comes from the course price and the book choice, with 0 as the third argument.
        // Example: bookSelected 1 includes the book in the total shown on the sheet.
        AppUtils.bindPaymentDetails(
            paymentsBinding,
            paymentDetailsModel,
            courseModel!!.courseName,
            courseViewModel.getTotalPriceInDouble(
                courseModel,
                bookSelected,
                0
            ).toDouble())
        // A discount already selected on the dashboard is applied at once by sending its coupon
        // code with the course purchase type and course id; showDiscount then applies the result.
        if (dashboardViewModel.selectedDiscountModel != null) {
            val model: DiscountModel =
                DiscountModel(dashboardViewModel.selectedDiscountModel)
            paymentViewModel.discount(
                videoCourseDetailFragment,
                DiscountRequestModel(
                    model.couponCode,
                    "",
                    PurchaseType.Course.key.toString(),
                    courseModel!!.id
                )
            )
        }
        // Dismissing the sheet is handled by a dismiss listener given this fragment and code 2.
        paymentsDialog!!.setOnDismissListener(DiscountDismissListener(this,
            2))
        paymentsBinding.discountButton.setOnClickListener(
            ResultClickListener(
                this,
                2
            )
        )
        (paymentsBinding.cardOption as LinearLayout).setOnClickListener(
            CourseDetailClickListener(
                this,
                1
            )
        )
        (paymentsBinding.upiOption as LinearLayout).setOnClickListener(
            VideoControlClickListener(
                this,
                2
            )
        )
        (paymentsBinding.upiOption as LinearLayout).visibility = View.VISIBLE
        // EMI is offered only for a real installment amount. Example: "1500" shows it, while "",
        // "-1" or "0" hide it.
        paymentsBinding.emiOption.visibility =
            if (!AppUtils.isNullOrEmpty(courseModel!!.installmentAmount) && "-1" != courseModel!!.installmentAmount && "0" != courseModel!!.installmentAmount) View.VISIBLE else View.GONE
        paymentsBinding.emiOption.setOnClickListener(
            CoursePaymentClickListener(
                this,
                1
            )
        )
        // Each call builds a new dialog, so this check passes and the fresh sheet is shown.
        if (!paymentsDialog!!.isShowing) paymentsDialog!!.show()
    }

    /**
     * The total is rebuilt from the course price on each toggle. Example: price "1000", check an
     * item at "200" gives 1200, check one at "300" gives 1500, uncheck the first gives 1300.
     * Checking the same id twice replaces the map entry, so it is counted once.
     */
    override fun onUpSellChecked(model: CourseUpSellModel?, isSelected: Boolean, courseModel: CourseModel) {
        if (isSelected) {
            upSellSelectedItems.put(model!!.id, model.discountPrice)
            var price: Int = Integer.parseInt(courseModel.price)
            for (value: String in upSellSelectedItems.values) {
                price += Integer.parseInt(value)
            }
            CourseUtils.setLabeledValue("Total Price : ₹ ", price, upSellBinding.finalPrice as TextView)
        } else {
            upSellSelectedItems.remove(model!!.id)
            var price: Int = Integer.parseInt(courseModel.price)
            for (value: String in upSellSelectedItems.values) {
                price += Integer.parseInt(value)
            }
            CourseUtils.setLabeledValue("Total Price : ₹ ", price, upSellBinding.finalPrice as TextView)
        }
    }


    override fun close() {
        // Closing starts MainActivity; this fragment and its activity are not finished here.
        startActivity(Intent(activity, MainActivity::class.java))
    }

    /**
     * Left empty; a retry does nothing on this screen.
     */
    fun onRetry() {
    }

    /**
     * Loading state changes have no visible effect here.
     */
    override fun hideLoadingState() {
    }

    override fun showLoadingState() {
    }

    /**
     * Builds a fresh player for the given URL, or hides the video card when the URL is empty. Any
     * exception while building hides the card and logs the error.
     */
    private fun initializePlayer(videoUrl: String) {
        try {
            if (AppUtils.isNullOrEmpty(videoUrl)) {
                binding.courseDetailVideo.visibility = View.GONE
            } else {
                binding.courseDetailVideo.visibility = View.VISIBLE
                Logger.log("initializePlayer : $videoUrl")
                // An existing player is released before a new one is built, so only one holds
                // decoders and buffers at a time.
                if (player != null) {
                    player!!.release()
                }
                val bandwidthEstimator: DefaultBandwidthMeter =
                    DefaultBandwidthMeter.Builder(context).build()
                DefaultTrackSelector(context)
                // The load control uses the library's default allocator segment size, buffer
                // durations, byte target and priority settings.
                val loadControlBuilder = DefaultLoadControl.Builder()
                loadControlBuilder.setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                loadControlBuilder.setBufferDurationsMs(DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, DefaultLoadControl.DEFAULT_MAX_BUFFER_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                loadControlBuilder.setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                loadControlBuilder.setPrioritizeTimeOverSizeThresholds(DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS)
                val loadControl: DefaultLoadControl = loadControlBuilder.build()
                val playerBuilder = ExoPlayer.Builder(context)
                playerBuilder.setBandwidthMeter(bandwidthEstimator)
                playerBuilder.setLoadControl(loadControl)
                val exoPlayer: ExoPlayer = playerBuilder.build()
                player = exoPlayer
                binding.simpleExoPlayerView.player = exoPlayer
                // The media source is built by AppUtils from the parsed URI and must be set before
                // prepare.
                player!!.setMediaSource(AppUtils.buildMediaSource(context, Uri.parse(videoUrl)))
                binding.simpleExoPlayerView.resizeMode = 0
                // The video is prepared but does not start until the user presses play.
                player!!.playWhenReady = false
                player!!.repeatMode = 2
                player!!.prepare()
                // Read after prepare and before setMuted, so the unmuted level is kept even when
                // the saved preference mutes at once.
                savedVolume = player!!.volume
                // The mute choice is kept in preferences, so every new player starts in the last
                // state the user chose; with no saved value it starts unmuted.
                setMuted(
                    preferences.getBoolean(
                        "VIDEO_MUTE",
                        false
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            binding.courseDetailVideo.visibility = View.GONE
            Logger.log("onCreate: $e")
        }
    }

    /**
     * Does nothing when no player exists, and in that case the preference is not written either.
     * Otherwise it swaps the icon, sets the volume and saves the choice.
     */
    fun setMuted(mute: Boolean) {
        if (player != null) {
            if (mute) {
                Glide.with(videoCourseDetailFragment)
                    .load(R.drawable.ic_mute)
                    .into(binding.volumeControl)
                player!!.volume = 0F // mute video
            } else {
                Glide.with(videoCourseDetailFragment)
                    .load(R.drawable.ic_un_mute)
                    .into(binding.volumeControl)
                player!!.volume = savedVolume // reassign saved volume
            }
            preferences.edit().putBoolean("VIDEO_MUTE", mute).apply()
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is paused but kept, so onResume can find it non-null.
        if (player != null) {
            player!!.pause()
        }
    }

    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // With a player and a loaded course, the player is rebuilt from the demo video URL; with
        // either missing, the player view is hidden.
        if (player != null && courseModel != null) {
            initializePlayer(courseModel!!.courseDemoVideo)
        } else {
            binding.simpleExoPlayerView.visibility = View.GONE
        }
    }
}
