/*
 * Runs the home dashboard: a banner slider, a grid of navigation tiles, a folder-course list and a
 * featured-course list, with each tile tap routed to its own screen. onCreateView inflates the
 * binding, and onViewCreated builds on it. onViewCreated gets the fragment-scoped view models,
 * starts the slider and category fetches, and attaches the folder-course adapter chosen by
 * RemoteConfig.isNewUiInFolderCourses. It then builds the tile grid, either from a stored
 * TILES_CONFIG JSON or from a built-in default list, and fills the slider. After that, view-model
 * and adapter callbacks come back through the many listener overrides. They either update views or
 * call navigate, which turns a tile key or numeric position into an Intent. The shared preference
 * keys HOME_TILES, NEW_COURSE_FILTER and SELECTED_STACK, and the companion ref, link this screen
 * to the rest of the app.
 */
package app.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CardSliderAdapter
import app.adapter.CourseAdapter2
import app.adapter.CourseAdapter3
import app.adapter.CourseAdapter6
import app.adapter.GridAdapter
import app.adapter.SliderAdapter
import app.adapter.TilesThemeAdapter
import app.config.RemoteConfig
import app.ui.binding.DashboardBinding
import app.util.AppUtils
import app.util.DimensionUtils
import app.util.GridSpacingDecoration
import app.view.CourseCallbacks
import app.view.CourseCategoryView
import app.view.CustomOrderView
import app.view.DetailActionListener
import app.view.DiscountListener
import app.view.EmptyResultView
import app.view.FeedItemListener
import app.view.HomeCallbacks
import app.view.HomeRefreshListener
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.UploadImageActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.TilesModel
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.bharticoncept.R
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import slider.CardSliderBinding
import app.logging.Logger
import java.util.Locale

/**
 * Implements a long list of callback interfaces so that view models and adapters can report back
 * to this one fragment. Several overrides at the bottom have empty bodies and take no action when
 * called.
 */
class HomeFragment : BasePaymentFragment(), CourseCategoryView, EmptyResultView, CourseAdapter2.CourseClickListener, CourseAdapter6.CourseActionListener, HomeCallbacks, DetailActionListener,
    CustomOrderView, HomeRefreshListener, FeedItemListener, TilesThemeAdapter.TileClickListener, GridAdapter.OnGridItemClickListener, DiscountListener,
    CourseCallbacks {


    /**
     * Set in onCreateView; every view access goes through it, so as a lateinit property it throws
     * UninitializedPropertyAccessException if read before onCreateView runs.
     */
    lateinit var binding: DashboardBinding
    /**
     * The tiles actually shown in the default grid; assigned only in setupTiles, so it stays
     * uninitialized when onViewCreated takes the TILES_CONFIG path.
     */
    lateinit var tileItems: ArrayList<GridModel>
    /**
     * Full catalogue of default tiles built in setupTiles; its entries are copied into tileItems
     * before the shown set is picked.
     */
    lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Assigned in onViewCreated from ViewModelProvider(this), so it is scoped to this fragment;
     * the folder-course click handlers store the chosen course here before starting an activity.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var settingViewModel: SettingViewModel
    lateinit var courseViewModel: CourseViewModel
    /**
     * Adapter used when the new folder-course UI flag is off; it is created in onViewCreated
     * either way, but only attached to courseRecycler when that flag is off.
     */
    lateinit var folderCourseAdapter: CourseAdapter6
    /**
     * Recreated on each non-empty showFeaturedCourses call and attached to shareView.
     */
    lateinit var courseAdapter: CourseAdapter3
    /**
     * Adapter used when the new folder-course UI flag is on; showCourses checks the same flag so
     * that courses go to whichever adapter is attached.
     */
    lateinit var folderNewCourseAdapter: CourseAdapter2
    @JvmField
    val cache = LinkedHashMap<Any, Any>()
    /**
     * Fills whichever slider the remote config selects, using dashboardViewModel.sliderData as it
     * stands when this runs; onViewCreated calls it last, after fetchSliderData has been started.
     */
    override fun onEmpty() {
        val sliderList: List<SliderModel> = dashboardViewModel.sliderData
        val s: SliderView = binding.webCard as SliderView
        // Visibility of both slider views is set before the empty check, so with no slider data
        // the selected view is still shown but has no adapter. The card slider binding gets the
        // opposite visibility from the SliderView.
        s.visibility = if (RemoteConfig.isCardTypeSlider()) View.GONE else View.VISIBLE
        (binding.footerCredit as CardSliderBinding).root.visibility = if (RemoteConfig.isCardTypeSlider()) View.VISIBLE else View.GONE

        // Only a non-empty list creates an adapter; otherwise any adapter set earlier stays in
        // place.
        if (!AppUtils.isListEmpty(sliderList)) {
            if (RemoteConfig.isCardTypeSlider()) {
                // Card mode hands the list to a ViewPager adapter and sets no auto-cycling or
                // indicator options.
                val adapter = CardSliderAdapter(sliderList)
                (binding.footerCredit as CardSliderBinding).viewPager.adapter = adapter
            } else {
                // Plain mode configures the SliderView's indicator, transform animation, colours
                // and cycle direction, then starts auto-cycling with the delay from remote config.
                val adapter = SliderAdapter(activity, sliderList, false)
                (binding.webCard as SliderView).setSliderAdapter(adapter)
                (binding.webCard as SliderView).setIndicatorAnimation(IndicatorAnimationType.WORM)
                (binding.webCard as SliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                (binding.webCard as SliderView).setAutoCycleDirection(2)
                (binding.webCard as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.webCard as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.webCard as SliderView).setScrollTimeInSec(RemoteConfig.getSliderDelay())
                (binding.webCard as SliderView).startAutoCycle()
            }
        }
    }


    /**
     * Shows the folder-course section and appends the list to the adapter that onViewCreated
     * attached; both choices depend on the same RemoteConfig flag, so the two must stay in step.
     */
    override fun showCourses(courseViewModels: List<CourseModel>?) {
        if (!AppUtils.isListEmpty(courseViewModels)) {
            binding.contentLayout.visibility = View.VISIBLE
            if (RemoteConfig.isNewUiInFolderCourses()) {
                // The cast requires the runtime list to be a MutableList; any other List
                // implementation fails with ClassCastException.
                folderNewCourseAdapter.addCourses(courseViewModels!! as MutableList<CourseModel>)
            } else {
                folderCourseAdapter.addItems(courseViewModels!!)
            }
        } else {
            // A null or empty list hides the section but leaves any courses added earlier inside
            // the adapter.
            binding.contentLayout.visibility = View.GONE
        }
    }

    override fun showDiscount(discountModel: DiscountModel) {
       dismissProgress()
       // The payments binding is never set up on this screen
       throw UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized")
    }

    /**
     * Maps a tile to an activity Intent. The key comes from onTileClick (position -1) and the
     * position comes from onItemClick (key ""). Each if is independent rather than else-if, so
     * when several blocks match, the last one wins. Example: onItemClick(4) calls navigate("", "",
     * 4), and only the TEST_SERIES block matches, giving TestSeriesActivity with title
     * collapseWhitespace(""). If nothing matches, the bare Intent() with no component is started,
     * and the resulting exception is caught and logged.
     */
    fun navigate(key: String?, title: String?, position: Int) {
        try {
            var intent = Intent()
            // The paid-courses entry picks between two activities at tap time from
            // RemoteConfig.isExampurStylePaidCourse.
            if (key == "PAID_COURSES" || position == 1) {
                if (RemoteConfig.isExampurStylePaidCourse()) intent = Intent(context, ExampurStyleCourseActivity::class.java)
                else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }

            if (key == "CATEGORIZED_COURSES" || position == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }

            if (key == "FEATURED_CLASSES" || position == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "FREE_COURSES" || position == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "TEST_SERIES" || position == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "DAILY_QUIZ" || position == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "STUDY_MATERIAL" || position == 5) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "CURRENT_AFFAIRS" || position == 6) {
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "JOB_ALERTS" || position == 13) {
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "PREVIOUS_YEAR" || position == 11) {
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "SHORTS" || position == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "NOTES" || position == 15) {
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // BOOKS, E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS all open StudyMaterialActivity;
            // only the boolean extras isEBook, isBook, categorizedBook and onlyBook tell those
            // entries apart.
            if (key == "BOOKS" || position == 12) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // This entry passes isMyDoubt=false and no title extra.
            if (key == "DISCUSSION" || position == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }

            if (key == "BLOG" || position == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "E_BOOKS" || position == 17) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "ZOOM_CLASSES" || position == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "ONLY_BOOKS" || position == 19) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "PDF_TIMETABLE" || position == 28) {
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "SYLLABUS" || position == 21) {
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "TEACHERS" || position == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "TIMETABLE" || position == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "AUDIO" || position == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "PDF_DYNAMIC" || position == 35) {
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "EXTERNAL_BOOK" || position == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "QUICK_LINKS" || position == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "CURRENT_AFFAIRS_BYTES" || position == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "NEW_BLOG" || position == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "FOLDER_LEVEL_COURSES" || position == 58) {
                intent = Intent(context, FolderLevelCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // Feed, counselling, instant-doubt, QR and the exams-video entry start their
            // activities with no extras at all.
            if (key == "FEED" || position == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }

            if (key == "COUNSELLING" || position == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }

            // Same activity as the paid-courses entry but marked with is_paid_free_course=true.
            if (key == "FREE_PAID_COURSE" || position == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }

            if (key == "INSTANT_DOUBTS" || position == 47) {
                intent = Intent(context, UploadImageActivity::class.java)
            }

            if (key == "QUIZ_SERIES" || position == 8) {
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "QR_CODE" || position == 18) {
                intent = Intent(context, QRScannerActivity::class.java)
            }

            if (key == "PREVIOUS_YEAR_WITH_EXAMS" || position == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }

            if (key == "MOCK_TEST_PDF" || position == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "CATEGORIZED_BOOKS" || position == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "OFFLINE_CENTRES" || position == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // The four paid-course filter entries all open CourseActivity and differ only in the
            // filter key they read from remote config and pass as an extra.
            if (key == "PAID_COURSES_FILTER_ONE" || position == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterOneKey())
            }

            if (key == "PAID_COURSES_FILTER_ONE" || position == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterOneKey())
            }

            if (key == "PAID_COURSES_FILTER_TWO" || position == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterTwoKey())
            }

            if (key == "PAID_COURSES_FILTER_THREE" || position == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterThreeKey())
            }

            if (key == "PAID_COURSES_FILTER_FOUR" || position == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterFourKey())
            }

            // Folder-course filters are passed through the NEW_COURSE_FILTER preference rather
            // than as an Intent extra. onResume resets that key to an empty string each time this
            // screen returns, so a filter set here does not carry over to a later plain
            // folder-course launch.
            if (key == "FOLDER_COURSES_FILTER_ONE" || position == 53) {
                preferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterOneKey()).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
            }

            if (key == "FOLDER_COURSES_FILTER_TWO" || position == 54) {
                preferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterTwoKey()).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
            }

            if (key == "FOLDER_COURSES_FILTER_THREE" || position == 56) {
                preferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterThreeKey()).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
            }

            if (key == "FOLDER_COURSES_FILTER_FOUR" || position == 57) {
                preferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterFourKey()).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
            }

            if (key == "FOLDER_COURSES_FILTER_FIVE" || position == 59) {
                preferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterFiveKey()).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
            }

            // This entry has no string key, so it is reachable only by numeric position from the
            // default grid. It writes no filter and relies on onResume having cleared
            // NEW_COURSE_FILTER.
            if (position == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
            }

            if (key == "CURRENT_AFFAIRS_QUIZ" || position == 61) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (key == "FOLDER_FREE_COURSE" || position == 62) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // Whatever intent survived the checks above is started here, once per call.
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }


    /**
     * Builds the default grid. All catalogue tiles are first copied into tileItems, then indices 0
     * to 10 are overwritten with the chosen tiles, and everything from index 11 on is removed. The
     * resulting positions, in order, are 1, 2, 4, 6, 7, 11, 15, 19, 14, 13 and 42, and each of
     * them matches a block in navigate. The overwrites assume totalTiles has more than eleven
     * entries; with fewer, the index assignments would throw.
     */
    fun setupTiles() {
        totalTiles = ArrayList()
        tileItems = ArrayList<GridModel>()
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1))
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16))
        totalTiles.add(GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3))
        totalTiles.add(GridModel("Free\nCourses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7))
        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11))
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, 0, 14))
        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21))
        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28))
        totalTiles.add(GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8))
        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34))
        totalTiles.add(GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16))
        totalTiles.add(GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39))
        totalTiles.add(GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40))
        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42))
        totalTiles.add(GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44))
        totalTiles.add(GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45))
        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46))
        totalTiles.add(GridModel("Instant Doubts", R.drawable.ic_instant_doubts, R.drawable.instant_doubts_bg, 0, 47))
        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59))
        totalTiles.add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58))
        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61))
        totalTiles.add(GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55))
        totalTiles.add(GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62))

        // The copy gives tileItems enough entries for the index assignments below; with an empty
        // list, those set calls would throw IndexOutOfBoundsException.
        tileItems.addAll(totalTiles)

        tileItems[0] = GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[1] = GridModel("Free\nCourses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2)
        tileItems[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[4] = GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7)
        tileItems[3] = GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6)
        tileItems[9] = GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13)
        tileItems[5] = GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11)
        tileItems[6] = GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15)
        tileItems[8] = GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, 0, 14)
        tileItems[7] = GridModel("Books", R.drawable.ic_books, R.drawable.only_books, 0, 19)
        tileItems[10] = GridModel("Bytes", R.drawable.ic_current_affairs_bytes, R.drawable.bytes_bg, 0, 42)

        // Only the first eleven tiles are shown by default
        while (tileItems.size > 11) {
            // Removing at index 11 repeatedly shifts the next tile into that slot, so the loop
            // ends with exactly eleven tiles.
            tileItems.removeAt(11)
        }

        // Two columns with 0 dp spacing. Each call adds another decoration to the same
        // RecyclerView, so this path expects to run once per created view.
        binding.recyclerContainer.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerContainer.addItemDecoration(GridSpacingDecoration(2, DimensionUtils.dpToPx(context, 0)))
        binding.recyclerContainer.setHasFixedSize(true)
        // The TILES_CONFIG branch in onViewCreated writes the same HOME_TILES key, so the stored
        // JSON matches whichever grid was built last.
        preferences.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()


        // GridAdapter gets this fragment as its click listener, so taps arrive in onItemClick with
        // the tile's numeric position.
        val adapter: GridAdapter = GridAdapter(context, tileItems, this)
        binding.recyclerContainer.adapter = adapter
    }


    /**
     * Runs a second after each resume when the remote config's new-feature flag is on. Nothing in
     * this program says what the feature is, so nothing is shown.
     */
    fun showNewFeature() {
    }

    /**
     * Lowercases the key with the default locale, so showEmptyMessage("Feed") shows the toast "No
     * feed".
     */
    fun showEmptyMessage(key: String) {
        Toast.makeText(activity, "No " + key.lowercase(Locale.getDefault()), Toast.LENGTH_SHORT).show()
    }

    /**
     * The course is stored in folderCourseViewModel before the activity starts, and the Intent
     * itself carries no extras.
     */
    override fun onWatchClicked(courseViewModel: CourseModel) {
        folderCourseViewModel.setSelectedCourse(courseViewModel)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * An empty list gives the "No counselling" toast. A non-empty list only opens
     * CounsellingActivity and does not pass the loaded items along.
     */
    override fun onCounsellingLoaded(list: List<CounsellingDataModel>) {
        if (AppUtils.isListEmpty(list)) showEmptyMessage("Counselling")
        else startActivity(Intent(context, CounsellingActivity::class.java))
    }

    /**
     * Requires the host activity to be MainActivity, since the cast throws otherwise. The order's
     * price goes to startPayment as a Double.
     */
    override fun showOrder(orderModel: CustomOrderModel) {
        (activity as MainActivity).startPayment(requireActivity(), orderModel.getItemId(),
            orderModel.getItemType(), orderModel.getItemName(), orderModel.getPrice().toDouble(),
            orderModel.isStudyMaterialSelected().toInt(), orderModel.isBookSelected().toInt())
    }

    /**
     * Same pattern as onCounsellingLoaded: an empty list gives a toast, otherwise FeedActivity
     * opens without the list.
     */
    override fun showFeed(feedDataModels: List<FeedDataModel>) {
        if (AppUtils.isListEmpty(feedDataModels)) showEmptyMessage("Feed")
        else startActivity(Intent(context, FeedActivity::class.java))
    }

    /**
     * Uses the same new-UI flag that chose the course adapter, so the explore screen pairs with
     * CourseAdapter2 and the detail screen with CourseAdapter6.
     */
    override fun onCourseClicked(courseViewModel: CourseModel) {
        folderCourseViewModel.setSelectedCourse(courseViewModel)
        if (RemoteConfig.isNewUiInFolderCourses()) startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * The isAdded guard stops requireActivity and requireContext from throwing when the result
     * arrives after the fragment has detached.
     */
    override fun showFeaturedCourses(featuredCourses: List<CourseModel>) {
        if (isAdded) {
            if (!AppUtils.isListEmpty(featuredCourses)) {
                binding.bottomLayout.visibility = View.VISIBLE
                // This fragment is passed twice because it fills two listener roles for
                // CourseAdapter3; a new adapter replaces the previous one on every non-empty
                // result.
                courseAdapter = CourseAdapter3(requireActivity(), this, featuredCourses, this, false)
                binding.shareView.layoutManager = (LinearLayoutManager(requireContext()))
                binding.shareView.adapter = courseAdapter
            } else binding.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Same selection-then-launch order as onWatchClicked.
     */
    override fun onCourseShared(courseViewModel: CourseModel) {
        folderCourseViewModel.setSelectedCourse(courseViewModel)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent, the root view's layout_ attributes are not resolved against the
        // container, and the fragment machinery attaches the returned view itself.
        binding = DashboardBinding.inflate(inflater, null, false);
        return binding.root;
    }

    /**
     * Runs on every return to this screen. It clears the course filter and selected stack,
     * rebuilds the greeting, and schedules the new-feature check.
     */
    override fun onResume() {
        super.onResume()
        // Resetting NEW_COURSE_FILTER here is what keeps a filter written by navigate from leaking
        // into the next folder-course launch.
        preferences.edit().putString("NEW_COURSE_FILTER", "").apply()
        preferences.edit().putString("SELECTED_STACK", "").apply()
        // The null-or-empty check also protects the substring calls below, which would throw on an
        // empty name.
        if (!AppUtils.isNullOrEmpty(session.name)) {
            val userName = session.name
            // Uppercases the first character and lowercases the rest, so "aBC dEF" becomes "Abc
            // def".
            val name = userName.substring(0, 1).uppercase(Locale.getDefault()) + userName.substring(1).lowercase(Locale.getDefault())

            val s: String = resources.getString(R.string.hello_)
            // Html.fromHtml turns the name into a Spanned, and %s formats it through toString, so
            // markup in the name is dropped and entities are decoded, for example "&amp;" becomes
            // "&".
            binding.footerView.text = java.lang.String.format("%s %s!", s, Html.fromHtml(name))
        } else binding.footerView.text = resources.getString(R.string.hello_blank)

        // The Handler is not tied to the fragment lifecycle. The flag is read when the one-second
        // delay expires, not at resume, and the post still runs if the screen has already been
        // left.
        Handler(Looper.getMainLooper()).postDelayed({
            if (RemoteConfig.isNewFeatureZYURight()) showNewFeature()
        }, 1000)
    }

    /**
     * Order matters here. The view models must be assigned before any callback that uses them, and
     * both adapters are created before one is attached. The tile grid is built before onEmpty
     * fills the slider, and ref is set last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The counselling and feed view models are obtained here but kept only as local variables.
        val counsellingViewModel = ViewModelProvider(this).get(CounsellingViewModel::class.java)
        val feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        // onEmpty at the end of this method reads whatever sliderData holds at that point.
        dashboardViewModel.fetchSliderData(this, false)
        courseViewModel.fetchCategories()
        // rootLayout starts hidden. Its click listener is attached anyway, so it only takes taps
        // once other code makes it visible.
        binding.rootLayout.visibility = View.GONE

        binding.rootLayout.setOnClickListener(ClickHandler(this, 1))
        folderNewCourseAdapter = CourseAdapter2(this, true, this)
        folderCourseAdapter = CourseAdapter6(this, true)
        if (RemoteConfig.isNewUiInFolderCourses()) {
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = folderNewCourseAdapter
        } else {
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = folderCourseAdapter
        }

        // getString returns null when TILES_CONFIG was never stored, and Gson's fromJson returns
        // null for null input, which sends control to the run block below.
        val tilesModel = Gson().fromJson(secondaryPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
        // The let block always yields Unit, which is non-null, so the elvis run branch is taken
        // only when tilesModel itself is null.
        tilesModel?.let {
            // Only an active flag equal to 1 uses the remote tiles; any other value falls back to
            // the default grid from setupTiles.
            if (it.isActive() == 1) {
                // The column count comes from the config. A span below 1 would make
                // GridLayoutManager throw IllegalArgumentException.
                binding.recyclerContainer.layoutManager = GridLayoutManager(context, tilesModel.getTileSpan().toInt())
                binding.recyclerContainer.addItemDecoration(GridSpacingDecoration(tilesModel.getTileSpan().toInt(), DimensionUtils.dpToPx(context, 0)))
                binding.recyclerContainer.setHasFixedSize(true)
                // The full configured tile list is stored, while the adapter receives only the
                // list returned by filterKnownTiles, so HOME_TILES may hold more entries than are
                // displayed.
                preferences.edit().putString("HOME_TILES", Gson().toJson(tilesModel.getTiles())).apply()

                // TilesThemeAdapter reports taps to onTileClick with a string type, which navigate
                // matches by key rather than by position.
                val adapter: TilesThemeAdapter = TilesThemeAdapter(tilesModel.getTheme().toInt(), this)
                binding.recyclerContainer.adapter = adapter
                adapter.differ.submitList(AppUtils.filterKnownTiles(tilesModel.getTiles()))

            } else setupTiles()
        } ?: run {
            setupTiles()
        }
        onEmpty()
        // The static reference is replaced with this instance each time the view is created.
        ref = this
    }

    /**
     * Pairs with onRefresh: a refresh shows the progress indicator and a reload hides it.
     */
    override fun onReload() {
        dismissProgress()
    }

    override fun showCourseCategories(courseCategoryItems: List<CourseCategoryItem>) {
    }

    override fun showNoNetwork() {
    }

    override fun onFeaturedEmpty() {
    }

    /**
     * The parameter holds the tile's numeric position, not a title. Passing "" as the key means
     * only the position can match in navigate.
     */
    override fun onItemClick(title: Int) {
        navigate("", "", title)
    }

    override fun onOrderPlaced() {}

    override fun onCoursesLoaded(courseList2: List<CourseModel>) {}

    override fun onMessage(yourSubscriptionExpiredKey: String) { }

    override fun onNetworkRetry() { }

    /**
     * Only shows progress; onReload is the callback that dismisses it.
     */
    override fun onRefresh() {
        showProgress()
    }


    companion object {
        /** The home screen whose view was created last; the profile screen updates its greeting. */
        var ref: HomeFragment? = null
    }

    /**
     * Dismisses progress through the host activity, so it needs MainActivity as host; onReload
     * instead calls the fragment's own dismissProgress.
     */
    override fun showEmptyCategories() {
        (activity as MainActivity).dismissProgress()
    }

    /**
     * Empties cache when the view is torn down; ref and binding are left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    /**
     * Passing -1 guarantees that no numeric branch in navigate matches, so only the type string
     * decides the destination.
     */
    override fun onTileClick(type: String, title: String) {
        navigate(type, title, -1)
    }

    /**
     * Stores the selection in courseViewModel rather than folderCourseViewModel and starts no
     * activity, unlike the other course click handlers here.
     */
    override fun onCourseSelected(courseViewModel: CourseModel) {
        this.courseViewModel.setSelectedCourse(courseViewModel)
    }

    override fun onShareClicked(course: CourseModel) {}

    override fun onFeedClick(feedDataModel: FeedDataModel) {
    }

    override fun onCoursesRefreshed(list: List<CourseModel>) {

    }
}
