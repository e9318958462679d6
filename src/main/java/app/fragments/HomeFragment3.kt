/*
 * Builds a home screen with a greeting, an image slider, a grid of shortcut tiles, featured folder
 * courses, recent recorded classes and social links. onCreateView binds every required view by ID
 * into FragmentThirdHomeBinding and throws if any is missing. onViewCreated then creates
 * fragment-scoped view models, starts the course and recent-class requests, builds the tile grid
 * and fills the slider through onEmpty. Results come back through the callback methods the class
 * implements, which show or hide sections and feed adapters. RemoteConfig flags pick between
 * alternative adapters and target screens, and onItemClick maps numeric tile ids to the screens
 * they open.
 */
package app.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.HomeStoreActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.SpecialClassActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.UploadImageActivity
import com.tornevo.core.activity.VideoDoubtActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.RecordedViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.bharticoncept.R
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import app.common.CourseUtils
import slider.CardSliderBinding
import app.adapter.AllRecordViewAdapter
import app.adapter.CardSliderAdapter
import app.adapter.CourseAdapter2
import app.adapter.CourseAdapter6
import app.adapter.GridAdapter
import app.adapter.SliderAdapter
import app.adapter.SocialLinksAdapter
import app.config.RemoteConfig
import app.ui.binding.FragmentThirdHomeBinding
import app.ui.binding.SocialsLayoutBinding
import app.util.AppUtils
import app.util.DimensionUtils
import app.util.GridSpacingDecoration
import app.view.CourseCategoryView
import app.view.CustomOrderView
import app.view.DetailActionListener
import app.view.EmptyResultView
import app.view.FeedItemListener
import app.view.HlsQualityListener
import app.view.HomeRefreshListener
import app.view.RecentClassesCallback
import app.view.FolderCourseCallback
import app.view.TimedMessageView
import java.util.Locale

/**
 * Implements many view and adapter callback interfaces, so view models and adapters receive the
 * fragment itself as their listener and report back through the overrides below. Several of these
 * overrides are deliberately empty.
 */
class HomeFragment3 : BasePaymentFragment(), CourseCategoryView, EmptyResultView, HomeRefreshListener, FeedItemListener,
    CourseAdapter2.CourseClickListener, CourseAdapter6.CourseActionListener,
    FolderCourseCallback, DetailActionListener, CustomOrderView, RecentClassesCallback,
    AllRecordViewAdapter.VideoPlayerController, TimedMessageView, GridAdapter.OnGridItemClickListener {
    /**
     * Assigned once in onCreateView. Every other method reads it, so none of them may run before
     * the view has been created.
     */
    lateinit var binding: FragmentThirdHomeBinding
    /**
     * The 11 tiles actually shown in the home grid. The list is derived from totalTiles in
     * onViewCreated and is also saved to preferences as JSON.
     */
    lateinit var gridItems: ArrayList<GridModel>
    /**
     * The full catalogue of tile definitions built in onViewCreated. gridItems starts as a copy of
     * it before being overwritten and trimmed.
     */
    lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Filled in onEmpty from dashboardViewModel.sliderData, and it is handed unchanged to
     * whichever slider adapter is chosen.
     */
    lateinit var sliderList : List<SliderModel>
    /**
     * Fragment-scoped view model that holds the featured folder courses and the currently selected
     * course. Every course click handler writes selectedCourse here before starting another
     * screen.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Initialized only when RemoteConfig.isNewUiInFolderCourses() is false. Touching it while that
     * flag is true throws UninitializedPropertyAccessException.
     */
    lateinit var courseAdapter : CourseAdapter6
    /**
     * Initialized only when RemoteConfig.isNewUiInFolderCourses() is true. It is the counterpart
     * of courseAdapter, and exactly one of the two exists for a given flag value.
     */
    lateinit var newUICourseAdapter: CourseAdapter2
    lateinit var recordedViewModel: RecordedViewModel
    /**
     * Replaced with a new instance on every non-empty showRecords call, so no earlier instance
     * keeps its data.
     */
    lateinit var recentVideosAdapter: AllRecordViewAdapter
    /**
     * Used by the record-selection, HLS-link and view-count callbacks. Those callbacks rely on
     * onViewCreated having assigned it first.
     */
    lateinit var videoRecordViewModel: VideoRecordViewModel

    /**
     * Sets up the slider from the dashboard's current slider data. Only one of the two slider
     * views stays visible: the card pager when RemoteConfig.isCardTypeSlider() is true, otherwise
     * the auto-cycling SliderView. onViewCreated calls this directly at its end, so it also serves
     * as initial setup, not only as an empty-result callback.
     */
    override fun onEmpty() {
        sliderList = dashboardViewModel.sliderData
        // Both visibility lines and the branch below read the same flag. The visible view is
        // therefore always the one that receives an adapter.
        binding.slider.visibility = if (RemoteConfig.isCardTypeSlider()) View.GONE else View.VISIBLE
        binding.cardSlider.root.visibility = if (RemoteConfig.isCardTypeSlider()) View.VISIBLE else View.GONE

        if (RemoteConfig.isCardTypeSlider()) {
            // The card-style path only sets a pager adapter. No auto-cycling or indicator settings
            // apply to it.
            val cardSliderAdapter = CardSliderAdapter(sliderList)
            binding.cardSlider.viewPager.adapter = cardSliderAdapter
        } else {
            // The false argument and the styling calls below are specific to the SliderView path.
            // startAutoCycle comes last, after the adapter and timing are in place.
            val sliderAdapter = SliderAdapter(activity, sliderList, false)
            binding.slider.setSliderAdapter(sliderAdapter)
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.slider.autoCycleDirection = 2
            binding.slider.setIndicatorSelectedColor(Color.WHITE)
            binding.slider.setIndicatorUnselectedColor(Color.GRAY)
            // Each slide stays for 10 seconds before the slider advances automatically.
            binding.slider.scrollTimeInSec = 10
            binding.slider.startAutoCycle()
        }
    }

    /**
     * Shows featured folder courses, or hides the whole course section when the list is empty. It
     * must read the same RemoteConfig flag as onViewCreated, because only the adapter created
     * there is initialized.
     */
    override fun showCourses(courseList: List<CourseModel>?) {
        // The non-null assertions inside this branch rely on this emptiness check having passed.
        if(!AppUtils.isListEmpty(courseList)) {
            binding.courseLayout.visibility = View.VISIBLE
            if (RemoteConfig.isNewUiInFolderCourses()) {
                // Replaces the adapter's data and forces a full redraw; the old-UI branch clears
                // its rows before adding, so a repeated call shows each course once.
                newUICourseAdapter.courses = courseList!!
                newUICourseAdapter.notifyDataSetChanged()
            } else {
                // Clearing first keeps rows from piling up when courses are delivered more than
                // once. For example, onViewCreated can both show cached courses and request them
                // again.
                courseAdapter.courseItems.clear()
                courseAdapter.addItems(courseList!!)
            }
        } else {
            binding.courseLayout.visibility = View.GONE
        }
    }

    /**
     * Closes the progress indicator before the payments binding is accessed.
     */
    override fun showDiscount(discountModel: DiscountModel?) {
        dismissProgress()
        // The payments binding is never initialized in this fragment
        throw UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized")
    }

    /**
     * Opens a screen for a tapped tile. The numbers match the last GridModel argument used in
     * onViewCreated, for example Daily Quiz is 7 and Bytes is 42. The when has no else branch, so
     * an id without a case, such as 29, 38 or 55, does nothing.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            // Id 1 chooses between two course screens based on
            // RemoteConfig.isExampurStylePaidCourse(). Id 32 also opens CourseActivity, but with
            // the is_paid_free_course extra.
            1 -> startActivity(
                if (RemoteConfig.isExampurStylePaidCourse()) Intent(getContext(), ExampurStyleCourseActivity::class.java)
                else Intent(getContext(), CourseActivity::class.java)
            )

            2 -> startActivity(Intent(getContext(), FreeClassActivity::class.java))
            3 -> startActivity(
                Intent(
                    getContext(),
                    NavigationLiveClassActivity::class.java
                )
            )

            4 -> startActivity(Intent(getContext(), TestSeriesActivity::class.java))
            // Two ids share one target here, as they do for 9 and 31 below. Either tile opens the
            // same screen with no extras.
            5, 12 -> startActivity(Intent(getContext(), StudyMaterialActivity::class.java))
            6 -> startActivity(Intent(getContext(), CurrentAffairsActivity::class.java))
            7 -> startActivity(Intent(getContext(), DailyQuizActivity::class.java))
            8 -> startActivity(Intent(getContext(), QuizTestSeriesActivity::class.java))
            9, 31 -> startActivity(Intent(getContext(), TimeTableVideoActivity::class.java))
            10 -> startActivity(Intent(getContext(), BlogActivity::class.java))
            11 -> startActivity(Intent(getContext(), PreviousYearsPaperActivity::class.java))
            13 -> startActivity(Intent(getContext(), JobAlertActivity::class.java))
            14 -> {
                val intent1 = Intent(getContext(), DoubtActivity::class.java)
                // With isMyDoubt false, the doubt screen is opened from the general tile rather
                // than a personal list. Nothing else distinguishes this path.
                intent1.putExtra("isMyDoubt", false)
                startActivity(intent1)
            }

            15 -> startActivity(Intent(getContext(), NoteActivity::class.java))
            16 -> startActivity(
                Intent(
                    getContext(),
                    CategorizedCourseActivity::class.java
                )
            )

            17 -> {
                val ebookIntent = Intent(getContext(), StudyMaterialActivity::class.java)
                // Reuses StudyMaterialActivity, and only the isEBook extra tells it to treat the
                // launch as e-books. Ids 19 and 37 reuse the same activity with book flags
                // instead.
                ebookIntent.putExtra("isEBook", true)
                startActivity(ebookIntent)
            }

            18 -> startActivity(Intent(getContext(), QRScannerActivity::class.java))
            19 -> {
                val bookIntent = Intent(getContext(), StudyMaterialActivity::class.java)
                bookIntent.putExtra("isBook", true)
                // Id 19 sends categorizedBook false and onlyBook true. Id 37 sends the opposite
                // pair, true and false, so these two extras are what separate the two book tiles.
                bookIntent.putExtra("categorizedBook", false)
                bookIntent.putExtra("onlyBook", true)
                startActivity(bookIntent)
            }
            20 -> startActivity(Intent(getContext(), YoutubeClassActivity2::class.java))
            21 -> startActivity(Intent(getContext(), SyllabusActivity::class.java))
            22 -> startActivity(Intent(getContext(), MockTestPDFActivity::class.java))
            23 -> AppUtils.openTelegram("", context)
            24 -> startActivity(Intent(getContext(), HomeStoreActivity::class.java))
            25 -> startActivity(
                Intent(
                    getContext(),
                    GoogleDriveCourseActivity::class.java
                )
            )

            26 -> startActivity(Intent(getContext(), TeachersActivity::class.java))
            27 -> {
                val ctetIntent = Intent(getContext(), TestSeriesActivity::class.java)
                // Id 27 opens the same TestSeriesActivity as id 4, differing only by the CTET
                // extra set to true.
                ctetIntent.putExtra("CTET", true)
                startActivity(ctetIntent)
            }

            28 -> startActivity(Intent(getContext(), TableActivity::class.java))
            30 -> startActivity(Intent(getContext(), ZoomRecordActivity::class.java))
            32 -> {
                val paidFreeIntent = Intent(getContext(), CourseActivity::class.java)
                paidFreeIntent.putExtra("is_paid_free_course", true)
                startActivity(paidFreeIntent)
            }
            33 -> startActivity(Intent(getContext(), AudioActivity::class.java))
            34 -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("")))
            35 -> startActivity(Intent(getContext(), PDFNotesDynamicActivity::class.java))

            36 -> {
                val paidFilterIntent = Intent(getContext(), CourseActivity::class.java)
                // Ids 36, 41, 49 and 50 all open CourseActivity. Each passes a different
                // RemoteConfig paid-course filter key as the filter extra.
                paidFilterIntent.putExtra("filter", RemoteConfig.getPaidCoursesFilterOneKey())
                startActivity(paidFilterIntent)
            }

            37 -> {
                val allBookIntent = Intent(getContext(), StudyMaterialActivity::class.java)
                allBookIntent.putExtra("isBook", true)
                allBookIntent.putExtra("categorizedBook", true)
                allBookIntent.putExtra("onlyBook", false)
                startActivity(allBookIntent)
            }

            39 -> startActivity(Intent(getContext(), ExternalBookActivity::class.java))
            40 -> startActivity(Intent(getContext(), QuickLinksActivity::class.java))
            41 -> {
                val paidFilterIntent2 = Intent(getContext(), CourseActivity::class.java)
                paidFilterIntent2.putExtra("filter", RemoteConfig.getPaidCoursesFilterTwoKey())
                startActivity(paidFilterIntent2)
            }

            42 -> startActivity(Intent(getContext(), CurrentAffairsByteActivity::class.java))
            43 -> startActivity(Intent(getContext(), FeedActivity::class.java))
            44 -> startActivity(Intent(getContext(), OfflineCenterActivity::class.java))
            45 -> startActivity(Intent(getContext(), CounsellingActivity::class.java))
            46 -> {
                val redirectIntent = Intent(Intent.ACTION_VIEW, Uri.parse(""))
                redirectIntent.putExtra("url", "")
                startActivity(redirectIntent)
            }

            47 -> startActivity(Intent(getContext(), UploadImageActivity::class.java))
            48 -> startActivity(Intent(getContext(), SpecialClassActivity::class.java))

            49 -> {
                val paidFilterIntent3 = Intent(getContext(), CourseActivity::class.java)
                paidFilterIntent3.putExtra("filter", RemoteConfig.getPaidCoursesFilterThreeKey())
                startActivity(paidFilterIntent3)
            }

            50 -> {
                val paidFilterIntent4 = Intent(getContext(), CourseActivity::class.java)
                paidFilterIntent4.putExtra("filter", RemoteConfig.getPaidCoursesFilterFourKey())
                startActivity(paidFilterIntent4)
            }

            51 -> startActivity(Intent(getContext(), VideoDoubtActivity::class.java))
            52 -> startActivity(Intent(getContext(), FolderCoursesActivity::class.java))

            53 -> {
                // Unlike the paid-course filters, the folder-course filter is handed over through
                // shared preferences under NEW_COURSE_FILTER. It is written before startActivity,
                // and apply updates the in-memory preferences immediately, so the new screen can
                // read it. Ids 54, 56, 57 and 59 do the same with their own keys.
                preferences.edit()
                    .putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterOneKey()).apply()
                startActivity(Intent(getContext(), FolderCoursesActivity::class.java))
            }

            54 -> {
                preferences.edit()
                    .putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterTwoKey()).apply()
                startActivity(Intent(getContext(), FolderCoursesActivity::class.java))
            }

            56 -> {
                preferences.edit()
                    .putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterThreeKey()).apply()
                startActivity(Intent(getContext(), FolderCoursesActivity::class.java))
            }

            57 -> {
                preferences.edit()
                    .putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterFourKey()).apply()
                startActivity(Intent(getContext(), FolderCoursesActivity::class.java))
            }

            // Id 58 opens the folder-level screen without writing any NEW_COURSE_FILTER value,
            // unlike its neighbours.
            58 -> startActivity(Intent(getContext(), FolderLevelCoursesActivity::class.java))

            59 -> {
                preferences.edit()
                    .putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterFiveKey()).apply()
                startActivity(Intent(getContext(), FolderCoursesActivity::class.java))
            }

            60 -> startActivity(Intent(getContext(), ShortsActivity::class.java))
        }
    }

    /**
     * Shows a short toast built from the title. For example, "Counselling" becomes "No
     * counselling" after lowercasing with the default locale.
     */
    fun showEmptyMessage(title: String) {
        Toast.makeText(activity, "No " + title.lowercase(Locale.getDefault()), Toast.LENGTH_SHORT).show()
    }

    /**
     * Records the chosen course on folderCourseViewModel before the tab-contents screen starts, so
     * the selection is already set when that screen launches.
     */
    override fun onWatchClicked(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Opens the counselling screen only when at least one item was loaded. An empty result shows
     * the "No counselling" toast and stays on the home screen.
     */
    override fun onCounsellingLoaded(list: List<CounsellingDataModel>) {
        if (AppUtils.isListEmpty(list))
            showEmptyMessage("Counselling")

        else
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
    }

    /**
     * Hands the order to MainActivity to start payment, converting the price to a Double and both
     * selection flags with toInt. The cast throws ClassCastException if this fragment is hosted by
     * any other activity.
     */
    override fun showOrder(orderModel: CustomOrderModel) {
        (activity as MainActivity).initiatePayment(requireActivity(), orderModel.itemId, orderModel.itemType,
            orderModel.itemName, orderModel.price.toDouble(), orderModel.isStudyMaterialSelected.toInt(),
            orderModel.isBookSelected.toInt())
    }

    /**
     * Same pattern as onCounsellingLoaded: the feed screen opens only if at least one item came back.
     */
    override fun showFeed(feedDataModels: List<FeedDataModel>?) {
        if (AppUtils.isListEmpty(feedDataModels))
            showEmptyMessage("Feed")

        else
            startActivity(Intent(context, FeedActivity::class.java))
    }

    /**
     * Uses the same RemoteConfig flag that chose the adapter. New-UI lists lead to the explore
     * screen and old-UI lists lead to the detail screen, with the selected course stored first in
     * both cases.
     */
    override fun onCourseClicked(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        if (RemoteConfig.isNewUiInFolderCourses()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        }else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Returns true only when both conditions hold: the ACTIVATE_SCREENSHOT preference is false,
     * and the check against WindowManager.LayoutParams.FLAG_SECURE reports the window as not
     * secure.
     */
    override fun isScreenshotDisabled(): Boolean {
        // A missing ACTIVATE_SCREENSHOT entry reads as false, which on its own does not block a
        // true result.
        val activeScreenshot: Boolean = preferences.getBoolean("ACTIVATE_SCREENSHOT", false)
        val isNotSecure = requireActivity().window.attributes.flags and
                WindowManager.LayoutParams.FLAG_SECURE == 0
        return !activeScreenshot && isNotSecure
    }

    /**
     * Behaves exactly like onWatchClicked. It selects the course and opens the tab-contents
     * screen.
     */
    override fun onCourseShared(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Hides the recent-videos section on an empty list. Otherwise it builds a fresh adapter, with
     * a new Dialog, each time and loads a copy of the list into it.
     */
    override fun showRecords(list: List<AllRecordModel>) {
        if (AppUtils.isListEmpty(list)) binding.recentVideosLayout.visibility = View.GONE
        else {
            binding.recentVideosLayout.visibility = View.VISIBLE
            val dialog = Dialog(context)
            recentVideosAdapter = AllRecordViewAdapter(this, dialog, context, this, requireActivity())
            // Uses three rows scrolling sideways. For example, 7 records fill 3 columns (7 divided
            // by 3, rounded up), and the last column holds one item.
            binding.recentVideosRecycler.layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
            binding.recentVideosRecycler.adapter = recentVideosAdapter
            // toCollection copies the records into a new ArrayList, so later changes to the
            // caller's list do not reach the adapter.
            recentVideosAdapter.setData(list.toCollection(ArrayList()))
            recentVideosAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Binds views by hand instead of calling the generated inflate method. Each required ID is
     * looked up and checked, and the first missing one throws a NullPointerException naming its
     * resource. Only after every check passes is binding assigned and the root returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the root's own layout_ attributes are not applied
        // against the container.
        val root: View = inflater.inflate(R.layout.fragment_third_home_layout, null, false)
        val cardSlider: View? = ViewBindings.findChildViewById<View>(root, R.id.card_slider_layout)
        if (cardSlider == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.card_slider_layout))
        }
        // The card slider include is bound separately, and its binding is passed into
        // FragmentThirdHomeBinding as cardSlider.
        val cardSliderBinding = CardSliderBinding.bind(cardSlider)
        val courseLayout: LinearLayout? = ViewBindings.findChildViewById<View>(root, R.id.course_layout) as LinearLayout?
        if (courseLayout == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.course_layout))
        }
        val courseRecycler: RecyclerView? = ViewBindings.findChildViewById<View>(root, R.id.course_recycler) as RecyclerView?
        if (courseRecycler == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.course_recycler))
        }
        val getHelp: Button? = ViewBindings.findChildViewById<View>(root, R.id.get_help) as Button?
        if (getHelp == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.get_help))
        }
        val languageHolder: RelativeLayout? = ViewBindings.findChildViewById<View>(root, R.id.language_holder) as RelativeLayout?
        if (languageHolder == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.language_holder))
        }
        val recentVideosLayout: LinearLayout? = ViewBindings.findChildViewById<View>(root, R.id.recent_videos_layout) as LinearLayout?
        if (recentVideosLayout == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recent_videos_layout))
        }
        val recentVideosReycler: RecyclerView? = ViewBindings.findChildViewById<View>(root, R.id.recent_videos_reycler) as RecyclerView?
        if (recentVideosReycler == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recent_videos_reycler))
        }
        val slider: SliderView? = ViewBindings.findChildViewById<View>(root, R.id.slider) as SliderView?
        if (slider == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.slider))
        }
        // The remaining social views are looked up inside socials rather than root. An ID that
        // exists elsewhere in the layout therefore does not satisfy these checks.
        val socials: View? = ViewBindings.findChildViewById<View>(root, R.id.socials)
        if (socials == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.socials))
        }
        val facebook: View? = ViewBindings.findChildViewById<View>(socials, R.id.facebook)
        if (facebook == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.facebook))
        }
        val followUsText: View? = ViewBindings.findChildViewById<View>(socials, R.id.follow_us_text)
        if (followUsText == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.follow_us_text))
        }
        val instagram: View? = ViewBindings.findChildViewById<View>(socials, R.id.instagram)
        if (instagram == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.instagram))
        }
        val linkedin: View? = ViewBindings.findChildViewById<View>(socials, R.id.linkedin)
        if (linkedin == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.linkedin))
        }
        val socialEmail: View? = ViewBindings.findChildViewById<View>(socials, R.id.socialEmail)
        if (socialEmail == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.socialEmail))
        }
        val socialLayout: LinearLayout? = ViewBindings.findChildViewById<View>(socials, R.id.social_layout) as LinearLayout?
        if (socialLayout == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.social_layout))
        }
        val socialsRecycler: RecyclerView? = ViewBindings.findChildViewById<View>(socials, R.id.socials_recycler) as RecyclerView?
        if (socialsRecycler == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.socials_recycler))
        }
        val telegram: View? = ViewBindings.findChildViewById<View>(socials, R.id.telegram)
        if (telegram == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.telegram))
        }
        val telephone: View? = ViewBindings.findChildViewById<View>(socials, R.id.telephone)
        if (telephone == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.telephone))
        }
        val twitter: View? = ViewBindings.findChildViewById<View>(socials, R.id.twitter)
        if (twitter == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.twitter))
        }
        val web: View? = ViewBindings.findChildViewById<View>(socials, R.id.web)
        if (web == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.web))
        }
        val whatsapp: View? = ViewBindings.findChildViewById<View>(socials, R.id.whatsapp)
        if (whatsapp == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.whatsapp))
        }
        val youtube: View? = ViewBindings.findChildViewById<View>(socials, R.id.youtube)
        if (youtube == null) {
            throw NullPointerException("Missing required view with ID: " + socials.resources.getResourceName(R.id.youtube))
        }
        // Only the container, social_layout and socials_recycler go into SocialsLayoutBinding. The
        // individual icons above are only checked for presence, and onViewCreated finds them again
        // by ID. The cast fails with ClassCastException if socials is not a LinearLayout.
        val bindingSocials = SocialsLayoutBinding(
            socials as LinearLayout, socialLayout,
            socialsRecycler
        )
        val tilesRecycler: RecyclerView? = ViewBindings.findChildViewById<View>(root, R.id.tiles_recycler) as RecyclerView?
        if (tilesRecycler == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tiles_recycler))
        }
        val usernamemain: TextView? = ViewBindings.findChildViewById<View>(root, R.id.usernamemain) as TextView?
        if (usernamemain == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.usernamemain))
        }
        val watermarkLayout: LinearLayout? = ViewBindings.findChildViewById<View>(root, R.id.watermark_layout) as LinearLayout?
        if (watermarkLayout == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.watermark_layout))
        }
        // The root must be a LinearLayout for this cast, and the arguments must follow the binding
        // constructor's order.
        this.binding = FragmentThirdHomeBinding(root as LinearLayout, cardSliderBinding, courseLayout,
            courseRecycler, getHelp, languageHolder, recentVideosLayout, recentVideosReycler,
            slider, bindingSocials, tilesRecycler, usernamemain, watermarkLayout
        )
        return root
    }

    /**
     * Runs on every return to this screen. It resets SELECTED_STACK in preferences and rewrites
     * the greeting, so a name change made elsewhere appears without recreating the view.
     */
    override fun onResume() {
        super.onResume()

        preferences.edit().putString("SELECTED_STACK", "").apply()

        if (!AppUtils.isNullOrEmpty(session.getName())) {
            // Formats the hello_ string, the title-cased session name and an exclamation mark as
            // "%s %s!". For example, a greeting G and a name n become "G N!" after title casing.
            val helloText = String.format(
                "%s %s!",
                resources.getString(R.string.hello_),
                AppUtils.toTitleCase(session.getName())
            )
            binding.usernamemain.text = helloText
            // Returning early keeps the hello_blank text below from overwriting the personalized
            // greeting.
            return
        }
        binding.usernamemain.text = resources.getString(R.string.hello_blank)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view models here are scoped to this fragment through ViewModelProvider(this). They
        // are separate from any instance other screens create with their own owner.
        val settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        val counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        recordedViewModel = ViewModelProvider(this)[RecordedViewModel::class.java]
        val feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // When dashboard social links exist, the dynamic recycler replaces the static icon row.
        // Otherwise the whole socials block and every static icon are hidden.
        if (!AppUtils.isListEmpty(dashboardViewModel.socialLinks)) {
            binding.socials.socialLayout.visibility = View.GONE
            binding.socials.socialsRecycler.visibility = View.VISIBLE
            binding.socials.root.visibility = View.VISIBLE
            val socialLinksAdapter = SocialLinksAdapter(false)
            // DEFAULT_INDEX is 0 and is passed as the first argument along with false for this
            // recycler.
            CourseUtils.setLinearLayoutManager(
                DEFAULT_INDEX, false,
                binding.socials.socialsRecycler
            )
            binding.socials.socialsRecycler.adapter = socialLinksAdapter
            // The list goes through the adapter's differ, which works out updates against whatever
            // was submitted before.
            socialLinksAdapter.differ.submitList(dashboardViewModel.socialLinks)
        } else {
            binding.socials.socialsRecycler.visibility = View.GONE
            binding.socials.root.visibility = View.GONE
            // The icons are found through requireView, and the non-null assertions rely on
            // onCreateView having already confirmed that each ID exists inside socials.
            requireView().findViewById<View>(R.id.facebook)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.instagram)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.telegram)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.youtube)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.twitter)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.socialEmail)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.telephone)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.whatsapp)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.web)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.linkedin)!!.visibility = View.GONE
            // Each listener receives this fragment and an index from 0 to 2. The same listener
            // class is shared among up to three icons by giving each a different index.
            requireView().findViewById<View>(R.id.facebook)!!.setOnClickListener(DialogClickListener2(this, 0))
            requireView().findViewById<View>(R.id.instagram)!!.setOnClickListener(SupportClickListener(this,0))
            requireView().findViewById<View>(R.id.youtube)!!.setOnClickListener(ForwardClickListener(this,0))
            requireView().findViewById<View>(R.id.telegram)!!.setOnClickListener(MultiActionClickListener(this,1))
            requireView().findViewById<View>(R.id.twitter)!!.setOnClickListener(DialogClickListener2(this,1))
            requireView().findViewById<View>(R.id.socialEmail)!!.setOnClickListener(SupportClickListener(this,1))
            requireView().findViewById<View>(R.id.whatsapp)!!.setOnClickListener(ForwardClickListener(this,1))
            requireView().findViewById<View>(R.id.web)!!.setOnClickListener(MultiActionClickListener(this,2))
            requireView().findViewById<View>(R.id.linkedin)!!.setOnClickListener(DialogClickListener2(this,2))
            requireView().findViewById<View>(R.id.telephone)!!.setOnClickListener(SupportClickListener(this,2))
        }
        // Starts the slider, featured-course and recent-class requests, with results coming back
        // through the callbacks of this fragment. The -1 argument is passed to getRecentClasses as
        // it stands.
        dashboardViewModel.fetchSliderData(this, false)
        folderCourseViewModel.getFeaturedFolderCourses(this)
        recordedViewModel.getRecentClasses(this, -1)

        binding.languageHolder.visibility = View.GONE

        // Exactly one course adapter is created, chosen by the same flag that showCourses and
        // onCourseClicked read. Featured courses must not be delivered to showCourses before this
        // block has run.
        if (RemoteConfig.isNewUiInFolderCourses()) {
            newUICourseAdapter = CourseAdapter2(this, true, this)
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter6(this, true)
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = courseAdapter
        }
        // If the view model already holds featured courses, for example after the view is
        // recreated, they are shown at once. Otherwise they are requested again.
        if (!AppUtils.isListEmpty(folderCourseViewModel.featuredFolderCourses)) showCourses(folderCourseViewModel.featuredFolderCourses)
        else folderCourseViewModel.getFeaturedFolderCourses(this)
        totalTiles = ArrayList()
        gridItems = ArrayList()
        // Catalogue of tile definitions. The last argument is the id onItemClick switches on. Some
        // ids appear on more than one entry, such as 16 on two Paid Courses entries and on a Books
        // entry.
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_INDEX, 1))
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_INDEX, 16))
        totalTiles.add(GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, DEFAULT_INDEX, 3))
        totalTiles.add(GridModel("Free\nCourses", R.drawable.ic_free_courses, R.drawable.youtube_class, DEFAULT_INDEX, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, DEFAULT_INDEX, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, DEFAULT_INDEX, 7))
        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, DEFAULT_INDEX, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, DEFAULT_INDEX, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, DEFAULT_INDEX, 13))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INDEX, 11))
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, DEFAULT_INDEX, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, DEFAULT_INDEX, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, DEFAULT_INDEX, 14))
        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, DEFAULT_INDEX, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, DEFAULT_INDEX, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INDEX, 18))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INDEX, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INDEX, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, DEFAULT_INDEX, 9))
        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, DEFAULT_INDEX, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, DEFAULT_INDEX, 21))
        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, DEFAULT_INDEX, 23))
        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, DEFAULT_INDEX, 24))
        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, DEFAULT_INDEX, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, DEFAULT_INDEX, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, DEFAULT_INDEX, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, DEFAULT_INDEX, 28))
        totalTiles.add(GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, DEFAULT_INDEX, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, DEFAULT_INDEX, 8))
        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, DEFAULT_INDEX, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, DEFAULT_INDEX, 34))
        totalTiles.add(GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, DEFAULT_INDEX, 35))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_INDEX, 36))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_INDEX, 41))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_INDEX, 49))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_INDEX, 50))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INDEX, 16))
        totalTiles.add(GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, DEFAULT_INDEX, 39))
        totalTiles.add(GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, DEFAULT_INDEX, 40))
        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, DEFAULT_INDEX, 42))
        totalTiles.add(GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, DEFAULT_INDEX, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, DEFAULT_INDEX, 44))
        totalTiles.add(GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, DEFAULT_INDEX, 45))
        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, DEFAULT_INDEX, 46))
        totalTiles.add(GridModel("Instant Doubts", R.drawable.ic_instant_doubts, R.drawable.instant_doubts_bg, DEFAULT_INDEX, 47))
        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, DEFAULT_INDEX, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, DEFAULT_INDEX, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, DEFAULT_INDEX, 51))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_INDEX, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_INDEX, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_INDEX, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_INDEX, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, DEFAULT_INDEX, 59))
        totalTiles.add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, DEFAULT_INDEX, 58))
        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, DEFAULT_INDEX, 60))
        // Copying all 55 entries first makes the list long enough for the indexed assignments
        // below. ArrayList.set throws IndexOutOfBoundsException for an index the list does not yet
        // have.
        gridItems.addAll(totalTiles)
        // Slots 0 to 10 are overwritten with the tiles the home grid shows, in display order: Paid
        // Courses, Free Courses, Test Series, Current Affairs, Daily Quiz, Previous Year, Notes,
        // Books, Discussion, Job Alerts and Bytes. The assignments are written out of order, but
        // each index is set exactly once.
        gridItems[0] = GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_INDEX, 1)
        gridItems[1] = GridModel("Free\nCourses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2)
        gridItems[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, DEFAULT_INDEX, 4)
        gridItems[4] = GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7)
        gridItems[3] = GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, DEFAULT_INDEX, 6)
        gridItems[9] = GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, DEFAULT_INDEX, 13)
        gridItems[5] = GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INDEX, 11)
        gridItems[6] = GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, DEFAULT_INDEX, 15)
        gridItems[8] = GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, DEFAULT_INDEX, 14)
        gridItems[7] = GridModel("Books", R.drawable.ic_books, R.drawable.only_books, 0, 19)
        gridItems[10] = GridModel("Bytes", R.drawable.ic_current_affairs_bytes, R.drawable.bytes_bg, DEFAULT_INDEX, 42)
        // Only the first 11 tiles are shown on the home grid
        while (gridItems.size > 11) {
            // Removing at index 11 repeatedly shifts later entries down. The 55-entry list
            // therefore shrinks to 11 after 44 removals.
            gridItems.removeAt(11)
        }
        // Two columns. With 11 tiles this gives 6 rows, and the last row holds one tile.
        binding.tilesRecycler.layoutManager = GridLayoutManager(getContext(), 2)
        // DEFAULT_INDEX is 0, so the spacing handed to GridSpacingDecoration is the pixel size of
        // 0 dp.
        val spacing = DimensionUtils.dpToPx(context, DEFAULT_INDEX)
        binding.tilesRecycler.addItemDecoration(GridSpacingDecoration(2, spacing))
        binding.tilesRecycler.setHasFixedSize(true)
        // Serializes the trimmed 11-tile list with Gson under HOME_TILES. Every view creation
        // overwrites the previous value.
        preferences.edit().putString("HOME_TILES", Gson().toJson(gridItems)).apply()
        val gridAdapter = GridAdapter(getContext(), gridItems, this)
        binding.tilesRecycler.adapter = gridAdapter

        // Called directly to build the slider from the slider data the dashboard view model holds
        // at this point.
        onEmpty()

        // The help button uses the same MultiActionClickListener class as the telegram and web
        // icons, with index 0.
        binding.getHelp.setOnClickListener(MultiActionClickListener(this,0))
    }

    companion object {
        /**
         * Used as the fourth GridModel argument for most tiles, as the first argument to
         * setLinearLayoutManager and as the dp value for tile spacing.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only dismisses the progress indicator and loads nothing again.
     */
    fun reload() {
        dismissProgress()
    }

    /**
     * Course categories are not shown on this screen, so the callback is a no-op.
     */
    override fun showCourseCategories(courseCategories: List<CourseCategoryItem>) {}

    fun hideProgress() {}

    override fun onOrderPlaced() {}

    /**
     * Stores the selected recording on videoRecordViewModel, where later HLS and view-count calls
     * made through this fragment also go.
     */
    override fun onRecordSelected(allRecordModel: AllRecordModel) {
        videoRecordViewModel.selectedRecordVideo = allRecordModel
    }

    fun onMessageShown(date: String) {}

    override fun onEmptyState() {}

    override fun onFeedClick(model: FeedDataModel) {}

    fun onLoadFailed() {}

    /**
     * Passes the request, the caller's quality listener and this fragment to the view model. The
     * listener receives the links, not this fragment.
     */
    override fun fetchHlsLinks(videoId: String, listener: HlsQualityListener) {
        videoRecordViewModel.getHlsLinks(videoId, listener, this)
    }

    /**
     * Only shows the progress indicator and starts no navigation.
     */
    fun openRecordings() {
        showProgress()
    }

    /**
     * Dismisses the progress shown by the hosting MainActivity. Like showOrder, it throws
     * ClassCastException under any other host.
     */
    override fun showEmptyCategories() {
        (activity as MainActivity).dismissProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onShareClicked(model: CourseModel) {}

    /**
     * Forwards the date and opened count unchanged to videoRecordViewModel.updateVideoViews, with
     * this fragment as the callback target.
     */
    override fun showTimedMessage(date: String, opened: Int) {
        videoRecordViewModel.updateVideoViews(this, date, opened)
    }
}
