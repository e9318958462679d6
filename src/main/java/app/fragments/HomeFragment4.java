/*
 * Drives the home screen as a fragment: it greets the user whose name the session holds, shows a
 * promotional slider and lays out a two-column grid of feature tiles, and each tile click is
 * routed by an integer id to a screen or link. onAttach stores the context that onCreateView later
 * reads. onCreate reads preferences, obtains view models and starts category fetching.
 * onCreateView builds the tile list, asks the dashboard view model for slider data and wires the
 * grid, and onEmpty renders whatever slider data that view model then holds. Shown tiles are saved
 * as JSON under HOME_TILES, a cached list is read back from YOUTUBE_API_LIST, and some folder
 * tiles leave a filter under NEW_COURSE_FILTER for the screen they open.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.bharticoncept.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.CardSliderAdapter;
import app.adapter.GridAdapter;
import app.adapter.SliderAdapter;
import app.config.RemoteConfig;
import app.listeners.ActionClickListener;
import app.util.AppUtils;
import app.util.DimensionUtils;
import app.util.GridSpacingDecoration;
import app.util.UserSession;
import app.view.CourseCategoryView;
import app.view.EmptyResultView;
import app.view.FeedItemListener;
import app.view.HomeRefreshListener;
import timber.log.Timber;

/**
 * Acts as the callback target for several view and listener interfaces, but onEmptyState,
 * showCourseCategories, onUrlOpen, onFeedClick and onRefreshDone are left empty. Of the interface
 * callbacks, only onEmpty, showEmptyCategories, onItemClick, onCounsellingLoaded and showFeed do
 * anything.
 */
public class HomeFragment4 extends BasePaymentFragment implements CourseCategoryView, EmptyResultView, HomeRefreshListener, FeedItemListener, GridAdapter.OnGridItemClickListener {


    public View rootView;
    /**
     * Set in onAttach and cleared in onDetach. onCreateView, tile 23 and showFeed read it, so they
     * rely on the fragment being attached at the time.
     */
    public Context context;
    /**
     * Filled in onCreate by the same AppUtils.getAppPreferences call as sharedPreferences. Through
     * this field the fragment writes HOME_TILES and SELECTED_STACK and reads YOUTUBE_API_LIST.
     */
    public SharedPreferences preferences;
    /** The app's preferences as the folder tiles write them (NEW_COURSE_FILTER). */
    public SharedPreferences sharedPreferences;
    /**
     * The eleven tiles actually shown in the grid and searched by tileName. It is built in
     * onCreateView as a copy of allTiles, with its first eleven slots overwritten and the rest
     * removed.
     */
    public ArrayList<GridModel> tiles;
    /**
     * Never null once onViewCreated has run, because a missing or null cache entry is replaced by
     * an empty list.
     */
    public List<YoutubeApiResponseItem> youtubeApiList;
    public RecyclerView gridRecycler;
    /**
     * Points at this fragment and is handed to fetchSliderData as the view that receives the
     * outcome.
     */
    public HomeFragment4 self;
    public Resources resources;
    /**
     * Created in onCreateView and read again in onResume for the greeting, so onResume depends on
     * the view having been built first.
     */
    public UserSession session2;
    public RelativeLayout languageHolder;
    /**
     * Only one of sliderView and the card slider is visible at a time, chosen in onEmpty by
     * RemoteConfig.isCardTypeSlider.
     */
    public SliderView sliderView;
    public CardSliderViewPager cardSlider;
    public View cardSliderLayout;
    public List<SliderModel> sliderData;
    /**
     * Full tile catalogue of 56 entries in which ids can repeat (16 appears twice), so only the
     * trimmed tiles list is searched by id.
     */
    public ArrayList<GridModel> allTiles;
    public FrameLayout featuredContainer;
    public TextView usernameView;
    public CourseViewModel courseViewModel;
    public DashboardViewModel dashboardViewModel;
    public SettingViewModel settingViewModel;

    public HomeFragment4() {
    }

    @Override
    public void onEmpty() {
        // Takes whatever slider data the dashboard view model currently holds. A null result
        // leaves both sliders without an adapter, although their visibility is still switched
        // below.
        sliderData = dashboardViewModel.getSliderData();

        // Visibility is set before the null check, so the chosen slider container is shown, empty,
        // even when no data is present.
        sliderView.setVisibility(RemoteConfig.isCardTypeSlider() ? View.GONE : View.VISIBLE);
        cardSliderLayout.setVisibility(RemoteConfig.isCardTypeSlider() ? View.VISIBLE : View.GONE);

        if (sliderData != null) {
            if (RemoteConfig.isCardTypeSlider()) {
                // In card mode the adapter gets the list directly, and no cycling or indicator
                // settings are applied here.
                CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliderData);
                cardSlider.setAdapter(cardSliderAdapter);
            } else {
                // In plain mode the adapter gets the host activity, the list and false. Indicator
                // colours, animations and the page delay of RemoteConfig.getSliderDelay() seconds
                // are configured before startAutoCycle is called last.
                SliderAdapter adapter = new SliderAdapter(getActivity(), sliderData, false);
                sliderView.setSliderAdapter(adapter);
                sliderView.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                sliderView.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                sliderView.setAutoCycleDirection(2);
                sliderView.setIndicatorSelectedColor(Color.WHITE);
                sliderView.setIndicatorUnselectedColor(Color.GRAY);
                sliderView.setScrollTimeInSec(RemoteConfig.getSliderDelay());
                sliderView.startAutoCycle();
            }
        }

    }

    @Override
    public void onEmptyState() {

    }

    @Override
    public void showCourseCategories(List<CourseCategoryItem> list) {

    }

    @Override
    public void onUrlOpen(String url) {

    }

    /**
     * Assumes the host activity is MainActivity; under any other host this cast throws
     * ClassCastException.
     */
    @Override
    public void showEmptyCategories() {
        ((MainActivity) getActivity()).handleEmptyCategories();
    }

    /** The label of the shown tile with the id, as the screen it opens shows it in its heading. */
    private String tileName(int id) {
        // Searches only the eleven shown tiles, not allTiles, and returns the first match's label
        // after AppUtils.collapseWhitespace. Callers pass 6, 15, 19 or 42, all present in tiles;
        // for example, 19 finds the Books tile at index 7.
        for (GridModel tile : tiles) {
            if (tile.getItemID() == id) {
                return AppUtils.collapseWhitespace(tile.getName());
            }
        }
        // Reached for any id that no shown tile carries, in which case the caller would put a null
        // title extra.
        return null;
    }

    /**
     * Maps a tile id to its destination, and ids with no case, such as 29 or 38, do nothing. Each
     * case builds a fresh Intent, and several ids open the same screen with different extras: 4
     * opens test series plain, while 27 adds CTET set to true.
     */
    @Override
    public void onItemClick(int id) {
        switch (id) {

            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                break;
            // Chooses between two course screens by a remote flag, with no extras in either
            // branch.
            case 1://Paid Courses
                startActivity(RemoteConfig.isExampurStylePaidCourse() ? new Intent(getContext(), ExampurStyleCourseActivity.class) : new Intent(getContext(), CourseActivity.class));
                break;
            case 2://Free Courses
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;
            case 3://Featured Classes
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                break;
            case 4://Test Series
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                break;
            // 12 falls through to 5, so both ids open the study material screen with no extras.
            case 12://Books
            case 5://Study Material
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;
            case 6://Current Affairs
                // The title extra is the grid label of the tile with id 6, which is the Current
                // Affairs tile at index 3.
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class).putExtra("title", tileName(id)));
                break;
            case 7://Daily Quiz
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                break;
            case 8://Quiz Series
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                break;
            // 9 and 31 share the same timetable screen.
            case 9: //Time Table
            case 31://Time Table
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;
            case 10://Blog
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;
            case 11://Previous Year Paper
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                break;
            case 13://Job Alert
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                break;
            case 14://Discussion
                Intent intent1 = new Intent(getContext(), DoubtActivity.class);
                intent1.putExtra("isMyDoubt", false);
                startActivity(intent1);
                break;
            case 15://Notes
                startActivity(new Intent(getContext(), NoteActivity.class).putExtra("title", tileName(id)));
                break;
            case 16://Paid Courses
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;
            case 17://e Books
                Intent intent2 = new Intent(getContext(), StudyMaterialActivity.class);
                intent2.putExtra("isEBook", true);
                startActivity(intent2);
                break;
            case 18://QR Scanner
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                break;
            // The study material screen is opened by three ids with different flags. 17 sets only
            // isEBook. 19 sets isBook and onlyBook true, categorizedBook false, and passes the
            // title. 37 sets isBook and categorizedBook true with onlyBook false.
            case 19:
                Intent intent3 = new Intent(getContext(), StudyMaterialActivity.class);
                intent3.putExtra("isBook", true);
                intent3.putExtra("categorizedBook", false);
                intent3.putExtra("onlyBook", true);
                intent3.putExtra("title", tileName(id));
                startActivity(intent3);
                break;
            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;
            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;
            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;
            case 23:
                AppUtils.openTelegram("", context);
                break;
            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;
            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                break;
            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;
            case 27:
                Intent intent4 = new Intent(getContext(), TestSeriesActivity.class);
                intent4.putExtra("CTET", true);
                startActivity(intent4);
                break;
            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                break;
            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;
            case 32://Free Paid Courses
                // Opens the same screen as the non-flagged branch of id 1, with
                // is_paid_free_course set to true.
                Intent intentpfree = new Intent(getContext(), CourseActivity.class);
                intentpfree.putExtra("is_paid_free_course", true);
                startActivity(intentpfree);
                break;
            case 33://Audio Notes
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;
            case 34://Telegram
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
                break;
            case 35://PDF Notes Dynamic
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;
            case 36://Live Batch
                Intent intent5 = new Intent(getContext(), CourseActivity.class);
                // Ids 36, 41, 49 and 50 all open the course screen and differ only in which remote
                // filter key they put in the filter extra.
                intent5.putExtra("filter", RemoteConfig.getPaidCoursesFilterOneKey()); //LIVE BATCH filter category name
                startActivity(intent5);
                break;
            case 41://Live Batch 2
                Intent intent10 = new Intent(getContext(), CourseActivity.class);
                intent10.putExtra("filter", RemoteConfig.getPaidCoursesFilterTwoKey()); //LIVE BATCH filter category name
                startActivity(intent10);
                break;

            case 49://Live Batch 3
                Intent intent13 = new Intent(getContext(), CourseActivity.class);
                intent13.putExtra("filter", RemoteConfig.getPaidCoursesFilterThreeKey()); //LIVE BATCH filter category name
                startActivity(intent13);
                break;

            case 50://Live Batch 4
                Intent intent15 = new Intent(getContext(), CourseActivity.class);
                intent15.putExtra("filter", RemoteConfig.getPaidCoursesFilterFourKey()); //LIVE BATCH filter category name
                startActivity(intent15);
                break;

            case 37://Only Books
                Intent intent6 = new Intent(getContext(), StudyMaterialActivity.class);
                intent6.putExtra("isBook", true);
                intent6.putExtra("categorizedBook", true);
                intent6.putExtra("onlyBook", false);

                startActivity(intent6);
                break;
            case 39://External Books
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;
            case 40://Quick Links
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;
            case 42://Bytes
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class).putExtra("title", tileName(id)));
                break;
            case 43://Feeds
                startActivity(new Intent(getContext(), FeedActivity.class));
                break;
            case 44://Offline Centers
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                break;
            case 45://Counselling
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                break;
            case 46://Redirect
                Intent intentWhatsApp = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                intentWhatsApp.putExtra("url", "");
                startActivity(intentWhatsApp);
                break;
            case 47://Instant Doubts
                startActivity(new Intent(getContext(), UploadImageActivity.class));
                break;
            case 48://Special Class
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                break;
            case 51://Video Doubts
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                break;
            case 52://Folder Level 1
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 53://Folder Level Original
                // Ids 53, 54, 56, 57 and 59 store a remote filter key under NEW_COURSE_FILTER
                // before starting the folder screen. Because apply() updates the in-memory
                // preferences at once, the started screen can read the new value. Id 52 writes
                // nothing, so it opens with whichever filter was stored last.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterOneKey()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 54://Folder Level Original 2
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterTwoKey()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 56://Folder Level Original 3
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterThreeKey()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 57://Folder Level Original 4
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterFourKey()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 59://Folder Level Original 5
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", RemoteConfig.getFolderCoursesFilterFiveKey()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 55://New Blog
                startActivity(new Intent(getContext(), NewBlogActivity.class));
                break;
            case 58://New Folder Level
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                break;

        }
    }

    /**
     * Builds the message by lowercasing title, so "Counselling" gives "No counselling". The title
     * must not be null.
     */
    public void showNoDataToast(final String title) {
        Toast.makeText(getActivity(), "No " + title.toLowerCase(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the counselling screen only for a non-empty list; an empty or null list (as
     * AppUtils.isListEmpty judges it) shows a short toast instead.
     */
    @Override
    public void onCounsellingLoaded(List<CounsellingDataModel> counsellingList) {
        if (AppUtils.isListEmpty(counsellingList))
            showNoDataToast("Counselling");
        else
            startActivity(new Intent(getContext(), CounsellingActivity.class));
    }

    /**
     * Same pattern as counselling, but it builds the Intent from the context field, so it needs
     * the fragment to still be attached.
     */
    @Override
    public void showFeed(List<FeedDataModel> feedList) {
        if (AppUtils.isListEmpty(feedList))
            showNoDataToast("Feed");
        else
            startActivity(new Intent(context, FeedActivity.class));
    }

    @Override
    public void onFeedClick(FeedDataModel feed) {

    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and onCreateView, so context is already set when
        // onCreateView reads resources from it.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is detached. It is safe to call here because
        // onCreate follows onAttach.
        preferences = AppUtils.getAppPreferences(requireActivity());
        sharedPreferences = AppUtils.getAppPreferences(requireActivity());

        youtubeApiList = new ArrayList<>();

        self = this;
        // Each view model is scoped to this fragment through ViewModelProvider(this), so it is
        // kept across configuration changes for as long as the fragment lives.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);

        // Category fetching starts once per fragment creation, before any view exists.
        courseViewModel.fetchCategories();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Depends on the context stored in onAttach; calling this after onDetach would fail,
        // because the context is null by then.
        resources = context.getResources();
        session2 = new UserSession(context);

        usernameView = rootView.findViewById(R.id.usernamemain);
        sliderView = rootView.findViewById(R.id.slider);
        cardSliderLayout = rootView.findViewById(R.id.card_slider_layout);
        cardSlider = cardSliderLayout.findViewById(R.id.card_slider);
        featuredContainer = rootView.findViewById(R.id.featured_video_container);
        languageHolder = rootView.findViewById(R.id.language_holder);

        String userName = session2.getName();
        if (userName != null && !userName.isEmpty() && userName.length() > 0) {
            // Capitalises only the first character and lowercases the rest, so "sAM" becomes
            // "Sam". Html.fromHtml then interprets any markup, and String.format keeps only the
            // text of the resulting Spanned.
            String strName = userName.substring(0, 1).toUpperCase() + userName.substring(1).toLowerCase();
            String strText = resources.getString(R.string.hello_);
            // Produces the hello_ string, a comma, the name and "!". onResume later replaces this
            // with a comma-free, title-cased form.
            usernameView.setText(String.format("%s, %s!", strText, Html.fromHtml(strName)));
        } else {
            usernameView.setText(resources.getString(R.string.hello_blank));
        }

        // The view is gone, so the click listener attached to it at the end of this method
        // receives no taps while it stays hidden.
        languageHolder.setVisibility(View.GONE);

        tiles = new ArrayList<>();

////////////////////// TILES
        allTiles = new ArrayList<>();
        // Each GridModel takes a label, two drawables, 0 and a last argument that matches the ids
        // onItemClick switches on.
        allTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        allTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        allTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        allTiles.add(new GridModel("Free\nCourses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        allTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        allTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        allTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        allTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        allTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        allTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        allTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        allTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        allTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, 0, 14));
        allTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        allTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        allTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        allTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        allTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        allTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        allTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        allTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        allTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        allTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        allTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        allTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        allTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        allTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        allTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        allTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        allTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        allTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        allTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        allTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        allTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        allTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        allTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        allTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        allTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        allTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        allTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        allTiles.add(new GridModel("Instant Doubts", R.drawable.ic_instant_doubts, R.drawable.instant_doubts_bg, 0, 47));
        allTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        allTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch,0, 53));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2,0, 54));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3,0, 56));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4,0, 57));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5,0, 59));

        allTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        allTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        allTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        allTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));


//////////////////// TILES
        tiles.addAll(allTiles);

        featuredContainer.setVisibility(View.GONE);

        // Overwrites every slot from 0 to 10 exactly once, in an order that is not sequential.
        // After the trim below, the grid shows ids 1, 2, 4, 6, 7, 11, 15, 19, 14, 13 and 42, in
        // that order. This requires tiles to hold at least eleven entries, or set throws.
        tiles.set(0, new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        tiles.set(1, new GridModel("Free\nCourses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        tiles.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        tiles.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        tiles.set(3, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        tiles.set(9, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        tiles.set(5, new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        tiles.set(6, new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        tiles.set(8, new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, 0, 14));
        // Slot 7 gets id 19 with a different background, rather than the catalogue's Books entry
        // with id 12.
        tiles.set(7, new GridModel("Books", R.drawable.ic_books, R.drawable.only_books, 0, 19));
        // Slot 10 uses a different icon from the catalogue's Bytes entry.
        tiles.set(10, new GridModel("Bytes", R.drawable.ic_current_affairs_bytes, R.drawable.bytes_bg, 0, 42));

        // Repeatedly removing index 11 shifts later items down until only eleven remain; with 56
        // catalogue entries, this removes 45.
        while (tiles.size() > 11)
            tiles.remove(11);

        gridRecycler = rootView.findViewById(R.id.recyclegrid);
        // Two columns with zero spacing, so 11 tiles fill five full rows and leave one tile alone
        // in the sixth.
        gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gridRecycler.addItemDecoration(new GridSpacingDecoration(2, DimensionUtils.dpToPx(context, 0)));
        gridRecycler.setHasFixedSize(true);

        // Saves the eleven shown tiles as Gson JSON under HOME_TILES each time the view is built,
        // replacing any earlier value.
        preferences.edit().putString("HOME_TILES", new com.google.gson.Gson().toJson(tiles)).apply();

        // This fragment is passed as the click listener, so grid taps reach onItemClick with the
        // tile's id.
        GridAdapter gridAdapter = new GridAdapter(getContext(), tiles, this);
        gridRecycler.setAdapter(gridAdapter);

        RecyclerView featuredRecyclerView = rootView.findViewById(R.id.featuredvideorecyle);

        // Passes this fragment as the view for the result; onEmpty is where the slider data is
        // rendered.
        dashboardViewModel.fetchSliderData(self, false);

        languageHolder.setOnClickListener(new ActionClickListener(this, 29));

        return rootView;
    }

    @Override
    public void onDetach() {
        // Dropping the reference means the fragment no longer holds the activity after detaching,
        // and any later read of context sees null.
        context = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears SELECTED_STACK every time the screen returns to the foreground.
        preferences.edit().putString("SELECTED_STACK", "").apply();

        String userName = session2.getName();
        // onResume runs after onCreateView, so this title-cased greeting, built with "%s %s!", is
        // the one left on screen.
        if (userName != null && !userName.isEmpty() && userName.length() > 0)
            usernameView.setText(String.format("%s %s!", resources.getString(R.string.hello_), AppUtils.toTitleCase(session2.getName())));
        else
            usernameView.setText(resources.getString(R.string.hello_blank));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The TypeToken subclass carries the generic List type that Gson needs to build
        // YoutubeApiResponseItem elements rather than untyped maps.
        Type type = new YoutubeApiListType().getType();

        youtubeApiList = new ArrayList<>();

        // getString returns null when the key is absent, Gson returns null for null input, and the
        // check below turns that into an empty list.
        youtubeApiList = new com.google.gson.Gson().fromJson(preferences.getString("YOUTUBE_API_LIST", null), type);

        if (youtubeApiList == null)
            youtubeApiList = new ArrayList<>();

        Timber.e("API List");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
