/*
 * Shows the folder courses in one list with page-by-page loading and runs the buy flow for a
 * course through a chain of bottom sheets. onResume clears the list and asks FolderCourseViewModel
 * for the first page. Scrolling near the end adds a null loading row and asks for the next page.
 * Each page comes back through showCourses, which drops that row and appends the courses. A
 * RemoteConfig flag picks one of two adapters in onViewCreated, and every list method reads the
 * same flag again, so it must not change while the fragment lives. Buying starts at
 * onShareClicked, goes through the optional pricing plan sheet to purchaseCourse, then the upsell
 * or study material sheet, the payment sheet, proceedToPay and finally showOrder, which hands the
 * order to the host activity.
 */
package app.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.CourseAdapter2
import app.adapter.CourseAdapter6
import app.adapter.CoursePricingPlanAdapter
import app.adapter.CourseUpSellAdapter
import app.config.RemoteConfig
import com.google.gson.Gson
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import sheets.BottomSheetCourseBinding
import app.ui.binding.CourseCardBinding
import app.ui.binding.CourseUpsellDialogBinding
import layouts.FolderCourseLayoutBinding
import lists.ListModel
import app.ui.binding.PaymentsBinding
import app.ui.binding.ViewHolderFactory
import app.util.AppUtils
import app.common.CourseUtils
import app.view.FolderCourseCallback
import app.view.CustomOrderView
import app.view.DetailActionListener
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bharticoncept.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Implements the adapter and view model callback interfaces, so the lists, sheets and view models
 * all call back into this fragment.
 */
class FolderAllCoursesFragment : BasePaymentFragment(), FolderCourseCallback,
    CourseAdapter6.CourseActionListener, DetailActionListener, CustomOrderView, CourseAdapter2.CourseClickListener,
    CoursePricingPlanAdapter.PlanClickListener, CourseUpSellAdapter.OnUpSellActionListener {

    /**
     * Set in onCreateView and read as group (the course RecyclerView), extra (the
     * SwipeRefreshLayout) and primary (the empty-state layout), so onCreateView must run before
     * any of these is touched.
     */
    lateinit var binding: ViewHolderFactory
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Set only when the new-UI flag is off; reading it while the flag is on throws
     * UninitializedPropertyAccessException.
     */
    lateinit var courseAdapter: CourseAdapter6
    /**
     * Set only when the new-UI flag is on; the counterpart of courseAdapter.
     */
    lateinit var newUICourseAdapter: CourseAdapter2
    /**
     * True from the moment a loading row is added and a page is requested until showCourses
     * removes that row; while it is true, scrolling asks for no more pages.
     */
    var isLoadingMore = false
    /**
     * Created in onShareClicked; onPlanSelected reads it, so a plan can only be picked after that
     * sheet exists.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Inflated again for each payment sheet; showDiscount, the coupon action and the EMI action
     * all read the latest one, so a payment sheet must have been opened first.
     */
    lateinit var paymentsBinding: PaymentsBinding
    @JvmField
    var studyMaterialSelected = DEFAULT_VALUE
    lateinit var paymentDialog: BottomSheetDialog
    lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Checked upsell items keyed by id, with their discount price as a string; onUpSellChecked
     * sums them into the shown total.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    fun onRetry() {
    }

    /**
     * Only shows the progress indicator; no request is made here.
     */
    fun onReloadRequested() {
        showProgress()
    }

    override fun showOrder(orderModel: CustomOrderModel) {
        (activity as FolderCoursesActivity).initiatePayment(
            requireActivity(), orderModel.itemId,
            orderModel.itemType, orderModel.itemName, orderModel.price.toDouble(), orderModel.isStudyMaterialSelected.toInt(), orderModel.isBookSelected.toInt()
        )
    }

    override fun onOrderPlaced() {
        dismissProgress()
    }

    /**
     * Hides the progress indicator and applies the coupon result to the payment sheet open at the
     * time.
     */
    override fun showDiscount(model: DiscountModel) {
        dismissProgress()
        applyCoupon(paymentsBinding, model)
    }

    /**
     * Closes the plan sheet and saves the whole chosen plan as JSON before buying with that plan's
     * id.
     */
    override fun onPlanSelected(course: CourseModel, pricingPlanModel: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(pricingPlanModel)).apply()
        purchaseCourse(course, pricingPlanModel.id)
    }

    /**
     * Rebuilds the total from scratch after each change: the course price plus the discount price
     * of every item still in the map. Example: a price of "1000" with "200" and "150" checked
     * shows 1350, and unchecking the "150" item shows 1200. Each string goes through toInt, so a
     * value such as "999.50" throws.
     */
    override fun onUpSellChecked(model: CourseUpSellModel, status: Boolean, courseModel: CourseModel) {
        if (status) {
            upSellSelectedItems[model.id] = model.discountPrice
            var totalAmount = courseModel.price.toInt()
            for (discount in upSellSelectedItems.values) {
                totalAmount += discount.toInt()
            }
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ $totalAmount"
        } else {
            upSellSelectedItems.remove(model.id)
            var totalAmount = courseModel.price.toInt()
            for (discount in upSellSelectedItems.values) {
                totalAmount += discount.toInt()
            }
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ $totalAmount"
        }
    }

    /**
     * Saves the plan id ("-1" when the course has no plans) and a purchase notification, then
     * takes exactly one path. It opens the upsell sheet when upsells exist, otherwise the study
     * material step when the course has material, otherwise the payment sheet. Upsells are checked
     * first, so a course with both never shows the study material prompt.
     */
    fun purchaseCourse(model: CourseModel, pricingPlanModelId: String?) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanModelId).apply()
        AppUtils.saveAndNotifyPurchase(context, PurchaseNotificationModel(model.courseName, model.id, model.courseThumbnail, model.test_series_id, PurchaseType.FolderCourse))
        if (!AppUtils.isListEmpty(model.upSellModelList)) {
            upSellBinding = CourseUpsellDialogBinding.inflate(layoutInflater)
            val upSellSelectedItems = ArrayMap<String, String>()
            val upSellAdapter = CourseUpSellAdapter(this, model, upSellSelectedItems)
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.rootView)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Resets the field to an empty map so the total for this sheet starts at the bare
            // course price.
            this.upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(model.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ ${model.price}"
            (upSellBinding.proceed as View).setOnClickListener { showPaymentSheet(model) }
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(model)) {
            // Compulsory material is compared with the string "1"; in that case it is marked as
            // selected and the prompt is skipped.
            if ((model.studyMaterialCompulsory == "1")) {
                studyMaterialSelected = 1
                showPaymentSheet(model)
            } else {
                // The optional path shows a combo sheet: the material's title, its original price
                // struck through, the discount price, and its image, which uses the same
                // placeholder drawable while loading and on error.
                val binding = CourseCardBinding.inflate(layoutInflater)
                val studyMaterialSelectionDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                binding.apply {
                    studyMaterialSelectionDialog.setContentView(root)
                    studyMaterialSelectionDialog.setCanceledOnTouchOutside(true)
                    (comboBookTitle as TextView).text = model.studyMaterial.title
                    (comboBookPrice as TextView).text = model.studyMaterial.price
                    (comboBookPrice as TextView).paintFlags = (comboBookPrice as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    (viewport as TextView).text = model.studyMaterial.discountPrice
                    Glide.with(this@FolderAllCoursesFragment).load(model.studyMaterial.image)
                        .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                        .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).into(comboBookImage as ImageView)
                    (mapBuffer as View).setOnClickListener { showPaymentSheet(model) }
                    (comboBookSkip as View).setOnClickListener { studyMaterialSelectionDialog.dismiss() }
                    if (!studyMaterialSelectionDialog.isShowing) {
                        studyMaterialSelectionDialog.show()
                    }
                }
            }
        } else {
            showPaymentSheet(model)
        }
    }

    /** Buys the course once the book choice is made (studyMaterialSelected set): opens the payment sheet. */
    fun buyCourse(model: CourseModel) {
        showPaymentSheet(model)
    }

    /**
     * Builds the order from the course and the current studyMaterialSelected and stores it on
     * customPaymentViewModel. It then inflates a fresh sheet and dialog on every call.
     * model.id.toInt() throws for a non-numeric id.
     */
    fun showPaymentSheet(model: CourseModel) {
        val order = CustomOrderModel(
            model.id.toInt(),
            "0",
            PurchaseType.FolderCourse.key,
            model.price,
            studyMaterialSelected.toString(),
            "0",
            model.courseName)
        customPaymentViewModel.setCurrentOrderModel(order)
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        paymentDialog = BottomSheetDialog(requireContext())
        paymentDialog.setContentView(paymentsBinding.root)
        paymentDialog.setCanceledOnTouchOutside(true)
        // The EMI button appears only when the price text starts with "EMI - ".
        paymentsBinding.emiButton.visibility = if (model.price.startsWith("EMI - ")) View.VISIBLE else View.GONE
        paymentsBinding.paymentLayout.visibility = View.VISIBLE
        AppUtils.bindPaymentDetails(paymentsBinding, PaymentDetailsModel(model.priceKicker, model.courseThumbnail), model.courseName, model.price.toDouble())
        // Tapping the payment area sends the typed coupon code rather than opening a dialog.
        paymentsBinding.paymentLayout.setOnClickListener { openCouponDialog(order) }
        paymentsBinding.emiButton.setOnClickListener { openPricingPlansDialog(model, order) }
        // With discounts enabled, any earlier message and code are cleared and only the discount
        // button shows; onDiscountClicked later swaps it for the coupon area.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.discountMessage.text = ""
            paymentsBinding.couponCodeInput.setText("")
            paymentsBinding.discountDetailsLayout.visibility = View.GONE
            paymentsBinding.discountButton.visibility = View.VISIBLE
        } else {
            paymentsBinding.discountButton.visibility = View.GONE
        }
        paymentsBinding.discountButton.setOnClickListener { onDiscountClicked() }
        // Paying uses the same order object that was stored on the view model above.
        paymentsBinding.proceedLayout.setOnClickListener { proceedToPay(order) }
        if (!paymentDialog.isShowing) {
            paymentDialog.show()
        }
    }

    /**
     * The payment sheet's coupon action: sends the code typed in the sheet for this order (result
     * through showDiscount); an empty field only shows the coupon alert.
     */
    fun openCouponDialog(order: CustomOrderModel) {
        if (CourseUtils.textLength(paymentsBinding.couponCodeInput) == 0) {
            Toast.makeText(requireContext(), resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show()
        } else {
            paymentViewModel.discount(this, DiscountRequestModel(paymentsBinding.couponCodeInput.text.toString(), "",
                order.itemType.toString(), order.itemId.toString()))
        }
    }

    /**
     * The sheet's EMI action: closes the sheet and asks the pay-later flow for the course price
     * (an "EMI - " prefix dropped), with the number typed in the sheet's input field.
     */
    fun openPricingPlansDialog(model: CourseModel, order: CustomOrderModel) {
        paymentDialog.dismiss()
        val amount = paymentViewModel.getTransactionPrice(model.price.replace("EMI - ", "")).toLong()
        bharatXViewModel.initiatePayment(this, amount, order.itemType, order.itemId,
            paymentsBinding.inputField.text.toString())
    }

    /** Opens the coupon area of the sheet in place of the discount button. */
    fun onDiscountClicked() {
        paymentsBinding.discountDetailsLayout.visibility = View.VISIBLE
        paymentsBinding.discountButton.visibility = View.GONE
    }

    /** Closes the sheet and places the order; the result comes back through showOrder. */
    fun proceedToPay(order: CustomOrderModel) {
        paymentDialog.dismiss()
        customPaymentViewModel.initiatePayment(this, order)
    }

    /**
     * The Intent carries no extras; the chosen course is passed only through selectedCourse on the
     * view model.
     */
    override fun onWatchClicked(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Stops the refresh spinner first. An empty page with an empty adapter shows the no-courses
     * state and returns. Otherwise the code assumes that a non-empty adapter ends in the null
     * loading row, removes it, clears isLoadingMore and appends the page. An empty page arriving
     * after courses are shown still removes the loading row.
     */
    override fun showCourses(list: List<CourseModel>) {
        (binding.extra as SwipeRefreshLayout).isRefreshing = false
        if (RemoteConfig.isNewUiInFolderCourses()) {
            if (AppUtils.isListEmpty(list)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showNoCourses()
                    return
                }
            }
            showContent()
            if (newUICourseAdapter.itemCount != 0) {
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                // After removeAt, itemCount equals the removed row's index. Example: 10 courses
                // plus the loading row make 11 rows; index 10 is removed and notifyItemRemoved(10)
                // is sent.
                newUICourseAdapter.notifyItemRemoved((newUICourseAdapter.itemCount))
                isLoadingMore = false
            }
            newUICourseAdapter.addCourses(list)
        } else {
            if (AppUtils.isListEmpty(list)) {
                if (courseAdapter.itemCount == 0) {
                    showNoCourses()
                    return
                }
            }
            showContent()
            if (courseAdapter.itemCount != 0) {
                // The same loading-row removal for the old adapter, done through its own method.
                courseAdapter.removeLastItem()
                isLoadingMore = false
            }
            courseAdapter.addItems(list)
        }
    }

    /**
     * Binds the layout by hand. Each required child is looked up in order, and missingId is moved
     * to the next id before each lookup, so the exception names the first one that is absent.
     * Example: if no_network is absent, the message names no_network. The root is cast to
     * LinearLayout, so a different root type throws ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent means the root's layout params are not taken from the
        // container.
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)
        var missingId = R.id.course_recycler
        val findViewByIdx = ViewBindings.findChildViewById(view, R.id.course_recycler) as RecyclerView?
        if (findViewByIdx != null) {
            missingId = R.id.no_data
            val findViewByIdx2 = ViewBindings.findChildViewById<View>(view, R.id.no_data)
            if (findViewByIdx2 != null) {
                val folderCourseLayoutBinding = FolderCourseLayoutBinding.bind(findViewByIdx2)
                missingId = R.id.no_network
                val findViewByIdx3 = ViewBindings.findChildViewById<View>(view, R.id.no_network)
                if (findViewByIdx3 != null) {
                    val gBinding = ListModel.bind(findViewByIdx3)
                    missingId = R.id.refresh
                    val findViewByIdx4 = ViewBindings.findChildViewById(view, R.id.refresh) as SwipeRefreshLayout?
                    if (findViewByIdx4 != null) {
                        binding = ViewHolderFactory(
                            view as LinearLayout,
                            findViewByIdx,
                            folderCourseLayoutBinding,
                            gBinding,
                            findViewByIdx4, 4)
                        return binding.linearLayout
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clears the list and reloads from offset 0 each time the fragment resumes, for example on
     * returning from a course activity. The adapters exist by now because onViewCreated runs
     * before onResume.
     */
    override fun onResume() {
        super.onResume()
        if (RemoteConfig.isNewUiInFolderCourses()) {
            newUICourseAdapter.courses.clear()
            newUICourseAdapter.notifyDataSetChanged()
        } else {
            courseAdapter.courseItems.clear()
            courseAdapter.notifyDataSetChanged()
        }
        folderCourseViewModel.getFolderCourses(this, DEFAULT_VALUE)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it lives as long as the fragment.
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // This check decides which adapter exists; every later flag check must give the same
        // answer or an uninitialised adapter is used.
        if (RemoteConfig.isNewUiInFolderCourses()) {
            newUICourseAdapter = CourseAdapter2(this, false, this)
            (binding.group as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.group as RecyclerView).adapter =
                newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter6(this, true)
            (binding.group as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.group as RecyclerView).adapter =
                courseAdapter
        }
        (binding.extra as SwipeRefreshLayout).setOnRefreshListener { onRetry() }
        (binding.group as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll, but only a scroll that reaches the end while no page is
            // loading requests more.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isNearEnd(binding.group as RecyclerView)) {
                    if (!isLoadingMore) {
                        // A null item stands for the loading row at the end of the list
                        if(RemoteConfig.isNewUiInFolderCourses()) {
                            newUICourseAdapter.courses.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        }else{
                            courseAdapter.courseItems.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        isLoadingMore = true
                        if (RemoteConfig.isNewUiInFolderCourses()) {
                            // The offset is itemCount - 1, the count of real courses, because the
                            // loading row was just added. Example: 20 courses plus the loading row
                            // make 21, so the request asks from offset 20.
                            folderCourseViewModel.getFolderCourses(
                                this@FolderAllCoursesFragment,
                                newUICourseAdapter.itemCount - 1)
                        } else {
                            folderCourseViewModel.getFolderCourses(
                                this@FolderAllCoursesFragment,
                                courseAdapter.itemCount - 1)
                        }
                    }
                }
            }
        })
    }

    /**
     * The same flag picks the explore screen for the new UI and the detail screen for the old one;
     * the course again goes only through selectedCourse.
     */
    override fun onCourseClicked(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        if (RemoteConfig.isNewUiInFolderCourses()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Starts a purchase. It saves a purchase notification (purchaseCourse saves another), and a
     * negative price on a course whose isPaid is "0" only shows a toast. A course without pricing
     * plans buys at once with plan id "-1"; otherwise a plan sheet opens and the choice returns
     * through onPlanSelected. price.toInt() throws on a non-integer price.
     */
    override fun onShareClicked(model: CourseModel) {
        AppUtils.saveAndNotifyPurchase(activity, PurchaseNotificationModel(model.courseName, model.id, model.courseThumbnail, model.test_series_id, PurchaseType.FolderCourse))
        if (model.price.toInt() < 0 && ("0" == model.isPaid.toString())) {
            Toast.makeText(activity, AppUtils.getAppString(
                R.string.price_invalid), Toast.LENGTH_SHORT).show()
        } else {
            if (AppUtils.isListEmpty(model.pricingPlans)) {
                purchaseCourse(model, "-1")
            } else {
                val pricingPlansAdapter = CoursePricingPlanAdapter(model, this)
                pricingPlansDialog = BottomSheetDialog(context,
                    R.style.SheetDialog
                )
                val binding = BottomSheetCourseBinding.inflate(
                    layoutInflater)
                pricingPlansDialog.setContentView(binding.root)
                binding.pricingPlansRecycler.layoutManager =
                    LinearLayoutManager(activity)
                binding.pricingPlansRecycler.adapter =
                    pricingPlansAdapter
                if (!(pricingPlansDialog.isShowing)) {
                    pricingPlansDialog.show()
                }
            }
        }
    }

    /**
     * Same steps as onWatchClicked: store the course, then open the tab contents screen.
     */
    override fun onCourseShared(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Shows the list and hides the empty-state layout; showNoCourses does the reverse.
     */
    private fun showContent() {
        (binding.group as View).visibility = View.VISIBLE
        (binding.primary as FolderCourseLayoutBinding).root.visibility = View.GONE
    }

    /**
     * Hides the list and shows the empty-state layout with a fixed "No Courses" message.
     */
    fun showNoCourses() {
        (binding.group as View).visibility = View.GONE
        (binding.primary as FolderCourseLayoutBinding).root.visibility = View.VISIBLE
        (binding.primary as FolderCourseLayoutBinding).messageText.text = "No Courses"
    }

    fun onCourseAction(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Used both as the first page offset in onResume and as the default study material flag.
         */
        const val DEFAULT_VALUE = 0
    }
}
