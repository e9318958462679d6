/*
 * Lists the subjective items of a quiz test series and opens tests, acting as the TestSeriesView
 * that TestSeriesViewModel reports back to. onViewCreated reads the subjectId argument, gets the
 * view model and asks it for the selected quiz series. testSeriesModel is lateinit and is set only
 * in showQuizData, so that callback must run before the adapter is built, or the read throws.
 * showQuizData then requests titles for the series and subject, and showTitles filters and loads
 * the subjective list. setTitleState picks a test mode from the stored attempt, and openTitle uses
 * that mode to choose which activity to start.
 */
package app.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.adapter.ClickDispatcher
import app.adapter.TestSubjectiveAdapter
import app.callback.PermissionResultDispatcher
import app.callback.TestTitleDialogBinding
import app.ui.binding.CourseUpsellDialogBinding
import app.view.DetailActionListener
import app.view.TestSeriesListener2
import app.view.TestSeriesView
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bharticoncept.R
import app.util.AppUtils

class QuizSubjectiveFragment : BasePaymentFragment(), TestSeriesView, DetailActionListener {

    /**
     * Read from the "subjectId" argument; when it is null, showQuizData sends "-1" to
     * fetchQuizTestTitles.
     */
    @JvmField
    var subjectId: String? = null
    /**
     * Built by hand in onCreateView, and its fields are typed loosely enough that upSellRecycler
     * and proceed are cast to RecyclerView and SwipeRefreshLayout where they are used.
     */
    lateinit var binding: CourseUpsellDialogBinding
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Set only in showQuizData; showTitles reads isPaid from it, so showTitles throws if it runs
     * before that callback.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var recyclerAdapter: TestSubjectiveAdapter
    /**
     * The filtered list from the last showTitles call; when it has more than ten entries, only the
     * first ten go to the adapter.
     */
    lateinit var recyclerList: List<TestSubjectiveModel>
    lateinit var listener: TestSeriesListener2
    /**
     * Replaced each time showTitle builds a new dialog.
     */
    lateinit var dialogBinding: TestTitleDialogBinding

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    override fun showTitles(
        titles: List<TestTitleModel>,
        testPdfList: List<TestPdfModel>,
        testSubjectiveList: List<TestSubjectiveModel>
    ) {
        // Shows the list, hides the other layout and stops the swipe spinner before the data is
        // rebuilt.
        binding.upSellRecycler.visibility = View.VISIBLE
        binding.rootView.visibility = View.GONE
        (binding.proceed as SwipeRefreshLayout).isRefreshing = false
        val list = ArrayList<TestSubjectiveModel>()
        // An unpaid series lists only the items flagged as free
        for (model in testSubjectiveList) {
            // An isPaid value of "0" keeps only items with freeFlag "1", and any other value, null
            // included, keeps every item; for example, an unpaid series with 5 items, 2 of them
            // free, yields 2 rows.
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == model.freeFlag) {
                    list.add(model)
                }
            } else {
                list.add(model)
            }
        }
        this.recyclerList = list
        // Clearing first keeps repeated calls from appending to rows that are already shown.
        this.recyclerAdapter.items.clear()
        // Long lists start with their first ten items
        if (this.recyclerList.size > 10) {
            // With 25 items, rows 0 to 9 are added and the other 15 stay only in recyclerList.
            this.recyclerAdapter.addItems(this.recyclerList.subList(0, 10))
        } else {
            // The adapter takes recyclerList itself as its items, then redraws every row.
            this.recyclerAdapter.items = this.recyclerList
            this.recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun showTitle(model: TestTitleModel) {
        val alertDialog = Dialog(this.requireActivity())
        alertDialog.requestWindowFeature(1)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val inflate2 = TestTitleDialogBinding.inflate(layoutInflater)
        this.dialogBinding = inflate2
        alertDialog.setContentView(inflate2.first as RelativeLayout)
        (this.dialogBinding.second as View).setOnClickListener(ClickDispatcher(model, this, 22))
        alertDialog.show()
    }

    override fun openTitle(model: TestTitleModel) {
        // The selection is stored in the view model before either activity is started.
        testSeriesViewModel.setSelectedTestTitle(model)
        dismissProgress()
        // TestSectionActivity opens only when showSectionSelector is "1" and testMode is 1; for
        // example, "1" with mode 2 falls through to TestActivity.
        if ("1" == model.showSectionSelector) {
            when (testSeriesViewModel.testMode) {
                1 -> {
                    val intent = Intent(context, TestSectionActivity::class.java)
                    intent.putExtra("isQuizTestSeries", true)
                    context.startActivity(intent)
                    return
                }
            }
        }
        val intent = Intent(context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        context.startActivity(intent)
    }

    override fun showSubjective(model: TestSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(model)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun setRefreshing2(b: Boolean) {
        if (b) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    /**
     * When b is true the test is reattempted and progress stays shown on return; otherwise an
     * offline device makes this return silently.
     */
    override fun setTitleState(model: TestTitleModel, b: Boolean) {
        if (b) {
            showProgress()
            testSeriesViewModel.reattemptTest(model, this)
            return
        }
        if (!AppUtils.isNetworkAvailable(context)) {
            return
        }
        showProgress()
        // The test mode depends on whether an attempt exists and whether it is completed
        if (this.isTitleLocked(model) && buildPaper(model).isCompleted) {
            showCount(3)
        } else if (this.isTitleLocked(model)) {
            showCount(2)
        } else {
            showCount(1)
        }
        dismissProgress()
        // openTitle reads the testMode set just above, so showCount must run before it.
        openTitle(model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate: View = inflater.inflate(R.layout.fragment_quiz_subjective_layout, null, false)
        // i always holds the id being looked up, so the exception below names the first view that
        // was not found.
        var i = R.id.nested_scroll
        val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(inflate, i)
        if (nestedScrollView != null) {
            i = R.id.no_network_layout
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, i)
            if (linearLayout != null) {
                i = R.id.swipe_refresh
                val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(inflate, i)
                if (swipeRefreshLayout != null) {
                    i = R.id.test_subjective_list
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate, i)
                    if (recyclerView != null) {
                        // Built only after all four child views are found; each nested check exits
                        // to the throw as soon as one is missing.
                        this.binding = CourseUpsellDialogBinding(
                            inflate as RelativeLayout,
                            nestedScrollView,
                            linearLayout,
                            swipeRefreshLayout,
                            recyclerView
                        )
                        return this.binding.getRelativeRoot()
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(i)}")
    }

    override fun showDiscount(discountModel: DiscountModel?) {}

    /**
     * onDestroy, onPause and onStop each dismiss progress, so the indicator does not stay up once
     * the fragment leaves the foreground.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
    }

    override fun onPause() {
        super.onPause()
        dismissProgress()
    }

    override fun onResume() {
        super.onResume()
        // The discount is reset on every resume.
        paymentViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        dismissProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was created without arguments.
        val arguments = this.requireArguments()
        subjectId = arguments.getString("subjectId")
        // The host activity must implement TestSeriesListener2, or this cast throws.
        this.listener = activity as TestSeriesListener2
        this.testSeriesViewModel = ViewModelProvider(this).get(
            TestSeriesViewModel::class.java
        )
        this.testSeriesViewModel.getSelectedQuizTestSeries(this)
        val requireActivity = activity
        // This is the read that needs showQuizData to have set testSeriesModel already.
        val testSeriesModel = TestSeriesModel(this.testSeriesModel)
        this.recyclerAdapter = TestSubjectiveAdapter(requireActivity, this, testSeriesModel, null)
        this.recyclerAdapter.setup()
        (binding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding.upSellRecycler as RecyclerView).adapter = this.recyclerAdapter
        // Fills the list from the view model's current testSubjective; showTitles ignores the two
        // empty lists.
        showTitles(
            ArrayList(), ArrayList(),
            testSeriesViewModel.testSubjective
        )
        (binding.proceed as SwipeRefreshLayout).setOnRefreshListener(
            PermissionResultDispatcher(
                this,
                23
            )
        )
        // The scroll listener is attached to finalPrice's view tree observer, so it receives
        // scroll changes from anywhere in that view tree.
        binding.finalPrice.viewTreeObserver.addOnScrollChangedListener(
            ScrollChangeListener(
                this,
                3
            )
        )
    }

    override fun showQuizData(testSeriesModel: QuizTestSeriesDataModel) {
        this.testSeriesModel = testSeriesModel
        // Starts the title fetch whose result comes back through showTitles.
        this.testSeriesViewModel.fetchQuizTestTitles(
            this,
            testSeriesModel.id,
            subjectId ?: "-1"
        )
    }

    fun onRequestFailed() {
        dismissProgress()
    }

    override fun clearTitles() {}

    /**
     * Returns the stored attempt for the title; setTitleState calls this only after isTitleLocked
     * has confirmed that an attempt exists.
     */
    override fun buildPaper(model: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    fun onStartLoading() {
        showProgress()
    }

    override fun updateTitle(model: TestTitleModel?, reattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, reattempt)
    }

    /**
     * True whenever an attempt is stored for the title, and setTitleState builds its mode choice
     * on this.
     */
    override fun isTitleLocked(model: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    /**
     * Stores mode as the view model's testMode, which openTitle checks when it chooses the
     * activity.
     */
    override fun showCount(mode: Int) {
        this.testSeriesViewModel.testMode = mode
    }

    override fun showSeriesDetails(model: TestSeriesModel) {

    }

}
