/*
 * Builds a home screen of horizontal rows (slider, course categories, recorded and subscription
 * courses, test series, PDF notes, free videos, ebooks and featured live classes), and shows each
 * row only when its list has items. onCreateView inflates the layout and wraps every required
 * child in a ListScreenBinding, or throws if any child is missing. onViewCreated then gets the
 * view models, wires the header clicks and the paging scroll listener, fills each row from the
 * lists the view models already hold, and calls refresh to request new data. refresh passes this
 * fragment to each request, and the many callback methods rebuild their own row, most of them also
 * stopping the pull-to-refresh spinner. The featured row pages on scroll: requestedLiveOffset
 * holds the offset last asked for, so one page is not requested twice, and refresh resets it.
 */
package app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import slider.CardSliderBinding;
import app.adapter.CategoryAdapter;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.FeaturedVideoAdapter;
import app.adapter.HomeStudyMaterialAdapter;
import app.adapter.SliderAdapter;
import app.adapter.StudyEbookAdapter;
import app.adapter.TestSeriesAdapter;
import app.adapter.YoutubeExamAdapter;
import app.listeners.ClickDispatcher2;
import app.ui.binding.ListScreenBinding;
import app.util.AppUtils;
import app.view.CourseCallbacks;
import app.view.CourseCategoryView;
import app.view.EmptyResultView;
import app.view.LiveClassCallback;
import app.view.NoteClickListener;
import app.view.QuizSeriesCallbacks;
import app.view.StudyListView;
import app.view.TestSeriesListener;
import app.view.YoutubeClassListener;
import app.callback.RefreshListener;
import androidx.viewbinding.ViewBindings;

public class HomeFragment6 extends BasePaymentFragment implements CourseCategoryView ,
        CourseCallbacks ,
        LiveClassCallback
        ,NoteClickListener,
        TestSeriesListener ,
        EmptyResultView,
        YoutubeClassListener,
        StudyListView,
        TestSeriesAdapter.TestSeriesListener,
        QuizSeriesCallbacks, PDFNotesDynamicViewModel.PdfNotesView, TestSeriesViewModel.HomeTestSeriesView {

    /**
     * Host activity, captured in onViewCreated; openTestSeriesSubject uses it to start screens and
     * showCourses uses it to read a string, so both need onViewCreated to have run first.
     */
    public FragmentActivity activity;
    /**
     * Source of the slider list that onEmpty reads and of the slider request made in refresh.
     */
    public DashboardViewModel dashboardViewModel4;
    /**
     * Slider list last read by onEmpty; it is handed to the SliderAdapter as is.
     */
    public List<SliderModel> sliderList;
    /**
     * Supplies the cached all-course, category and subscription lists, receives fetch requests in
     * refresh, and stores the course picked in onCourseSelected.
     */
    public CourseViewModel courseViewModel13;
    /**
     * Holds the test series list, the selected series and its flags (hide-solution,
     * my-test-series), and fetches a series' subjects.
     */
    public TestSeriesViewModel testSeriesViewModel;
    public PDFNotesDynamicViewModel pdfNotesViewModel;
    /**
     * Holds the live class list that grows page by page; its size is the offset of the next page.
     */
    public NavigationLiveClassViewModel liveClassViewModel;
    public FreeCoursesViewModel freeCoursesViewModel;
    public StudyMaterialViewModel studyMaterialViewModel;

    /**
     * Adapter of the featured row, replaced on every non-empty showLiveClasses call; the scroll
     * listener redraws it after asking for a page.
     */
    public FeaturedVideoAdapter liveClassAdapter;
    /**
     * List size at the last page request, or -1 when no page has been requested since the last
     * refresh; it stops repeat requests for one offset.
     */
    private int requestedLiveOffset = -1;
    /**
     * Zero, used both as the first live-class offset and as the index of the only subject in
     * openTestSeriesSubject.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Same object as this, set in onViewCreated and passed to the slider request in refresh.
     */
    public HomeFragment6 self;
    /**
     * Set only when every required child view is found; all later methods rely on it being
     * non-null.
     */
    public ListScreenBinding binding;

    /**
     * Returns the root LinearLayout with the binding filled, or throws NullPointerException naming
     * the first child id that is not found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(com.bharticoncept.R.layout.horizontal_home_fragment_layout, container, false);
        // Every child view is required; the first missing one is reported by its resource name
        int missingId;
        // Each check sets missingId before the lookup, so a break out of this block leaves the id
        // of the failed view for the message below; falling through to the return skips the throw.
        lookup:
        {
            missingId = com.bharticoncept.R.id.card_slider_layout;
            View cardSliderView = ViewBindings.findChildViewById(view, missingId);
            if (cardSliderView == null) {
                break lookup;
            }
            // The card slider is an included layout, so it gets its own binding from the found
            // child view.
            CardSliderBinding cardSliderLayout = CardSliderBinding.bind(cardSliderView);
            missingId = com.bharticoncept.R.id.course_category_layout;
            LinearLayout courseCategoryLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (courseCategoryLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.course_category_recycler;
            RecyclerView courseCategoryRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (courseCategoryRecycler == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.course_category_title;
            // This title, and the live course recycler and view and the slider recycler and view
            // below, are checked for presence only and not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.course_category_view;
            TextView courseCategoryView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (courseCategoryView == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.ebook_layout;
            LinearLayout ebookLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (ebookLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.ebook_recycler;
            RecyclerView ebookRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (ebookRecycler == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.ebook_view;
            TextView ebookView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (ebookView == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.featured_video_layout;
            LinearLayout featuredVideoLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (featuredVideoLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.featured_video_recycler;
            RecyclerView featuredVideoRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (featuredVideoRecycler == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.featured_video_title;
            TextView featuredVideoTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (featuredVideoTitle == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.featured_video_view;
            TextView featuredVideoView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (featuredVideoView == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.free_video_layout;
            LinearLayout freeVideoLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (freeVideoLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.free_video_recycler;
            RecyclerView freeVideoRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (freeVideoRecycler == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.free_video_view;
            TextView freeVideoView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (freeVideoView == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.live_course_layout;
            LinearLayout liveCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (liveCourseLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.live_course_recycler;
            if ((RecyclerView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.live_course_view;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.recorded_course_layout;
            LinearLayout recordedCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (recordedCourseLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.recorded_course_recycler;
            RecyclerView recordedCourseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recordedCourseRecycler == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.recorded_course_view;
            TextView recordedCourseView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (recordedCourseView == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.recorded_title;
            TextView recordedTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (recordedTitle == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.slider;
            SliderView slider = (SliderView) ViewBindings.findChildViewById(view, missingId);
            if (slider == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (sliderLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.slider_recycler;
            if ((RecyclerView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.slider_view;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.sliding_layout;
            LinearLayout slidingLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (slidingLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.study_material_layout;
            LinearLayout studyMaterialLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (studyMaterialLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.study_material_recycler;
            RecyclerView studyMaterialRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (studyMaterialRecycler == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.study_material_view;
            TextView studyMaterialView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (studyMaterialView == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.sub_course_layout;
            LinearLayout subCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (subCourseLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.sub_course_recycler;
            RecyclerView subCourseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (subCourseRecycler == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.sub_course_view;
            TextView subCourseView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (subCourseView == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, missingId);
            if (swipeRefresh == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.test_series_layout;
            LinearLayout testSeriesLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (testSeriesLayout == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.test_series_recycler;
            RecyclerView testSeriesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (testSeriesRecycler == null) {
                break lookup;
            }
            missingId = com.bharticoncept.R.id.test_series_view;
            TextView testSeriesView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (testSeriesView == null) {
                break lookup;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) view;
            // Arguments are positional and must keep the order of the ListScreenBinding
            // constructor; swapping two views of the same type compiles but binds the wrong
            // widget.
            binding = new ListScreenBinding(rootLayout, cardSliderLayout, courseCategoryLayout, courseCategoryRecycler,
                    courseCategoryView, ebookLayout, ebookRecycler, ebookView, featuredVideoLayout,
                    featuredVideoRecycler, featuredVideoTitle, featuredVideoView, freeVideoLayout, freeVideoRecycler,
                    freeVideoView, liveCourseLayout, recordedCourseLayout, recordedCourseRecycler,
                    recordedCourseView, recordedTitle, slider, sliderLayout,
                    slidingLayout, studyMaterialLayout, studyMaterialRecycler, studyMaterialView,
                    subCourseLayout, subCourseRecycler, subCourseView, swipeRefresh,
                    testSeriesLayout, testSeriesRecycler, testSeriesView);
            return rootLayout;
        }
        // getResourceName gives the full "package:type/entry" name, so the message names the
        // missing view directly, for example the slider id if that child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Order matters: the view models must exist before the click listeners, the show calls and
     * refresh use them, and binding must already be set by onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        activity = getActivity();
        // Providers scoped to this fragment return the same view model instances across
        // configuration changes, so lists fetched earlier are still there for the show calls
        // below.
        dashboardViewModel4 = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel13 = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Several headers share a listener class and differ only by the number passed with this
        // fragment; the number chooses the action inside that class, so each pair must stay with
        // its view.
        binding.testSeriesView.setOnClickListener(new HomeNavClickListener(this,0));
        binding.studyMaterialView.setOnClickListener(new NotesNavigationClickListener(this,0));
        binding.featuredVideoView.setOnClickListener(new ContentShortcutClickListener(this,0));
        binding.freeVideoView.setOnClickListener(new ClickDispatcher2(this,21));
        binding.subCourseView.setOnClickListener( new HomeNavClickListener(this,1));
        binding.courseCategoryView.setOnClickListener(new NotesNavigationClickListener(this,1));
        binding.ebookView.setOnClickListener(new ContentShortcutClickListener(this,1));
        // Loads the next page of live classes when the list is scrolled near its end
        binding.featuredVideoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A page is wanted only when the last fully visible position is exactly three
                // before the end; with 10 items that is position 7, and other positions do
                // nothing.
                boolean isLastItemReached = false;
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    LinearLayoutManager linearLayout = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
                    int lastPosition = linearLayout.findLastCompletelyVisibleItemPosition();

                    if (lastPosition != RecyclerView.NO_POSITION && lastPosition == recyclerView.getAdapter().getItemCount() - 3) {
                        isLastItemReached = true;
                    }
                }
                // Guard against repeats: with 10 live classes loaded, the first hit requests
                // offset 10 and stores it, and further hits at size 10 are ignored until the list
                // grows or refresh resets the offset to -1.
                if (isLastItemReached && requestedLiveOffset != liveClassViewModel.getLiveClassesList().size()) {
                    requestedLiveOffset = liveClassViewModel.getLiveClassesList().size();
                    liveClassViewModel.fetchNavigationLiveClasses(HomeFragment6.this,liveClassViewModel.getLiveClassesList().size());
                    // Redraws the current adapter only; the next page arrives through
                    // showLiveClasses, which builds a new adapter.
                    liveClassAdapter.notifyDataSetChanged();
                }
            }
        });

        // Pull-to-refresh is handled by a RefreshListener built from this fragment and a number;
        // the spinner it shows is stopped by the callbacks below.
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 15));

        // Default title; showCourses replaces it with the all-courses string when the course list
        // is not empty.
        binding.recordedTitle.setText("Recorded Courses");

        binding.featuredVideoTitle.setText("Featured Videos");
        // Called directly here to stop the spinner and build the slider from the cached slider
        // list.
        this.onEmpty();
        // These calls fill the rows at once from data the view models already hold, so a returning
        // user sees content before refresh finishes; empty caches hide their rows.
        this.showAllCourses(courseViewModel13.getAllCourse());
        this.showCourseCategories(courseViewModel13.getCourseCategoriesFromCache());
        this.showTestSeries(testSeriesViewModel.getAllTestSeries());
        this.showSubscriptionCourses(courseViewModel13.getSubscriptionCourses());
        this.showPdfNotes(pdfNotesViewModel.getAllPDFNotesDynamicList());
        this.showLiveClasses(liveClassViewModel.getLiveClassesList());
        // Requests new data for every row; the results replace what the calls above showed.
        refresh();
    }

    /**
     * Reads the slider list fresh from the dashboard view model each time, stops the spinner, and
     * of the three slider containers only slidingLayout is ever shown.
     */
    @Override
    public final void onEmpty() {
        binding.swipeRefresh.setRefreshing(false);

        sliderList = dashboardViewModel4.getSliderData();

        // An empty or missing list hides all three containers, so the screen starts at the next
        // row.
        if (AppUtils.isListEmpty(sliderList)) {
            binding.sliderLayout.setVisibility(View.GONE);
            binding.slidingLayout.setVisibility(View.GONE);
            binding.cardSliderLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.sliderLayout.setVisibility(View.GONE);
            binding.cardSliderLayout.getRoot().setVisibility(View.GONE);
            binding.slidingLayout.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so each new slider list replaces the old
            // slides.
            SliderAdapter adapter = new SliderAdapter(getActivity(), sliderList,false);
            binding.slider.setSliderAdapter(adapter);
            binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(2);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            // Each slide stays for 10 seconds before the automatic cycle moves on.
            binding.slider.setScrollTimeInSec(10);
            // Auto-cycling starts only after the adapter and its settings are in place.
            binding.slider.startAutoCycle();
        }
    }

    @Override
    public final void showEmptyCategories() {
        binding.courseCategoryLayout.setVisibility(View.GONE);
    }

    /**
     * Empty or missing categories hide the row; otherwise a horizontal list gets a new adapter
     * over the given list.
     */
    @Override
    public final void showCourseCategories(List<CourseCategoryItem> courseCategories) {
        if (AppUtils.isListEmpty(courseCategories)) {
            binding.courseCategoryLayout.setVisibility(View.GONE);
        } else {
            binding.courseCategoryLayout.setVisibility(View.VISIBLE);
            // A new layout manager on every call resets the row's scroll position to the start.
            binding.courseCategoryRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            // Fixed size tells the recycler that changes to its items do not change its own size,
            // so it skips relayout of the parent.
            binding.courseCategoryRecycler.setHasFixedSize(true);
            CourseCategoryAdapter adapter = new CourseCategoryAdapter(courseCategories, getActivity());
            binding.courseCategoryRecycler.setAdapter(adapter);
        }
    }

    /**
     * Stops the spinner and either hides the featured row or rebuilds it while keeping the user's
     * scroll position.
     */
    @Override
    public final void showLiveClasses(List<NavigationLiveClassDataModel> liveClassModels) {

        binding.swipeRefresh.setRefreshing(false);

        // An empty list hides the row but keeps the old adapter, so liveClassAdapter still points
        // at the last shown list.
        if (AppUtils.isListEmpty(liveClassModels)) {
            binding.featuredVideoLayout.setVisibility(View.GONE);
        } else {
            binding.featuredVideoLayout.setVisibility(View.VISIBLE);
            // The scroll state is saved before the layout manager is replaced and restored after
            // the new adapter is set; if the user was at item 7 when a new page arrives, the row
            // stays at item 7 instead of jumping to the first item.
            Parcelable scrollState = binding.featuredVideoRecycler.getLayoutManager() != null ? binding.featuredVideoRecycler.getLayoutManager().onSaveInstanceState() : null;
            binding.featuredVideoRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            binding.featuredVideoRecycler.setHasFixedSize(true);
            // The cast means this row can be built only while the host activity is a MainActivity;
            // any other host throws ClassCastException.
            liveClassAdapter = new FeaturedVideoAdapter(liveClassModels, (MainActivity) getActivity());
            binding.featuredVideoRecycler.setAdapter(liveClassAdapter);
            if (scrollState != null) {
                binding.featuredVideoRecycler.getLayoutManager().onRestoreInstanceState(scrollState);
            }
        }

    }

    /**
     * Clears the my-test-series flag and the hide-solution flag, stores the chosen series, then
     * asks for its subjects by the series id, passing this fragment with the request.
     */
    public final void openTestSeries(TestSeriesModel testSeriesModel) {
        resetMyTestSeries();
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
        testSeriesViewModel.fetchTestSeriesSubject(this,testSeriesModel.getId());
    }

    /**
     * Records the selection the same way as openTestSeries but neither clears the my-test-series
     * flag nor fetches subjects.
     */
    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {

    }

    @Override
    public final void onQuizSeriesSelected(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    /**
     * Stops the spinner, always hides the live course row, and shows the recorded row only for a
     * non-empty list.
     */
    @Override
    public final void showCourses(List<CourseModel> courseModels) {
        binding.swipeRefresh.setRefreshing(false);

        binding.liveCourseLayout.setVisibility(View.GONE);
        if (AppUtils.isListEmpty(courseModels)) {
            binding.recordedCourseLayout.setVisibility(View.GONE);
        } else {
            binding.recordedCourseLayout.setVisibility(View.VISIBLE);
            binding.recordedTitle.setText(activity.getResources().getString(com.bharticoncept.R.string.all_courses));
            binding.recordedCourseRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            binding.recordedCourseRecycler.setHasFixedSize(true);
            // The true flag is what sets this adapter apart from the subscription row's adapter,
            // which gets false; this fragment is passed as the course click callback.
            CourseListAdapter adapter = new CourseListAdapter(courseModels, (MainActivity) getActivity(), true,this);
            binding.recordedCourseRecycler.setAdapter(adapter);
        }
        // The header click is wired even when the list is empty and the row is hidden, so it is in
        // place once the row becomes visible.
        binding.recordedCourseView.setOnClickListener(new HomeNavClickListener(this,2));
    }

    /** Fills the all-courses row (the course list callback). */
    public final void showAllCourses(List<CourseModel> courseModels) {
        showCourses(courseModels);
    }

    /** Fills the subscription row (the refreshed course list callback). */
    public final void showSubscriptionCourses(List<CourseModel> courseModels) {
        onCoursesRefreshed(courseModels);
    }

    /** Nothing to do: the home screen retries through pull-to-refresh. */
    @Override
    public final void onNetworkRetry() {
    }

    /**
     * Fills the subscription row; unlike the other course callback it leaves the spinner as it is.
     */
    @Override
    public final void onCoursesRefreshed(List<CourseModel> courseModels) {
        if (AppUtils.isListEmpty(courseModels)) {
            binding.subCourseLayout.setVisibility(View.GONE);
        } else {
            binding.subCourseLayout.setVisibility(View.VISIBLE);
            binding.subCourseRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            binding.subCourseRecycler.setHasFixedSize(true);
            CourseListAdapter adapter = new CourseListAdapter(courseModels, (MainActivity) getActivity(), false,this);
            binding.subCourseRecycler.setAdapter(adapter);
        }
    }

    @Override
    public final void onFreeClassesLoaded(List<? extends FreeClassModel> model) {

    }

    @Override
    public final void showEmptyState() {

    }

    /**
     * Turns off the view model's my-test-series flag; openTestSeries calls it before selecting a
     * series.
     */
    @Override
    public final void resetMyTestSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    /**
     * Stops the spinner, keeps only series that have at least one test or PDF, and hides the row
     * when none are left.
     */
    @Override
    public final void showTestSeries(List<TestSeriesModel> testSeries) {

        binding.swipeRefresh.setRefreshing(false);

        // The list must not be null here, because it is iterated before any empty check.
        ArrayList<TestSeriesModel> testModels = new ArrayList<>();
        for (TestSeriesModel model : testSeries) {
            // The two counts come as text and are added; "3" with a null PDF count gives 3 and is
            // kept, while "0" and "0" give 0 and the series is dropped.
            int totalNumber = 0;
            if (model.getTotalTestTitle() != null) {
                // Integer.parseInt throws NumberFormatException on text that is not a whole
                // number, which ends the call before the row is built.
                totalNumber += Integer.parseInt(model.getTotalTestTitle());
            }
            if (model.getTotaltestpdf() != null) {
                totalNumber += Integer.parseInt(model.getTotaltestpdf());
            }

            if (totalNumber > 0) {
                testModels.add(model);
            }
        }

        if (AppUtils.isListEmpty(testModels)) {
            binding.testSeriesLayout.setVisibility(View.GONE);
        } else {
            binding.testSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            binding.testSeriesRecycler.setHasFixedSize(true);
            TestSeriesAdapter adapter = new TestSeriesAdapter(testModels, (MainActivity) getActivity(), this);
            binding.testSeriesRecycler.setAdapter(adapter);
        }

    }

    /**
     * The variant with a flag does nothing; only the no-argument methods below drive the spinner.
     */
    @Override
    public final void showLoading(boolean isEnabled) {
    }

    /** Loading starts: the pull-to-refresh spinner shows. */
    @Override
    public final void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    /** Loading ends: the pull-to-refresh spinner stops. */
    @Override
    public final void hideLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onQueryChanged(String query) {

    }

    /**
     * Fills the study material row; showStudyMaterials2 fills the same row, so whichever callback
     * runs last decides its adapter.
     */
    public final void showPdfNotes(List<PDFNotesDynamicDataModel> pdfNotesDynamicList) {

        if (AppUtils.isListEmpty(pdfNotesDynamicList)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            binding.studyMaterialRecycler.setHasFixedSize(true);
            HomeStudyMaterialAdapter adapter = new HomeStudyMaterialAdapter(pdfNotesDynamicList, (MainActivity) getActivity());
            binding.studyMaterialRecycler.setAdapter(adapter);
        }
    }

    /**
     * Chooses the next screen by the number of subjects: 2 or more opens the subject list with
     * type "test"; exactly 1 opens the title screen with testid -1 and that subject's id; none, or
     * a null list, opens the title screen with testid -1 and no subject id.
     */
    public final void openTestSeriesSubject(List<TestSeriesSubjectDataModel> subjectDataModels) {
        if (!AppUtils.isListEmpty(subjectDataModels)) {
            // For example 3 subjects take this branch, while a single subject goes to the else
            // branch and its id is read from index 0.
            if(subjectDataModels.size()>= 2) {
                Intent intent = new Intent(activity, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "test");
                activity.startActivity(intent);

            }else {
                Intent intent = new Intent(activity, NewTestTitleActivity.class);
                intent.putExtra("testid", -1);
                intent.putExtra("subjectId",subjectDataModels.get(DEFAULT_INDEX).getSubjectid());
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            activity.startActivity(intent);
        }
    }


    /**
     * Stops the spinner and shows the free video row with only the exams that have videos, each
     * taken once.
     */
    @Override
    public final void onExamListLoaded(List<? extends YoutubeClassExamListModel> youtubeClassExamListModels) {
        binding.swipeRefresh.setRefreshing(false);

        if (AppUtils.isListEmpty(youtubeClassExamListModels)) {
            binding.freeVideoLayout.setVisibility(View.GONE);
        } else {
            binding.freeVideoLayout.setVisibility(View.VISIBLE);
            binding.freeVideoRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            binding.freeVideoRecycler.setHasFixedSize(true);

            // The kept items stay in the order they arrived; nothing here reverses them.
            List<YoutubeClassExamListModel> reverseData = new ArrayList<>();
            for (YoutubeClassExamListModel model : youtubeClassExamListModels) {
                // An exam whose total is exactly "0" is dropped; a null total throws
                // NullPointerException here.
                if (!model.getTotalvideos().equalsIgnoreCase("0")) {
                    // Duplicates are found with contains, so it depends on the model's equals; for
                    // A with "5", B with "0" and A again, only the first A is kept if the two A
                    // items are equal.
                    if (!reverseData.contains(model)) {
                        reverseData.add(model);
                    }

                }
            }

            YoutubeExamAdapter adapter = new YoutubeExamAdapter(reverseData);
            binding.freeVideoRecycler.setAdapter(adapter);
        }
    }

    @Override
    public final void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> youtubeClassStudyModels) {

    }

    /**
     * Fills the ebook row from the study material list, or hides it when the list is empty or
     * missing.
     */
    @Override
    public final void showStudyMaterials(List<StudyModel> studyModels) {
        if (AppUtils.isListEmpty(studyModels)) {
            binding.ebookLayout.setVisibility(View.GONE);
        } else {
            binding.ebookLayout.setVisibility(View.VISIBLE);
            binding.ebookRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            binding.ebookRecycler.setHasFixedSize(true);
            StudyEbookAdapter adapter = new StudyEbookAdapter(studyModels, (MainActivity) getActivity());
            binding.ebookRecycler.setAdapter(adapter);
        }
    }

    /**
     * Uses requireActivity, which throws IllegalStateException if the fragment is not attached,
     * while the other rows use getActivity.
     */
    public final void showStudyMaterials2(List<StudyMaterialUniqueCategoryData> uniquecategorydata) {
        if (AppUtils.isListEmpty(uniquecategorydata)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            binding.studyMaterialRecycler.setHasFixedSize(true);
            CategoryAdapter adapter = new CategoryAdapter(uniquecategorydata, (MainActivity) requireActivity());
            binding.studyMaterialRecycler.setAdapter(adapter);
        }
    }

    @Override
    public final void showStudyEmpty() {
        // An empty study result hides the ebook row.
        binding.ebookLayout.setVisibility(View.GONE);
    }

    /**
     * Only stops the spinner; every row keeps what it last showed.
     */
    @Override
    public final void showNoNetwork() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Stores the clicked course in the course view model; it starts no screen here.
     */
    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        courseViewModel13.setSelectedCourse(courseModel);
    }

    /**
     * Requests data for every row; each request receives this fragment, and the rows are filled
     * later by the callback methods above.
     */
    public final void refresh() {
        dashboardViewModel4.fetchSliderData(self, false);
        courseViewModel13.fetchAllCourses(this);
        // The category row is hidden on each refresh, and only a later showCourseCategories call
        // with a non-empty list shows it again.
        binding.courseCategoryLayout.setVisibility(View.GONE);
        pdfNotesViewModel.getPDFNotesDynamic(this, false);
        testSeriesViewModel.fetchAllTestSeries(this);
        // The reset must come before the first-page request, so the scroll guard allows paging
        // again from an empty list.
        requestedLiveOffset = -1;
        liveClassViewModel.fetchNavigationLiveClasses(this, DEFAULT_INDEX);
        freeCoursesViewModel.getFreeCourses(this);
        courseViewModel13.fetchSubscriptionCourses(this);
        // Study materials are requested with a type given as the text form of the number 1.
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1), this);
    }

}
