/*
 * Shows the titles of one test series in a paged list under a price header, and routes a tapped
 * title through a password check, an attempt check and the matching test screen. onViewCreated
 * sets up the view models and reads a stored series id once, then builds the adapter and shows the
 * view model's current titles. showTitles keeps a full copy in recyclerList and shows 15;
 * getLivePage adds more as the list is scrolled. A title goes through setTitleState, which sets
 * testMode, then openTitle and selectTestTitle. testSeriesModel must be assigned by
 * showSeriesDetails before showTitles, showPurchaseSheet or the adapter construction run, because
 * reading an unset lateinit throws.
 */
package app.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.TestTitleAdapter
import app.adapter.TestTitleAdapter.TestTitleListener
import app.callback.TestTitleDialogBinding
import app.callbacks.RefreshListener
import app.listeners.ClickDispatcher2
import app.listeners.CourseActionListener
import app.logging.Logger
import app.ui.binding.CourseUpsellDialogBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.SearchLayoutHolder
import app.util.AppUtils
import app.util.UserSession
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import app.view.DetailActionListener
import app.view.DualActionView
import app.view.TestSeriesListener2
import app.view.TestSeriesView
import app.view.TestTitleActionView
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bharticoncept.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList

class TestTitleFragment : BasePaymentFragment(), TestSeriesView, DetailActionListener,
    TestTitleListener, DualActionView, TestTitleActionView {
    /**
     * Set in onCreateView. Every view method reads it, so none of them may run before the view
     * exists.
     */
    lateinit var binding: SearchLayoutHolder
    /**
     * Created in onViewCreated. showTitles and getLivePage change its items.
     */
    lateinit var recyclerAdapter: TestTitleAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Assigned only by showSeriesDetails. It feeds the header, the adapter, openTest, fetchTitles
     * and the purchase sheet.
     */
    lateinit var testSeriesModel: TestSeriesModel
    /**
     * Replaced each time showPurchaseSheet inflates a sheet. showDiscount writes the coupon into
     * it, so a discount that arrives before the first sheet finds it unset.
     */
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * The host activity, cast in onViewCreated. The cast throws if the activity does not implement
     * TestSeriesListener2.
     */
    lateinit var testSeriesListener: TestSeriesListener2
    lateinit var fragment: TestTitleFragment
    /**
     * Passed as the view to fetchTestAttemptWithUrl in selectTestTitle.
     */
    lateinit var testTitleFragment: TestTitleFragment
    /** This fragment, as the result dialog passes it to the view model; the same as testTitleFragment. */
    lateinit var testTitleFragmentListener: TestTitleFragment
    /**
     * The full list of titles, of which the adapter holds a prefix. getLivePage takes its further
     * pages from here.
     */
    lateinit var recyclerList: List<TestTitleModel>
    /**
     * Set by onRefresh and consumed once by onResume.
     */
    var refreshRequested = false
    @JvmField
    var purchaseDialog: BottomSheetDialog? = null
    /**
     * Passed to the adapter only when no stack is selected. Nothing in this file assigns it.
     */
    var purchaseStatus: String? = null
    /**
     * fetchTitles sends it as an Int on one path and as a String on the other. Null becomes -1 or
     * "-1".
     */
    var quizId: String? = null
    var pendingReset = false
    /**
     * Set by setTitleState. selectTestTitle reads it to skip the attempt fetch.
     */
    var reattempting = false
    /**
     * -1 means no stored series id, and fetchTitles then uses the regular fetch. Any other value
     * selects the quiz fetch.
     */
    var pendingTestSeriesId: Int = -1

    /**
     * Copies the references into a new ArrayList, so adding to or removing from either list leaves
     * the other as it was. The title objects themselves are shared.
     */
    fun copyList(list: List<TestTitleModel>): List<TestTitleModel> {
        val newList: MutableList<TestTitleModel> = ArrayList<TestTitleModel>()
        for (item in list) newList.add(item)
        return newList
    }

    /**
     * Shows the next page of the titles held in recyclerList. ScrollListener kind 0 calls it one
     * second after it put the loading row (null) at the end, with page 1 and the adapter's item
     * count, that row included, as offset. The loading row goes, up to pageSize more titles are
     * added, and pendingReset is cleared so the next scroll to the end can page again.
     */
    fun getLivePage(page: Int, pageSize: Int, offset: Int) {
        val items = recyclerAdapter.items
        // Only a null last item, the loading row, is removed. An empty list skips this step.
        if (items.isNotEmpty() && items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            // After removeAt, items.size equals the removed row's old index.
            recyclerAdapter.notifyItemRemoved(items.size)
        }
        // The offset counts the loading row. For example, 15 titles plus the loading row give
        // offset 16 and start 15. With 40 titles, end is 30 and titles 15 to 29 are added. With
        // exactly 15 titles, start equals end and nothing is added.
        val start = minOf(offset - 1, recyclerList.size)
        val end = minOf(start + pageSize, recyclerList.size)
        // The range test covers a negative start (offset 0) and an empty range.
        if (start in 0 until end) recyclerAdapter.addTests(recyclerList.subList(start, end))
        pendingReset = false
    }

    override fun showDiscount(model: DiscountModel?) {
        dismissProgress()
        applyCoupon(paymentsBinding, model)
    }

    override fun showTitles(
        testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
        // The list is hidden only when there are no titles and getIsPaid is not "0". When
        // getIsPaid is "0", even an empty list reaches the branch below.
        if (AppUtils.isListEmpty(testTitleModelList) && "0" != testSeriesModel.getIsPaid()) {
            binding.recycler.visibility = View.GONE
            binding.searchBar.visibility = View.VISIBLE
        } else {
            binding.recycler.visibility = View.VISIBLE
            binding.actions.visibility = View.GONE
            binding.searchBar.visibility = View.GONE
            // The row shows only when no stack is selected, getIsPaid is "0" and offerPrice is
            // above 0.
            if (AppUtils.isStackSelected()) binding.row.visibility =
                View.GONE else {
                if ("0" == testSeriesModel.getIsPaid()) binding.row.visibility =
                    View.VISIBLE
                else binding.row.visibility = View.GONE
                if (testSeriesModel.offerPrice.toInt() <= 0) {
                    binding.row.visibility = View.GONE
                }
            }
            recyclerList = copyList(testTitleModelList)
            recyclerAdapter.items.clear()
            // For 40 titles, the adapter is cleared and the first 15 are added. The rest come from
            // getLivePage. For 15 or fewer, the adapter takes recyclerList itself as its items.
            if (recyclerList.size > 15) {
                recyclerAdapter.addTests(
                    recyclerList.subList(
                        0,
                        15
                    )
                )
            } else {
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun showSeriesDetails(testSeriesModel: TestSeriesModel) {
        Logger.log("Test Series : %s", testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel
        binding.caption.text = testSeriesModel.title
        // Shows the currency string followed by the offer price.
        binding.emptyText.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs),
            testSeriesModel.offerPrice
        )
        // Compared as doubles. For example, price 999 with offer 499 shows the struck-out 999,
        // while 499 against 499 hides it.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.countText.visibility = View.VISIBLE
            val crossedText = StrikethroughSpan()
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast below needs.
            // The span then covers the whole string.
            binding.countText.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            (binding.countText.text as Spannable).setSpan(
                crossedText, 0, binding.countText.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else binding.countText.visibility = View.GONE

        binding.title.text = testSeriesModel.feature1
        binding.subtitle.text = testSeriesModel.feature2
        binding.label.text = testSeriesModel.feature3

        // Glide keeps the logo in its disk cache for every stage but bypasses the memory cache.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(
            com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
        ).skipMemoryCache(true).into(binding.icon)
    }

    override fun showTitle(testTitleModel: TestTitleModel) {
        // A title-less dialog on a transparent window. Its button gets a CourseActionListener with
        // this title, this fragment, the dialog and 15.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowBinding = TestTitleDialogBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(windowBinding.first as View)
        (windowBinding.second as TextView).setOnClickListener(
            CourseActionListener(
                testTitleModel,
                this,
                dialog,
                15
            )
        )
        dialog.show()
    }

    fun openTest(testTitleModel: TestTitleModel) {
        // Any uiType other than "DEFAULT" opens a web page in WebViewActivity. The URL carries the
        // series id, test id, uiType, user id and token as query parameters. The extras ask for a
        // hidden toolbar and no rotation.
        if ("DEFAULT" != testTitleModel.uiType) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                "url",
                "https://tests.example/test-attempt?testSeriesId=" + testSeriesModel.id + "&testId=" + testTitleModel.id + "&uiType=" + testTitleModel.uiType + "&userId=" + UserSession.getInstance()
                    .userId + "&token=" + UserSession.getInstance().token + "&baseUrl=https://api.example"
            )
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context.startActivity(intent)
        } else {
            // The section selector opens only when the title asks for it and the mode was set to
            // 1, which setTitleState sets when no attempt is present.
            if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.testMode == 1) {
                val intent = Intent(context, TestSectionActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, TestActivity::class.java)

                // The deep-link flag is stored as the string "true" or "false". Only "true" adds
                // the extra.
                val isDeepLink = requireActivity().getSharedPreferences(
                    "IS_DEEP_LINK", Context.MODE_PRIVATE
                ).getString("isdeeplink", "false")
                if ("true" == isDeepLink) {
                    intent.putExtra("isdeeplink", true)
                }
                context.startActivity(intent)
            }
        }
    }

    fun showPurchaseSheet() {
        // Records the series as a purchase notification before the sheet is built.
        AppUtils.saveAndNotifyPurchase(
            context, PurchaseNotificationModel(
                testSeriesModel.title, testSeriesModel.id,
                testSeriesModel.logo, "", PurchaseType.TestSeries
            )
        )

        // Reset so that a coupon applied in an earlier sheet does not carry over into this one.
        paymentViewModel.resetDiscountModel()
        purchaseDialog = BottomSheetDialog(context)
        paymentsBinding = PaymentsBinding.inflate(
            layoutInflater
        )
        purchaseDialog!!.setContentView(paymentsBinding.root)
        purchaseDialog!!.setCanceledOnTouchOutside(true)
        // With discounts enabled, both coupon fields start empty, the coupon row is hidden and
        // only the discount button shows.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponField.setText("")
            paymentsBinding.couponEdit.setText("")
            paymentsBinding.couponRow.visibility = View.GONE
            paymentsBinding.discountButton.visibility = View.VISIBLE
        } else paymentsBinding.discountButton.visibility = View.GONE
        paymentsBinding.setRootOption.visibility = View.VISIBLE
        // True when there is no usable installment amount: null, empty, "-1" or "0". In that case
        // the pay button is hidden. For example, "0" hides it and "1500" shows it.
        val EMI =
            AppUtils.isNullOrEmpty(testSeriesModel.installmentAmount) || testSeriesModel.installmentAmount == "-1" || testSeriesModel.installmentAmount == "0"
        paymentsBinding.payButton.visibility =
            if (EMI) View.GONE else View.VISIBLE
        // Fills the sheet's summary with the price kicker, logo, title and offer price as a
        // double.
        AppUtils.bindPaymentDetails(
            paymentsBinding,
            PaymentDetailsModel(testSeriesModel.priceKicker, testSeriesModel.logo),
            testSeriesModel.title,
            testSeriesModel.offerPrice.toDouble()
        )
        paymentsBinding.discountButton.setOnClickListener(
            ClickDispatcher2(
                this,
                24
            )
        )
        paymentsBinding.secondOption.setOnClickListener(
            ClickActionListener(
                this,
                0
            )
        )
        paymentsBinding.setRootOption.setOnClickListener(
            TestSeriesClickListener(
                this,
                0
            )
        )
        paymentsBinding.payButton.setOnClickListener(
            ClickDispatcher(
                this,
                3
            )
        )
        // Shown only if not already showing.
        if (!purchaseDialog!!.isShowing()) purchaseDialog!!.show()
    }

    fun selectTestTitle(testTitle: TestTitleModel) {
        // The selection is stored in the view model before either path runs.
        testSeriesViewModel.selectedTestTitle = testTitle
        dismissProgress()

        // A reattempt opens the test at once. Otherwise the view model checks the attempt first,
        // with testTitleFragment as its view.
        if (reattempting) openTest(testTitle)
        else testSeriesViewModel.fetchTestAttemptWithUrl(
            testTitleFragment,
            testTitle
        )
    }

    override fun openTitle(testTitleModel: TestTitleModel) {
        // Progress is shown first. The password branch dismisses it before showing its dialog, and
        // selectTestTitle dismisses it on the other branch.
        showProgress()
        if (!AppUtils.isNullOrEmpty(testTitleModel.password)) {
            dismissProgress()
            val dialog = Dialog(
                context
            )
            val view = layoutInflater.inflate(
                R.layout.test_password_dialog_layout, null, false
            )
            // Binds the password layout through CourseUpsellDialogBinding. Its proceed button gets
            // the holder, the title, the dialog and this fragment.
            val passwordDialogHolder: CourseUpsellDialogBinding =
                CourseUpsellDialogBinding.bind(
                    view
                )
            dialog.setContentView(passwordDialogHolder.rootView)
            dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
            (passwordDialogHolder.proceed as View).setOnClickListener(
                PasswordClickListener(
                    passwordDialogHolder,
                    testTitleModel,
                    dialog,
                    this
                )
            )
            dialog.show()
        } else {
            selectTestTitle(testTitleModel)
        }
    }

    override fun setTitleState(testTitleModel: TestTitleModel, reattempt: Boolean) {
        this.reattempting = reattempt
        // A reattempt goes straight to the view model. Otherwise nothing happens while offline.
        if (reattempt) {
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkAvailable(context)) {
            showProgress()
            // testMode is 3 when an attempt exists and is completed, 2 when an attempt exists but
            // is not completed, and 1 when there is none. The && means buildPaper runs only when
            // an attempt is present.
            if (isTitleLocked(testTitleModel) && buildPaper(testTitleModel).isCompleted) {
                showCount(3)
            } else if (isTitleLocked(testTitleModel)) {
                showCount(2)
            } else {
                showCount(1)
            }
            dismissProgress()
            openTitle(testTitleModel)
        }
    }

    override fun onTitleToggled(lock: Boolean, testTitleModel: TestTitleModel) {
        // A locked title sets mode 3 and starts TestActivity directly, with the same deep-link
        // check as openTest.
        if (lock) {
            val intent = Intent(context, TestActivity::class.java)
            showCount(3)
            val isDeepLink = requireActivity().getSharedPreferences(
                "IS_DEEP_LINK", Context.MODE_PRIVATE
            ).getString("isdeeplink", "false")
            if ("true" == isDeepLink) {
                intent.putExtra("isdeeplink", true)
            }
            context.startActivity(intent)
        } else {
            openTest(testTitleModel)
        }
    }

    fun hideLoading() {
        dismissProgress()
    }

    override fun showOffline() {
    }

    /**
     * Besides restoring the list, this opens the purchase sheet.
     */
    override fun hideOffline() {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.frame.visibility = View.GONE
        showPurchaseSheet()
    }

    override fun isTitleLocked(testTitle: TestTitleModel?): Boolean {
        // A title counts as locked exactly when the view model holds an attempt for it.
        return testSeriesViewModel.isTestAttemptPresent(testTitle)
    }

    override fun buildPaper(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    fun dismissPurchaseSheet() {
        // Null-checked because no sheet exists before the first showPurchaseSheet. It is called
        // from onPause, onStop and onDestroy.
        if (purchaseDialog != null && purchaseDialog!!.isShowing()) purchaseDialog!!.dismiss()
        dismissProgress()
    }

    /**
     * Stops the refresh spinner, hides the list, search bar and row, and shows the actions view.
     */
    override fun clearTitles() {
        (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
        binding.recycler.visibility = View.GONE
        binding.actions.visibility = View.VISIBLE
        binding.searchBar.visibility = View.GONE
        binding.row.visibility = View.GONE
    }

    override fun setRefreshing2(refresh: Boolean) {
        if (refresh) showProgress()
        else dismissProgress()
    }

    override fun showSubjective(subjectiveModel: TestSubjectiveModel?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment returns the bound root.
        val view: View = inflater.inflate(
            R.layout.fragment_new_test_title_layout,
            null, false
        )
        binding = SearchLayoutHolder.bind(view)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super.
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showLoading() {
        showProgress()
    }

    override fun showCount(source: Int) {
        // The mode is kept in the fragment-scoped view model, where openTest reads it to choose
        // the section selector.
        testSeriesViewModel.testMode = source
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissPurchaseSheet()
    }

    override fun updateTitle(testTitle: TestTitleModel?, dualAction: Boolean) {
        // The view model counts the attempts with this fragment as its view. dualAction is passed
        // through unchanged.
        testSeriesViewModel.getTestAttemptsCount(this, testTitle, dualAction)
    }

    override fun onPause() {
        super.onPause()
        dismissPurchaseSheet()
    }

    override fun onResume() {
        super.onResume()
        // Clears any discount left from a sheet that closed on pause or stop.
        paymentViewModel.resetDiscountModel()
        if (refreshRequested) {
            // The flag is cleared before fetching, so each onRefresh leads to one fetch at the
            // next resume.
            refreshRequested = false
            fetchTitles()
        }
    }

    /** Fetches the titles again; a pull-down (RefreshListener 21) does it at once. */
    fun fetchTitles() {
        // -1 keeps the regular fetch for testSeriesModel. A stored id fetches that quiz series
        // instead.
        if (pendingTestSeriesId == -1) {
            testSeriesViewModel.fetchTestTitle(
                this,
                testSeriesModel, true, quizId?.toInt() ?: -1
            )
        } else {
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                pendingTestSeriesId.toString(),
                quizId ?: "-1"
            )
        }
    }

    override fun onStop() {
        super.onStop()
        dismissPurchaseSheet()
    }

    override fun onRefresh() {
        refreshRequested = true
    }

    override fun showQuizData(model: QuizTestSeriesDataModel?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testSeriesListener = getActivity() as TestSeriesListener2
        fragment = this
        testTitleFragment = this
        testTitleFragmentListener = this
        // Both view models are scoped to this fragment, so they are separate from the
        // activity-scoped one below.
        paymentViewModel =
            ViewModelProvider(this).get(
                PaymentViewModel::class.java
            )
        testSeriesViewModel =
            ViewModelProvider(this).get(
                TestSeriesViewModel::class.java
            )
        // The stored id is read and then reset to -1, so it applies to this view only once. If
        // reading fails, the field stays -1.
        try {
            pendingTestSeriesId = preferences.getInt("TEST_SERIES_ID", -1)
            preferences.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (e: Exception) {
            // Ignored.
        }

        testSeriesViewModel.getSelectedTestSeries((this))

        // The rows' view model is the activity's: a test picked there (titleToOpen) opens from
        // here, once, after the server has checked the user's attempts of it.
        val rowsViewModel = ViewModelProvider(requireActivity()).get(TestSeriesViewModel::class.java)
        // Resetting the value to null fires the observer again, and the null check skips that
        // second call.
        rowsViewModel.titleToOpen.observe(viewLifecycleOwner) { title ->
            if (title != null) {
                rowsViewModel.titleToOpen.value = null
                updateTitle(title, false)
            }
        }

        // With a stack selected, the status comes from preferences, defaulting to "0". Otherwise
        // it is purchaseStatus.
        val status =
            if (AppUtils.isStackSelected()) preferences
                .getString("STACK_PURCHASE_STATUS", "0") else purchaseStatus

        // The adapter reads testSeriesModel, so it must already be assigned at this point.
        recyclerAdapter = TestTitleAdapter(
            getActivity(), this, testSeriesModel, this,
            status
        )
        recyclerAdapter.setup()

        (binding.recycler as RecyclerView).setLayoutManager(LinearLayoutManager(getContext(), 1, false))
        (binding.recycler as RecyclerView).setAdapter(recyclerAdapter)

        val finalViewModel = testSeriesViewModel
        // Shows whatever titles the view model already holds. showTitles ignores the two empty
        // lists.
        showTitles((finalViewModel.testTitles), ArrayList(), ArrayList())

        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this, 21))
        binding.container.setOnClickListener(ClickActionListener(this, 1))
        binding.footer.setOnClickListener(TestSeriesClickListener(this, 1))
        // Listens on the view tree of the scroll view, with ScrollListener kind 0.
        binding.scroll.getViewTreeObserver().addOnScrollChangedListener(
            ScrollListener(
                this,
                0
            )
        )
    }

    companion object {
        /**
         * The showCount calls in this file pass 1, 2 or 3.
         */
        const val DEFAULT_MODE = 0
        /** How many more titles ScrollListener shows each time the list is scrolled to its end. */
        const val PAGE_SIZE = 15
    }
}
