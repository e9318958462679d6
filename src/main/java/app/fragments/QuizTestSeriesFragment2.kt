/*
 * Shows one quiz test series package: its header, a list of its test titles, and a coupon/payment
 * area. When the view is created, the fragment asks TestSeriesViewModel for the selected series,
 * which arrives through showQuizData. That call stores the model and starts a title fetch, whose
 * result comes back through showTitles. Tapping a title runs setTitleState, which records a test
 * mode on the view model and then calls openTitle to launch the matching test activity. Dialogs
 * and progress are dismissed on pause, stop and destroy.
 */
package app.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.adapter.CategoryClickListener
import app.adapter.TestTitleAdapter
import app.callback.TestTitleDialogBinding
import app.callbacks.RefreshListener
import app.logging.Logger
import app.ui.binding.PaymentsBinding
import app.ui.binding.QuizTestTitleLayoutBinding
import app.util.AppUtils
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import app.view.DetailActionListener
import app.view.TestSeriesListener2
import app.view.TestSeriesView
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bharticoncept.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import java.util.LinkedHashMap

class QuizTestSeriesFragment2 : BasePaymentFragment(), TestSeriesView, DetailActionListener, TestTitleAdapter.TestTitleListener {

    lateinit var binding: QuizTestTitleLayoutBinding
    lateinit var paymentBinding: PaymentsBinding
    lateinit var dialogBinding: TestTitleDialogBinding
    lateinit var testSeriesListener: TestSeriesListener2
    @JvmField
    var dialog: BottomSheetDialog? = null
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    var subjectId: String? = null
    lateinit var recyclerAdapter: TestTitleAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var recyclerList: List<TestTitleModel>
    /**
     * Cleared in onDestroyView, so entries never outlive the fragment's view.
     */
    val cache = LinkedHashMap<String, Any>()
    /**
     * Set by onRefresh and consumed by onResume, so a refresh request waits for the next resume
     * before titles are fetched.
     */
    var pendingFetch = false



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to the container.
        val root = inflater.inflate(R.layout.fragment_quiz_test_title_layout, null, false)

        // Looks up a required child view and fails with its resource name when the layout lacks it
        fun <T : View> requireChild(viewId: Int): T =
            ViewBindings.findChildViewById<T>(root, viewId)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))

        val buyNow = requireChild<LinearLayout>(R.id.buy_now)
        val feature1 = requireChild<TextView>(R.id.feature_1)
        val feature2 = requireChild<TextView>(R.id.feature_2)
        val feature3 = requireChild<TextView>(R.id.feature_3)
        val mockTestLayout = requireChild<LinearLayout>(R.id.mock_test_layout)
        val name = requireChild<TextView>(R.id.name)
        val nestedScroll = requireChild<NestedScrollView>(R.id.nested_scroll)
        // Several children are looked up only to check that they exist; the binding built below
        // does not keep them.
        requireChild<ImageView>(R.id.no_data_image)
        val noDataLayout = requireChild<RelativeLayout>(R.id.no_data_layout)
        requireChild<TextView>(R.id.no_data_text)
        val noNetworkLayout = requireChild<LinearLayout>(R.id.no_network_layout)
        val offerPrice = requireChild<TextView>(R.id.offer_price)
        val packageImage = requireChild<ImageView>(R.id.package_image)
        requireChild<TextView>(R.id.price)
        requireChild<ImageButton>(R.id.share)
        val shareLayout = requireChild<LinearLayout>(R.id.share_layout)
        requireChild<TextView>(R.id.share_tv)
        val swipeRefresh = requireChild<SwipeRefreshLayout>(R.id.swipe_refresh)
        val testTitleList = requireChild<RecyclerView>(R.id.test_title_list)

        // The root must be a RelativeLayout, or this cast throws.
        binding = QuizTestTitleLayoutBinding(
            root as RelativeLayout,
            buyNow,
            feature1,
            feature2,
            feature3,
            mockTestLayout,
            name,
            nestedScroll,
            noDataLayout,
            noNetworkLayout,
            offerPrice,
            packageImage,
            shareLayout,
            swipeRefresh,
            testTitleList
        )
        return binding.root
    }

    /**
     * Only the BottomSheetDialog field is dismissed here; the Dialog built in showTitle is a local
     * variable and is not reached.
     */
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dismissProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    override fun onPause() {
        super.onPause()
        dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        // The discount is cleared on every resume, so a coupon applied earlier does not carry
        // over.
        paymentViewModel.resetDiscountModel()
        if(pendingFetch){
            pendingFetch = false
            fetchTitles()
        }
    }

    /** Fetches the titles again; a pull-down (RefreshListener 22) does it at once. */
    fun fetchTitles() {
        // testSeriesModel is lateinit, so this throws if it runs before showQuizData has
        // assigned it.
        val courseId = testSeriesModel.id
        // A null subjectId is sent as "-1", the same fallback that showQuizData uses.
        testSeriesViewModel.fetchQuizTestTitles(this, courseId, subjectId ?: "-1")
    }

    override fun onStop() {
        super.onStop()
        dismissDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subjectId = requireArguments().getString("subjectId")
        testSeriesListener = activity as TestSeriesListener2
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // testSeriesModel is read a few lines below to build the adapter, so this call must have
        // assigned it through showQuizData by then, or the lateinit access throws.
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        recyclerAdapter =
            TestTitleAdapter(activity, this, TestSeriesModel(testSeriesModel),this,null)
        recyclerAdapter.setup()
        binding.testTitleList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter
        val list = testSeriesViewModel.testTitles
        // Fills the list from titles the view model already holds, before any new fetch returns;
        // the PDF and subjective lists are passed empty.
        this.showTitles(list, ArrayList(), ArrayList())
        binding.swipeRefresh.setOnRefreshListener (RefreshListener(this, 22))
        binding.buyNow.setOnClickListener (PaymentClickListener(this,0))
        binding.shareLayout.setOnClickListener (SubmitClickListener(this,0))

        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener (ScrollListener(this, 1))
    }

    override fun showDiscount(discountModel: DiscountModel?) {
        dismissProgress()
        // A null model means the coupon was rejected, so a red clear icon and the invalid-coupon
        // text are shown. Otherwise a green check is shown with "applied successfully -
        // <couponMessage>". In both branches the apply-coupon row is hidden. paymentBinding must
        // already be assigned.
        if (discountModel == null) {
            paymentBinding.applyCouponLayout.visibility = View.GONE
            paymentBinding.couponStatusLayout.visibility = View.VISIBLE
            paymentBinding.couponStatusIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_clear_red, requireActivity().theme)
            )
            paymentBinding.couponStatusText.setTextColor(ContextCompat.getColor(context, R.color.red_900))
            paymentBinding.couponStatusText.text =
                requireActivity().resources.getString(R.string.invalid_coupon)
        } else {
            paymentBinding.applyCouponLayout.visibility = View.GONE
            paymentBinding.couponStatusLayout.visibility = View.VISIBLE
            paymentBinding.couponStatusIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_check_green, requireActivity().theme)
            )
            paymentBinding.couponStatusText.setTextColor(ContextCompat.getColor(context, R.color.success))
            paymentBinding.couponStatusText.text = String.format(
                "%s - %s",
                requireActivity().resources.getString(R.string.coupon_applied_successfully),
                discountModel.couponMessage
            )
        }
    }

    override fun showQuizData(testSeriesDataModel: QuizTestSeriesDataModel) {
        // Stored first because showTitles reads isPaid and offerPrice from this model when the
        // fetched titles arrive.
        testSeriesModel = testSeriesDataModel
        val id = testSeriesDataModel.id
        testSeriesViewModel.fetchQuizTestTitles(this, id, subjectId ?: "-1")
        Logger.debug("Quiz Test Series : %s", testSeriesDataModel.toString())
        binding.name.text = testSeriesDataModel.title
        binding.offerPrice.text = AppUtils.formatRupeeString(testSeriesDataModel.offerPrice)
        binding.feature1.text = testSeriesDataModel.feature1
        binding.feature2.text = testSeriesDataModel.feature2
        binding.feature3.text = testSeriesDataModel.feature3
        AppUtils.loadThumbnail(context, binding.packageImage, testSeriesDataModel.logo)
    }

    override fun showSeriesDetails(testSeriesModel: TestSeriesModel?) {

    }

    override fun showTitles(
        list: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        subjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        // A non-empty list hides the empty and offline layouts and stops the swipe spinner. An
        // empty list only shows the no-data layout and leaves the spinner in whatever state it
        // was.
        if (!AppUtils.isListEmpty(list)) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noDataLayout.visibility= View.GONE
            binding.noNetworkLayout.visibility= View.GONE
            binding.swipeRefresh.isRefreshing= false
            // The mock-test layout is shown only when isPaid is "0" and the offer price converts
            // to more than 0. For example, isPaid "0" with price 0 keeps it hidden.
            if(testSeriesModel.isPaid == "0") {
                binding.mockTestLayout.visibility = View.VISIBLE
            }else{
                binding.mockTestLayout.visibility= View.GONE
            }

            val price = testSeriesModel.offerPrice
            if (price.toInt() <= 0) {
                binding.mockTestLayout.visibility = View.GONE
            }

            // When isPaid is "0", only titles with freeFlag "1" are kept; any other isPaid value
            // keeps every title. For example, a free series with 25 titles, 4 of them flagged
            // free, leaves 4.
            val tempList = ArrayList<TestTitleModel>()
            for (model in list) {
                if (testSeriesModel.isPaid == "0") {
                    if (model.freeFlag == "1") {
                        tempList.add(model)
                    }
                } else {
                    tempList.add(model)
                }
            }
            recyclerList = tempList
            recyclerAdapter.items.clear()
            // When more than 10 titles remain, only the first 10 go in through addTests. For
            // example, 25 titles give indexes 0 to 9. Ten or fewer replace the items directly.
            if(recyclerList.size > 10){
                recyclerAdapter.addTests(recyclerList.subList(0,10))
            }else {
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        } else {
            Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility= View.VISIBLE
        }
    }

    override fun clearTitles() {
        binding.swipeRefresh.isRefreshing= false
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility= View.VISIBLE
        binding.mockTestLayout.visibility = View.GONE
    }

    fun onRetry() {
        showProgress()
    }

    fun hideLoading() {
        dismissProgress()
    }

    /**
     * The chosen title is stored on the view model before launching; the null assertion below
     * throws on a null model.
     */
    override fun openTitle(titleModel: TestTitleModel?) {
        testSeriesViewModel.selectedTestTitle = titleModel
        dismissProgress()

        // TestSectionActivity is used only when the title shows a section selector and the test
        // mode is 1. In every other case TestActivity opens.
        if(titleModel!!.showSectionSelector == "1"){
            if(testSeriesViewModel.getTestMode() == 1){
                val intent = Intent(context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context.startActivity(intent)
            }else{
                val intent = Intent(context, TestActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context.startActivity(intent)
            }

        }else{
            val intent = Intent(context, TestActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            context.startActivity(intent)
        }


    }

    override fun showTitle(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The binding's first element is the dialog's content view. Its second element is the
        // TextView that receives the click listener.
        dialogBinding = TestTitleDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.first as View)
        (dialogBinding.second as TextView).setOnClickListener (CategoryClickListener(testTitleModel, this,12))
        dialog.show()
    }

    override fun showSubjective(subjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.selectedTestSubjective = subjectiveModel
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun setRefreshing2(refreshing: Boolean) {
        if(refreshing){
            showProgress()
        }else{
            dismissProgress()
        }
    }

    override fun setTitleState(model: TestTitleModel?, state: Boolean) {
        if (state) {
            showProgress()
            testSeriesViewModel.reattemptTest(model, this)
        } else {
            if(AppUtils.isNetworkAvailable(context)) {
                showProgress()
                if (isTitleLocked(model) && buildPaper(model).isCompleted) {
                    showCount(3)
                } else if (isTitleLocked(model)) {
                    showCount(2)
                } else {
                    showCount(1)
                }
                // Progress is dismissed straight after it is shown, because the checks above
                // return without waiting.
                dismissProgress()
                openTitle(model)
            }
        }
    }

    override fun isTitleLocked(model: TestTitleModel?): Boolean {
        // Whether the view model holds an attempt for this title decides "locked".
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun buildPaper(model: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    override fun showCount(count: Int) {
        // Stored on the view model, where openTitle reads it back through getTestMode.
        testSeriesViewModel.setTestMode(count)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onRefresh() {
        pendingFetch = true
    }

    override fun updateTitle(model: TestTitleModel?, isInitialUpdate: Boolean) {
        // The fragment is passed as the callback for the attempt count.
        testSeriesViewModel.getTestAttemptsCount(this, model, isInitialUpdate)
    }

    companion object{
        const val ZERO = 0
    }

}
