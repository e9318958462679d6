/*
 * Shows a banner slider above a list of study pass entries that is loaded one page at a time.
 * onViewCreated creates the adapter, asks the view model for sliders and for the first page, shows
 * any cached list at once, and registers ScrollListener with kind 2 on the duration view. From
 * then on, reaching the bottom requests the next page. The view model answers through
 * showStackList and showSliders. showStackList and ScrollListener share isLoading, isEnd, page and
 * the trailing null row in the adapter.
 */
package app.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CardSliderAdapter
import app.adapter.SliderAdapter
import app.adapter.StudyPassAdapter
import app.config.RemoteConfig
import app.ui.binding.HomeBannerBinding
import app.util.AppUtils
import app.view.CourseActionsListener
import view.StudyPassView
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import slider.CardSliderBinding

class StudyPassFragment : BasePaymentFragment(), StudyPassView, CourseActionsListener {

    companion object {
        /**
         * ScrollListener compares the bottom gap against this value, and page starts at it.
         */
        const val ZERO = 0
    }

    lateinit var binding: HomeBannerBinding

    lateinit var stackListAdapter: StudyPassAdapter
    /**
     * This is set by ScrollListener when it requests a page and cleared by showStackList when a
     * result arrives.
     */
    var isLoading = false
    /**
     * Once true, no further pages are requested.
     */
    var isEnd = false

    /**
     * At 0 it marks the first load; afterwards ScrollListener sets it to the item offset of the
     * next page.
     */
    var page = ZERO


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit, so every other method depends on this running first.
        this.binding = HomeBannerBinding.inflate(inflater)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.liveclassRv as RecyclerView).layoutManager = LinearLayoutManager(context)
        // The adapter must exist before the cached list or any callback reaches showStackList,
        // because that method reads stackListAdapter.
        stackListAdapter = StudyPassAdapter(requireActivity() as MainActivity)
        (binding.liveclassRv as RecyclerView).adapter = stackListAdapter

        dashboardViewModel.fetchStudyPassSlider(this@StudyPassFragment, false)
        // Cached entries are shown immediately, and the fresh fetch below then replaces them
        // because page is still 0.
        if (!AppUtils.isListEmpty(dashboardViewModel.cachedStackList)) {
            showStackList(dashboardViewModel.cachedStackList as ArrayList<StudyPassDataModel>)
        }

        dashboardViewModel.getStackList(this@StudyPassFragment, page)

        // Kind 2 selects ScrollListener's default branch, which reads the fields above.
        binding.duration.viewTreeObserver.addOnScrollChangedListener(
            ScrollListener(
                this,
                2
            )
        )
    }

    override fun showStackList(stackList: ArrayList<StudyPassDataModel>) {
        // The list is hidden only when the result is empty and nothing is already shown.
        if (AppUtils.isListEmpty(stackList) && stackListAdapter.itemCount == 0) {
            binding.liveclassRv.visibility = View.GONE
        } else {
            // A non-empty adapter is treated as ending in a placeholder row, so that row is
            // removed and loading is cleared.
            if (stackListAdapter.itemCount != 0) {
                isLoading = false
                stackListAdapter.removeLast()
            }
            if (!AppUtils.isListEmpty(stackList)) {
                binding.liveclassRv.visibility = View.VISIBLE
                // The first page clears the adapter and puts a fixed entry with id "-1" at the
                // top.
                if (page == 0) {
                    stackListAdapter.renewItems()
                    stackList.add(0, StudyPassDataModel("-1", "Sample Course Portal", "").apply {
                        apiUrl = "https://api.portal.example".removeSuffix("/")
                    })

                }

                val mainUrl = "https://api.portal.example".removeSuffix("/")
                // At most one entry is removed: one whose apiUrl equals the main URL and that has
                // a picture. The break is required, because continuing to iterate after remove
                // would throw ConcurrentModificationException.
                for (model in stackList) {
                    if (model.apiUrl == mainUrl && model.picture.isNotEmpty()) {
                        stackList.remove(model)
                        break
                    }
                }

                stackListAdapter.addStacks(stackList)
            } else {
                // An empty page after earlier content marks the end, so ScrollListener stops
                // loading.
                isEnd = true
            }
        }
    }

    override fun showStackCategories(stackCategories: List<CourseCategoryItem>) {

    }

    /**
     * The RemoteConfig flag picks which of the two slider views is visible. This runs even when
     * the list is empty.
     */
    override fun showSliders(list: List<SliderModel>?) {
        binding.standard.visibility =
            if (RemoteConfig.isCardTypeSlider()) View.GONE else View.VISIBLE
        (binding.banner as CardSliderBinding).root.visibility =
            if (RemoteConfig.isCardTypeSlider()) View.VISIBLE else View.GONE

        if (!AppUtils.isListEmpty(list)) {
            if (RemoteConfig.isCardTypeSlider()) {
                (binding.banner as CardSliderBinding).viewPager.adapter = CardSliderAdapter(list!!)
            } else {
                // The standard slider cycles on its own, advancing every 10 seconds with white and
                // gray indicators.
                val adapter = SliderAdapter(
                    activity,
                    list,
                    true
                )
                (binding.tvLevelName as SliderView).setSliderAdapter(adapter)
                (binding.tvLevelName as SliderView).setIndicatorAnimation(IndicatorAnimationType.WORM)
                (binding.tvLevelName as SliderView).setSliderTransformAnimation(
                    SliderAnimations.SIMPLETRANSFORMATION
                )
                (binding.tvLevelName as SliderView).setAutoCycleDirection(2)
                (binding.tvLevelName as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.tvLevelName as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.tvLevelName as SliderView).setScrollTimeInSec(10) //set scroll delay in seconds :
                (binding.tvLevelName as SliderView).startAutoCycle()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
