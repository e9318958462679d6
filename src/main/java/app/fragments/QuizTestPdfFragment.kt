/*
 * Lists the PDF items of a quiz test series and opens tests from that list. onCreateView inflates
 * the layout and wraps its required views in a MultiVariantBinding. onViewCreated then wires up
 * the view model, the adapter, pull-to-refresh and a scroll listener. showTitles filters the PDFs
 * into recyclerList and puts only the first ten into the adapter; ScrollChangeListener type 2
 * appends the rest as the user scrolls. Tapping a title goes through setTitleState, which records
 * a test mode in the view model via showCount and then calls openTitle to choose which test
 * activity to launch.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.PdfPageAdapter
import app.callback.TestTitleDialogBinding
import app.ui.binding.MultiVariantBinding
import app.util.AppUtils
import app.view.DetailActionListener
import app.view.TestSeriesView
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import app.view.TestSeriesListener2
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bharticoncept.R
import java.util.Objects

class QuizTestPdfFragment : BasePaymentFragment() ,
    TestSeriesView , DetailActionListener {

    companion object {
        const val defaultKey = 0
    }

    lateinit var testSeriesViewModel: TestSeriesViewModel

    lateinit var recyclerAdapter: PdfPageAdapter
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    @JvmField
    var subjectId : String? = null

    private lateinit var testSeriesListener: TestSeriesListener2

    private lateinit var dialogBinding: TestTitleDialogBinding
    lateinit var binding: MultiVariantBinding
    /**
     * Emptied in onDestroyView, so nothing stored here outlives the fragment's view.
     */
    private val attemptCache = mutableMapOf<Any,Any>()

    /**
     * Holds the full filtered list from showTitles, while the adapter holds only a prefix of it.
     * ScrollChangeListener compares the two sizes to decide whether more pages remain.
     */
    lateinit var recyclerList : List<TestPdfModel>

    override fun showTitles(
        testTitleModelList: MutableList<TestTitleModel>,
        testPdfModelList: MutableList<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        // Reveals the list and hides container, then stops the swipe-refresh spinner because new
        // data has arrived.
        binding.secondaryView.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
        (binding.payload as SwipeRefreshLayout).isRefreshing = false

        val modifiedList = ArrayList<TestPdfModel>()
        testPdfModelList.forEach {
            // When the series' isPaid is "0", only items whose freeFlag is "1" are kept; any other
            // isPaid keeps everything. For example, an isPaid "0" series with flags 1, 0, 1 yields
            // two items.
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == it.freeFlag) {
                    modifiedList.add(it)
                }
            } else {
                modifiedList.add(it)
            }
        }

        recyclerList = modifiedList

        // Clearing first means a refresh replaces the shown items instead of appending to them.
        recyclerAdapter.items.clear()

        // With more than ten items, only indices 0–9 are added and the rest are left for scroll
        // paging. For example, 23 items show 10 first, and one bottom-of-scroll event adds the
        // remaining 13. With ten or fewer, the list itself becomes the adapter's items and a full
        // refresh is signalled.
        if (recyclerList.size > 10) {
            recyclerAdapter.addItems(recyclerList.subList(0, 10))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun clearTitles() {}

    override fun updateTitle(testTitleModel: TestTitleModel?, isReset: Boolean) {
        // Passes this fragment to the view model as the callback target for the attempt-count
        // lookup.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReset)
    }

    override fun setTitleState(
        testTitleModel: TestTitleModel?,
        isLocked: Boolean
    ) {
        // A locked title asks the view model to reattempt and leaves the progress dialog up.
        // Otherwise, and only when a network is available, mode 3 is stored for a completed
        // existing attempt, 2 for an unfinished one and 1 when no attempt exists, and then the
        // title opens. Without a network nothing happens.
        if (isLocked) {
            showProgress()
            testSeriesViewModel.reattemptTest(
                testTitleModel,
                this
            )
        } else {
            if (AppUtils.isNetworkAvailable(context)) {
                showProgress()
                if (isTitleLocked(testTitleModel)) {
                    if (buildPaper(testTitleModel).isCompleted) {
                        showCount(3)
                    } else {
                        showCount(2)
                    }
                } else {
                    // Mode 1 matters in openTitle: with showSectionSelector "1", only mode 1
                    // routes to TestSectionActivity.
                    showCount(1)
                }
                dismissProgress()
                openTitle(testTitleModel)
            }
        }
    }

    override fun isTitleLocked(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun buildPaper(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun showTitle(testTitleModel: TestTitleModel) {
        // The dialog has no title bar and a transparent window background, so only the inflated
        // layout is visible. A click on dialogBinding.second opens the title; the dialog is not
        // dismissed here.
        val alertDialog = Dialog(requireActivity())
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(alertDialog.window)!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = TestTitleDialogBinding.inflate(layoutInflater)
        alertDialog.setContentView(dialogBinding.first as View)

        (dialogBinding.second as View).setOnClickListener {
            openTitle(
                testTitleModel
            )
        }

        alertDialog.show()
    }

    override fun openTitle(testTitleModel: TestTitleModel?) {
        // The Intent carries only the isQuizTestSeries flag, so the chosen title is handed over by
        // storing it in the view model before launching.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)

        dismissProgress()

        // The `!!` throws on a null title. TestSectionActivity is used only when
        // showSectionSelector is "1" and the stored mode is 1; every other case falls through to
        // TestActivity.
        if ("1" == testTitleModel!!.showSectionSelector) {
            if (testSeriesViewModel.getTestMode() == 1) {
                val intent = Intent(context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context.startActivity(intent)
                return
            }
        }
        val intent = Intent(context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        context.startActivity(intent)

    }

    override fun showSubjective(testSubjectiveModel: TestSubjectiveModel?) {
        // As in openTitle, the selection is stored in the view model rather than put in the
        // Intent.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    fun showLoader() {
        showProgress()
    }

    fun hideLoader() {
        dismissProgress()
    }

    /**
     * Maps the refresh state onto the base fragment's progress dialog.
     */
    override fun setRefreshing2(isRefreshing: Boolean) {
        if (isRefreshing) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    override fun showSeriesDetails(testSeriesModel: TestSeriesModel?) {}

    override fun showDiscount(discountModel: DiscountModel?) {}

    /**
     * The series must be stored before titles are fetched, because later code reads
     * testSeriesModel. "-1" is sent when no subjectId argument was supplied.
     */
    override fun showQuizData(seriesModel: QuizTestSeriesDataModel) {
        this.testSeriesModel = seriesModel
        testSeriesViewModel.fetchQuizTestTitles(
            this,
            seriesModel.id,
            subjectId ?: "-1"
        )
    }

    /**
     * Only records the mode; nothing is displayed here.
     */
    override fun showCount(mode: Int) {
        testSeriesViewModel.setTestMode(mode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated without a parent, and the root must be a RelativeLayout for the cast below.
        // Each required child is looked up in turn, and a missing one throws NullPointerException
        // naming its resource.
        val binding1 = inflater.inflate(R.layout.fragment_quiz_test_pdf_layout, null, false)
        var id = R.id.nested_scroll
        val nestedScrollView = binding1.findViewById<NestedScrollView>(id)
        if (nestedScrollView == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    binding1.resources.getResourceName(id)
                )
            )
        } else {
            id = R.id.no_network_layout
            val linearLayout = binding1.findViewById<LinearLayout>(id)
            if (linearLayout == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        binding1.resources.getResourceName(
                            id
                        )
                    )
                )
            } else {
                id = R.id.swipe_refresh
                val swipeRefreshLayout = binding1.findViewById<SwipeRefreshLayout>(id)
                if (swipeRefreshLayout == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            binding1.resources.getResourceName(id)
                        )
                    )
                } else {
                    id = R.id.test_pdf_list
                    val recyclerView = binding1.findViewById<RecyclerView>(id)
                    if (recyclerView == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                binding1.resources.getResourceName(id)
                            )
                        )
                    } else {
                        binding = MultiVariantBinding(
                            binding1 as RelativeLayout,
                            nestedScrollView,
                            linearLayout,
                            swipeRefreshLayout,
                            recyclerView
                        )
                        return binding.relativeRoot
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment has no arguments bundle; subjectId itself may
        // still be null.
        subjectId = requireArguments().getString("subjectId")

        // The hosting activity must implement TestSeriesListener2, or this cast throws
        // ClassCastException.
        testSeriesListener = activity as TestSeriesListener2
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]

        // testSeriesModel is lateinit and is read two lines below. It must therefore be assigned
        // by the time this call returns; showQuizData is the method here that assigns it.
        testSeriesViewModel.getSelectedQuizTestSeries(this)

        recyclerAdapter = PdfPageAdapter(activity, this, testSeriesModel)
        recyclerAdapter.setup()
        (binding.secondaryView as RecyclerView).layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        (binding.secondaryView as RecyclerView).adapter = recyclerAdapter

        // Shows the PDFs the view model already holds right away. The empty title and subjective
        // lists are placeholders, since only PDFs are used.
        showTitles(
            ArrayList<TestTitleModel>(),
            testSeriesViewModel.getTestPDF(),
            ArrayList<TestSubjectiveModel>()
        )


        (binding.payload as SwipeRefreshLayout).setOnRefreshListener {
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                testSeriesModel.id,
                subjectId ?: "-1"
            )
        }


        (binding.tertiaryView as View).viewTreeObserver.addOnScrollChangedListener(
            ScrollChangeListener(
                this,
                2
            )
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
    }

    override fun onStop() {
        super.onStop()
        dismissProgress()
    }

    /**
     * The progress dialog is dismissed on pause, stop and destroy, so it never stays up after the
     * fragment leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        dismissProgress()
    }

    override fun onResume() {
        super.onResume()
        // paymentViewModel comes from BasePaymentFragment, and any discount is reset on every
        // resume.
        paymentViewModel.resetDiscountModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        attemptCache.clear()
    }
}
