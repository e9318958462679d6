/*
 * Shows one folder course: its name, description with a read-more limit, price, struck-through MRP
 * with discount, a demo video and a horizontal row of featured discounts. An 11-character demo
 * value goes to the embedded YouTube player fragment, and any other non-empty value is streamed as
 * a URL through ExoPlayer. Buying runs from a discount or the pricing-plan sheet into
 * startPurchase. That can show an up-sell or study-material sheet before showPaymentSheet builds
 * the CustomOrderModel and payment sheet, and the payment view models answer through showDiscount
 * and showOrder. Lifecycle callbacks release the ExoPlayer, rebuild playback on resume and dismiss
 * the payment sheet.
 */
package app.fragments

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bharticoncept.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener
import com.google.android.youtube.player.YouTubePlayer.Provider
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import app.adapter.CoursePricingPlanAdapter
import app.adapter.CourseUpSellAdapter
import app.adapter.FeaturedDiscountViewHolder
import app.ui.binding.CourseCardBinding
import app.ui.binding.CourseUpsellDialogBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.PlayerScreenBinding
import app.util.AppUtils
import app.util.ApiKeys
import app.view.BaseView
import app.view.CustomOrderView
import app.view.DetailActionListener
import app.view.FeaturedDiscountsView
import app.util.ReadMoreUtils
import sheets.BottomSheetCourseBinding

/**
 * Acts as the listener for the plan, up-sell and featured-discount adapters and as the callback
 * target the payment view models pass `this` for, so most methods below are entered from those
 * components rather than called here.
 */
class FolderCourseDetailFragment : BasePaymentFragment(), DetailActionListener, CustomOrderView,
    CoursePricingPlanAdapter.PlanClickListener, CourseUpSellAdapter.OnUpSellActionListener, BaseView, FeaturedDiscountsView {

    /**
     * Assigned in onCreateView; PlayerInitListener also reaches into it from outside the fragment.
     */
    lateinit var binding: PlayerScreenBinding
    /**
     * Assigned only inside showPaymentSheet, so showProgress3 and showDiscount throw
     * UninitializedPropertyAccessException if they run before any payment sheet has been built.
     */
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var courseModel: CourseModel
    lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Assigned only when the course has pricing plans; onPlanSelected reads it, so it relies on
     * plan clicks coming from that sheet.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var youTubePlayerFragment: YouTubePlayerSupportFragmentX
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Set only in the YouTube branch of onViewCreated; onResume reads it under the same
     * isValidYoutubeId test, so it is initialized whenever that branch runs.
     */
    lateinit var onInitializedListener: PlayerInitListener
    lateinit var fullScreenButton: ImageView
    /**
     * Maps up-sell id to its discount price for the open up-sell sheet; recreated empty each time
     * the sheet is built, and onUpSellChecked sums its values.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    /**
     * Either 0 or 1; showPaymentSheet writes it into the order as a string, so it must be set
     * before that call.
     */
    @JvmField
    var studyMaterialSelected = 0
    /**
     * Reset to false just before each pay-button or UPI payment starts.
     */
    var isFreeVideosApply = false
    // True while the player is in fullscreen; PlayerClickListener flips it.
    var playerInitialized = false
    /**
     * Null until the first payment sheet is built; dismissSheets checks for null before touching
     * it.
     */
    var paymentsDialog: BottomSheetDialog? = null
    /**
     * Null whenever no player is held; onPause and onDestroy release it and clear it so the next
     * playVideoUrl builds a fresh one.
     */
    var exoPlayer: ExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.folder_new_course_detail_fragment_layout, container, false)

        binding = PlayerScreenBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the owner, so the view model lives as long as this fragment and the
        // course shown is whatever its selectedCourse holds.
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // The !! throws if the layout has no child fragment with this id.
        youTubePlayerFragment =
            (childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX?)!!
        courseModel = folderCourseViewModel.selectedCourse
        // The fullscreen icon sits inside the ExoPlayer view; tapping it flips the activity
        // between portrait and landscape based on the current configuration.
        fullScreenButton = binding.videoView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        binding.statusView.text = courseModel.courseName
        val description = courseModel.courseDescription
        ReadMoreUtils.applyReadMore(binding.courseDetailDescription, description, 500, true, null)
        // For example, price "499" shows as "₹ 499/-".
        binding.priceView.text = StringBuilder().append("₹ ").append(courseModel.price).append("/-").toString()
        fullScreenButton.setOnClickListener { _ ->
            val currentOrientation = resources.configuration.orientation
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // MRP and discount are hidden when MRP is empty or exactly "0"; a value like "0.0" still
        // shows.
        if (AppUtils.isNullOrEmpty(courseModel.mrp) || courseModel.mrp == "0") {
            binding.mrpView.isVisible = false
            binding.discountView.isVisible = false
        } else {
            binding.mrpView.isVisible = true
            binding.discountView.isVisible = true
            binding.mrpView.text = StringBuilder().append("₹ ").append(courseModel.mrp).append("/-").toString()
            // OR-ing the flag adds strike-through while keeping the view's other paint flags.
            binding.mrpView.paintFlags = binding.mrpView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountView.text = AppUtils.getDiscountPercent(courseModel.mrp, courseModel.price)
        }

        // Tapping the divider asks for the featured discounts again, but only while the fragment
        // is visible.
        binding.dividerView.setOnClickListener { _ ->
            if (isVisible) {
                dashboardViewModel.getFeaturedDiscountsByCourseId(
                    this@FolderCourseDetailFragment,
                    courseModel.id
                )
            }
        }

        // No demo video: both player containers are hidden and the course thumbnail fills the
        // empty view instead.
        if (AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            binding.mediaContent.isVisible = false
            binding.viewPlayer.isVisible = false
            binding.emptyView.isVisible = true
            val thumbnail = Glide.with(requireActivity())
                .load(courseModel.courseThumbnail)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            thumbnail.into(binding.watermark as ImageView)
        } else {
            if (isValidYoutubeId(courseModel.courseDemoVideo)) {
                binding.viewPlayer.isVisible = false
                binding.mediaContent.isVisible = true
                // Take the part after "=", or after "/" when there is no usable "=" part
                var id =
                    courseModel.courseDemoVideo
                        .substring(
                            courseModel.courseDemoVideo
                                .indexOf("=") + 1
                        )
                // With no "=", indexOf gives -1 and substring(0) returns the whole value, so the
                // "/" fallback runs; a trailing "=" gives an empty id and also falls back. For
                // example "ab/cdefghij" has no "=" and ends up as "cdefghij".
                if (id.length == courseModel.courseDemoVideo.length || id.isEmpty()) {
                    id = courseModel.courseDemoVideo
                        .substring(
                            courseModel.courseDemoVideo
                                .indexOf("/") + 1
                        )
                }
                // Kept in the field so onResume can initialize the player again with the same id.
                onInitializedListener = PlayerInitListener(id, this)
                youTubePlayerFragment.initialize(
                    ApiKeys.YOUTUBE_API_KEY,
                    onInitializedListener
                )
            } else {
                binding.mediaContent.isVisible = false
                binding.viewPlayer.isVisible = true
                val url = courseModel.courseDemoVideo
                // Anything that is not 11 characters is handed to ExoPlayer as a progressive media
                // URL.
                playVideoUrl(url)
            }
        }

        // The discount row stays hidden until showFeaturedDiscounts receives a non-empty list.
        binding.playerRecycler.isVisible = false
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id)
    }

    /**
     * Decides by length alone: exactly 11 characters counts as a YouTube id and anything else,
     * such as a full URL, does not.
     */
    fun isValidYoutubeId(
        videoId: String
    ): Boolean {
        return videoId.length == 11
    }

    /**
     * A nested rather than inner class, so it reaches the fragment through the explicit reference
     * it is given.
     */
    class PlayerInitListener(
        private val videoId: String,
        private val fragment: FolderCourseDetailFragment
    ) : OnInitializedListener {
        override fun onInitializationSuccess(
            provider: Provider,
            youTubePlayer: YouTubePlayer
        ) {
            // cueVideo loads the video without starting it, and play() then starts playback.
            youTubePlayer.cueVideo(videoId)
            youTubePlayer.play()
            // Tapping the profile image resumes YouTube playback.
            fragment.binding.profileImage.setOnClickListener { _ -> youTubePlayer.play() }
            // The YouTube fullscreen button uses the same portrait/landscape flip as the ExoPlayer
            // icon.
            youTubePlayer.setOnFullscreenListener { _ ->
                val currentOrientation = fragment.resources.configuration.orientation
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    fragment.requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    fragment.requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }

        /**
         * Initialization failure is ignored, leaving the player area as it is.
         */
        override fun onInitializationFailure(
            provider: Provider,
            youTubeInitializationResult: YouTubeInitializationResult
        ) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sheets are dismissed before the player is released so no dialog outlives the fragment.
        dismissSheets()
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    /**
     * Releasing here stops playback whenever the fragment leaves the foreground; onResume builds
     * playback again from courseModel.
     */
    override fun onPause() {
        super.onPause()
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
        dismissSheets()
    }

    /**
     * Also runs right after onViewCreated, so playback set up there is set up a second time;
     * playVideoUrl releases any existing player first.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isValidYoutubeId(courseModel.courseDemoVideo)) {
                youTubePlayerFragment.initialize(
                    ApiKeys.YOUTUBE_API_KEY,
                    onInitializedListener
                )
            } else {
                playVideoUrl(courseModel.courseDemoVideo)
            }
        }
    }

    /**
     * For YouTube demos this tears down the embedded player fragment directly; onResume
     * initializes it again with the stored listener.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isValidYoutubeId(courseModel.courseDemoVideo)) {
                youTubePlayerFragment.onDestroy()
            }
        }
        dismissSheets()
    }

    /**
     * Builds a new ExoPlayer, attaches it to the player view and streams the URL as a progressive
     * source, releasing any previous player first.
     */
    fun playVideoUrl(url: String) {
        if (exoPlayer != null) {
            exoPlayer!!.release()
        }
        val player = ExoPlayer.Builder(
            requireActivity()
        ).build()
        exoPlayer = player
        (binding.videoView as PlayerView).player = exoPlayer
        val uri = Uri.parse(url)
        // The data source sends "demoacademy" as its user agent, with no transfer listener.
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            "demoacademy",
            null
        )
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaItem = MediaItem.fromUri(uri)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(mediaItem)
        // playWhenReady makes playback start on its own as soon as prepare finishes buffering.
        exoPlayer!!.playWhenReady = true
        (binding.videoView as PlayerView).useController = true
        // resetPosition is false, so a position already set on the player is kept.
        exoPlayer!!.setMediaSource(mediaSource, false)
        exoPlayer!!.prepare()
        (binding.videoView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    /**
     * Only hides the progress indicator; nothing is reloaded.
     */
    fun refreshData() {
        dismissProgress()
    }

    /**
     * A null or empty list hides the row; otherwise the discounts are shown in a horizontal list
     * whose clicks come back to onDiscountSelected.
     */
    override fun showFeaturedDiscounts(list: MutableList<FeaturedDiscountDataModel>?) {
        if (AppUtils.isListEmpty(list)) {
            binding.playerRecycler.isVisible = false
        } else {
            binding.playerRecycler.isVisible = true
            val adapter = FeaturedDiscountViewHolder(this, list!!)
            binding.playerRecycler.layoutManager = LinearLayoutManager(
                binding.playerRecycler.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.playerRecycler.adapter = adapter
        }
    }

    override fun onDiscountSelected(model: FeaturedDiscountDataModel) {
        // The chosen discount is stored as JSON under SELECTED_DISCOUNT_MODEL before the plans are
        // shown.
        preferences.edit()
            .putString("SELECTED_DISCOUNT_MODEL", com.google.gson.Gson().toJson(model)).apply()
        showPricingPlans()
    }

    fun showPricingPlans() {
        // With no pricing plans, the purchase starts straight away with "-1" as the plan id.
        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            startPurchase("-1")
        } else {
            val adapter = CoursePricingPlanAdapter(courseModel, this)
            pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
            val view2 = BottomSheetCourseBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(view2.root)
            view2.recyclerView.layoutManager = LinearLayoutManager(activity)
            view2.recyclerView.adapter = adapter
            if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
        }
    }

    /**
     * Closes the plan sheet, stores the plan as JSON and starts the purchase with that plan's id.
     */
    override fun onPlanSelected(
        courseModel: CourseModel,
        model: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        preferences
            .edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", com.google.gson.Gson().toJson(model)).apply()
        startPurchase(model.getId())
    }

    /**
     * Stores the plan id, records a purchase notification, then takes the first matching path:
     * up-sell sheet, compulsory study material, optional study-material offer, or straight to
     * payment.
     */
    fun startPurchase(planId: String) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        AppUtils.saveAndNotifyPurchase(
            context, PurchaseNotificationModel(
                courseModel.courseName, courseModel.id, courseModel.courseThumbnail,
                courseModel.test_series_id, PurchaseType.FolderCourse
            )
        )

        if (!AppUtils.isListEmpty(courseModel.upSellModelList)) {
            upSellBinding = CourseUpsellDialogBinding.inflate(
                layoutInflater
            )
            // The adapter gets its own new empty map; selections reach this fragment only through
            // onUpSellChecked.
            val adapter = CourseUpSellAdapter(this, courseModel, ArrayMap<String, String?>())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.rootView)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Cleared before the list is shown so the running total starts from the base course
            // price.
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = adapter
            // The list goes through the adapter's differ, which computes item changes before
            // showing them.
            adapter.differ.submitList(courseModel.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = StringBuilder().append("Total Price : ₹ ")
                .append(courseModel.price).toString()
            (upSellBinding.proceed as View).setOnClickListener { _ ->
                studyMaterialSelected = 0
                showPaymentSheet(courseModel)
                upSellDialog.dismiss()
            }
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(courseModel) && courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
            // studyMaterialCompulsory "1" forces study material into the order without offering a
            // choice.
            studyMaterialSelected = 1
            showPaymentSheet(courseModel)
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // This local binding shadows the fragment's binding field for the rest of this branch.
            val binding = CourseCardBinding.inflate(
                layoutInflater
            )
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            (binding.comboBookTitle as TextView).text = courseModel.studyMaterial.title
            (binding.comboBookPrice as TextView).text = courseModel.studyMaterial.price
            (binding.comboBookPrice as TextView).paintFlags = (binding.comboBookPrice as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (binding.viewport as TextView).text = courseModel.studyMaterial.discountPrice

            // The same placeholder drawable is used while loading and when the image fails.
            Glide.with(this)
                .load(courseModel.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .into(binding.comboBookImage as ImageView)

            (binding.mapBuffer as View).setOnClickListener { _ ->
                studyMaterialSelected = 1
                // Taking the study-material offer sets the flag to 1 before the payment sheet
                // builds the order.
                showPaymentSheet(courseModel)
                dialog.dismiss()
            }
            (binding.comboBookSkip as View).setOnClickListener { _ ->
                studyMaterialSelected = 0
                // Skipping the offer sets the flag to 0 before the payment sheet is built.
                showPaymentSheet(courseModel)
                dialog.dismiss()
            }

            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            showPaymentSheet(courseModel)
        }
    }

    /**
     * Recomputes the total from the base price plus every selected item each time. For example,
     * price "1000" with items at 199 and 299 gives 1498, and unchecking 199 gives 1299. toInt
     * throws NumberFormatException for text such as "99.50".
     */
    override fun onUpSellChecked(
        model: CourseUpSellModel, isChecked: Boolean,
        courseModel: CourseModel
    ) {
        if (isChecked) {
            // Reusing the id as key means checking the same item twice overwrites rather than
            // double counts.
            upSellSelectedItems[model.id] = model.discountPrice
            val price = courseModel.price.toInt()
            var totalPrice = price
            for (s in upSellSelectedItems.values) {
                totalPrice += s.toInt()
            }
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ $totalPrice"
        } else {
            upSellSelectedItems.remove(model.id)
            val price = courseModel.price.toInt()
            var totalPrice = price
            for (s in upSellSelectedItems.values) {
                totalPrice += s.toInt()
            }
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ $totalPrice"
        }
    }

    fun showPaymentSheet(courseModel: CourseModel) {
        // Clears any discount from an earlier sheet before the new order is built.
        paymentViewModel.resetDiscountModel()

        // The course id is parsed with toInt, so a non-numeric id throws here.
        val orderModel = CustomOrderModel(
            courseModel.id.toInt(),
            "0",
            PurchaseType.FolderCourse.key,
            courseModel.price,
            studyMaterialSelected.toString(),
            0.toString(),
            courseModel.courseName
        )
        // Payment actions below read the order from this view model as well as the local
        // orderModel.
        customPaymentViewModel.setCurrentOrderModel(orderModel)

        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        paymentsDialog = BottomSheetDialog(requireContext())
        paymentsDialog!!.setContentView(paymentsBinding.root)
        paymentsDialog!!.setCanceledOnTouchOutside(true)

        // EMI option appears only when the price text begins with "EMI - ", matched
        // case-sensitively.
        paymentsBinding.emiView.isVisible = courseModel.price.startsWith(
            "EMI - ",
            false
        )

        paymentsBinding.payButtonLayout.isVisible = true
        val paymentDetails = PaymentDetailsModel(
            courseModel.priceKicker,
            courseModel.courseThumbnail
        )
        AppUtils.bindPaymentDetails(
            paymentsBinding, paymentDetails, courseModel.courseName,
            courseModel.price.toDouble()
        )

        // When a dashboard discount is selected, its coupon is checked for this item; the result
        // arrives in showDiscount.
        if (dashboardViewModel.selectedDiscountModel != null) {
            paymentViewModel.discount(
                this,
                DiscountRequestModel(
                    DiscountModel(
                        dashboardViewModel.selectedDiscountModel
                    ).couponCode, "", orderModel.itemType.toString(), orderModel.itemId.toString()
                )
            )
        }

        // Dismissing the payment sheet makes the video view visible again.
        paymentsDialog!!.setOnDismissListener { _ -> binding.videoView.isVisible = true }
        // Payment starts through the view model, which reports back through showOrder.
        paymentsBinding.payButtonLayout.setOnClickListener { _ ->
            isFreeVideosApply = false
            customPaymentViewModel
                .initiatePayment(this, orderModel)
        }

        // The EMI option closes this sheet and reopens the plan list, unless a dashboard discount
        // is already selected.
        paymentsBinding.emiView.setOnClickListener { _ ->
            paymentsDialog!!.dismiss()
            if (dashboardViewModel.selectedDiscountModel == null) {
                showPricingPlans()
            }
        }

        // With discounts enabled, the coupon fields are cleared and hidden behind the toggle.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponText.text = ""
            paymentsBinding.couponInput.setText("")
            paymentsBinding.couponLayout.isVisible = false
            paymentsBinding.discountToggle.isVisible = true
        } else {
            paymentsBinding.discountToggle.isVisible = false
        }

        // The toggle reveals the coupon input once and then hides itself.
        paymentsBinding.discountToggle.setOnClickListener { _ ->
            paymentsBinding.couponLayout.isVisible = true
            paymentsBinding.discountToggle.isVisible = false
        }

        paymentsBinding.upiLayout.setOnClickListener { _ ->
            isFreeVideosApply = false
            customPaymentViewModel.upiButtonClicked(this, orderModel)
        }

        if (!paymentsDialog!!.isShowing) {
            paymentsDialog!!.show()
        }
    }

    override fun onOrderPlaced() {
    }

    /**
     * Hands the order to the host activity, which must be FolderCourseExploreActivity or the cast
     * throws ClassCastException; the string flags are converted to Int.
     */
    override fun showOrder(orderModel: CustomOrderModel) {
        (activity as FolderCourseExploreActivity).createOrder(
            requireActivity(),
            orderModel.itemId,
            orderModel.itemType,
            orderModel.itemName,
            orderModel.price.toDouble(),
            orderModel.isStudyMaterialSelected.toInt(),
            orderModel.isBookSelected.toInt()
        )
    }

    /**
     * Needs a payment sheet built first, since it reads paymentsBinding.
     */
    fun showProgress3() {
        showProgress()

        paymentsBinding.emiLoader.isVisible = true
        paymentsBinding.discountToggle.isVisible = false
    }

    /**
     * Applies the coupon result to the current payment sheet after hiding progress.
     */
    override fun showDiscount(model: DiscountModel) {
        dismissProgress()
        applyCoupon(paymentsBinding, model)
    }

    /**
     * Only the payment sheet is closed here; pricing, up-sell and study-material sheets stay as
     * they are.
     */
    fun dismissSheets() {
        if (paymentsDialog != null) {
            if (paymentsDialog!!.isShowing) paymentsDialog!!.dismiss()
        }
    }

    companion object {
        const val STATE_INITIAL = 0
    }
}
