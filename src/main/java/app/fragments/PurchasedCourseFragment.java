/*
 * Builds the tabbed screen of a purchased course: a list of tab titles decides the tabs, and
 * TabsAdapter turns each title into the fragment that fills that page. onViewCreated reads the
 * course, test and purchase arguments, takes the selected course from CourseViewModel, and splits
 * its comma-separated VOD course ids when VOD courses are enabled. It then builds the tab
 * ordering, fills the titles and attaches the adapter. tabTitles, tabOrdering and vodCourses are
 * shared by populateTabs and the adapter: getItem finds VOD tabs by position and all other tabs by
 * their title text, so both must agree. When live and upcoming data arrive, onLiveUpcomingLoaded
 * rebuilds the titles, putting the recorded tab first if both lists are empty.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.bharticoncept.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.ButtonClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.logging.Logger;
import app.ui.binding.ElementOptionsBinding;
import app.util.AppUtils;
import app.view.LiveUpcomingListener;
import androidx.viewbinding.ViewBindings;

public class PurchasedCourseFragment extends BasePaymentFragment implements LiveUpcomingListener {

    /**
     * mathView is used as the ViewPager, buttonView as the TabLayout and imageView as the request
     * button; only showEmptyState shows numberView.
     */
    public ElementOptionsBinding binding;
    public static final int DEFAULT_INT = 0;
    /**
     * Created in onViewCreated before any titles exist; it reads tabTitles directly, so it
     * reflects whatever populateTabs has added.
     */
    public TabsAdapter pagerAdapter;
    public FragmentActivity activity;
    public String courseId;
    public String testId;
    public String isPurchased;
    /**
     * Raw list of String titles created in onViewCreated; populateTabs only appends to it, so it
     * must be cleared before a rebuild.
     */
    public ArrayList tabTitles;
    /**
     * Flags that choose which tabs appear and which lead; AppUtils.buildTabOrdering builds it, and
     * onLiveUpcomingLoaded resets its recorded-first flag.
     */
    public PurchasedTabOrderingClass tabOrdering;
    public CourseModel course;
    /**
     * Stays empty unless VOD courses are enabled and the course lists some; then it is a
     * fixed-size Arrays.asList list holding one id per VOD tab.
     */
    public List<String> vodCourses = new ArrayList<>();

    /**
     * Pager adapter over tabTitles: the page count and page titles come straight from the list.
     */
    public final class TabsAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public TabsAdapter(FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's
            // fragment reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public final Fragment getItem(int i) {
            String s = (String) tabTitles.get(i);
            // Every page gets these same arguments with isFolderCourse false; the VOD branch
            // replaces courseid with its own VOD course id.
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", isPurchased);
            bundle.putBoolean("isFolderCourse", false);
            Fragment fragment;
            // The VOD tabs, leading or trailing, belong to the VOD courses, one course id each
            int vodStart = tabOrdering.getVodAsFirst() ? (tabOrdering.getDemoAsFirst() ? 1 : 0) : tabTitles.size() - vodCourses.size();
            // A position counts as a VOD tab only when VOD courses are on, the list is non-empty,
            // and the position lies from vodStart to vodStart plus size minus one. Example: with
            // VOD first and a Demo tab, vodStart is 1, so tab 0 falls through to the title checks.
            if (RemoteConfig.isVodCourses() && !(vodCourses.isEmpty() || i < vodStart || i - vodStart >= vodCourses.size() || !RemoteConfig.isVodCourses())) {
                // Maps tab i onto the VOD list from the first VOD tab. Example: VOD tabs last with
                // 6 titles and 2 VOD courses, vodStart is 4, tab 4 gives index 0 and tab 5 gives
                // index 1.
                bundle.putString("courseid", vodCourses.get(i - vodStart));
                fragment = new MyCourseStudyFragment();
                fragment.setArguments(bundle);
            } else if (s.equals(RemoteConfig.getRecordedTabName())) {
                fragment = new MyCourseStudyFragment();
                fragment.setArguments(bundle);
            } else if (s.equals("All")) {
                fragment = new AllContentFragment();
                fragment.setArguments(bundle);
            } else if (s.equals(RemoteConfig.getLiveTabName())) {
                fragment = new LiveUpcomingFragment();
                fragment.setArguments(bundle);
            } else if (s.equals(activity.getResources().getString(R.string.course_telegram_title))) {
                fragment = new TelegramFragment();
                fragment.setArguments(bundle);
            } else if (s.equals("Demo")) {
                // The Demo tab is FreeContentFragment, which reads courseid and isFolderCourse
                // from this bundle.
                fragment = new FreeContentFragment();
                fragment.setArguments(bundle);
            } else if (s.equals(RemoteConfig.getTestTabName())) {
                fragment = new CourseTestSeriesFragment();
                fragment.setArguments(bundle);
            } else if (s.equals(AppUtils.getAppString(R.string.all_doubts_tab_title))) {
                fragment = new DoubtsFragment().newInstance(false, true);
                fragment.setArguments(bundle);
            } else if (s.equals(AppUtils.getAppString(R.string.my_doubts))) {
                fragment = new DoubtsFragment().newInstance(true, true);
                fragment.setArguments(bundle);
            } else if (s.equals(activity.getResources().getString(R.string.feed_tab_title))) {
                fragment = new FeedFragment();
                fragment.setArguments(bundle);
            } else if (s.equals("Timetable")) {
                fragment = new UpcomingLiveFragment();
                fragment.setArguments(bundle);
            } else if (s.equals(AppUtils.getAppString(R.string.live_doubts))) {
                fragment = new InstantDoubtFragment();
                fragment.setArguments(bundle);
            } else if (s.equals(AppUtils.getAppString(R.string.video_doubts))) {
                fragment = new VideoDoubtFragment();
                fragment.setArguments(bundle);
            } else if (s.equals(AppUtils.getAppString(R.string.quiz))) {
                fragment = new CourseQuizFragment();
                fragment.setArguments(bundle);
            } else {
                // Any title not matched above gets a live and upcoming page.
                fragment = new LiveUpcomingFragment();
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

    @Override
    public final void onLiveUpcomingLoaded(UpcomingLiveModel upcomingLiveModel) {
        Logger.info("isLiveAndUpcomingDataEmpty: %s",isLiveAndUpcomingEmpty(upcomingLiveModel));
        // The recorded tab leads only when both the live and the upcoming lists are empty.
        tabOrdering.setRecordedAsFirst(isLiveAndUpcomingEmpty(upcomingLiveModel));
        // Titles are rebuilt from scratch, so each call replaces whatever tabTitles already
        // holds.
        tabTitles.clear();
        populateTabs();
        // The adapter is set again so the pager and tabs pick up the rebuilt titles.
        setupViewPager();
    }

    /**
     * Appends titles in a fixed order set by tabOrdering; the recorded tab is added once, ahead of
     * live and test when recorded-first is set, and after them otherwise.
     */
    public final void populateTabs() {
        Logger.info("Populating Fragments - %s",tabOrdering.toString());
        // With VOD courses on, one tab is added per VOD id, titled with the remote VOD title and a
        // number counting from 1. Example: two ids give that title followed by 1 and then by 2.
        if(RemoteConfig.isVodCourses()) {
            if (tabOrdering.getDemoAsFirst())
                tabTitles.add("Demo");
            // VOD-first places these tabs right after the optional Demo tab, which matches
            // vodStart in getItem.
            if (tabOrdering.getVodAsFirst())
                for (int i = 1; i <= vodCourses.size(); i++)
                    tabTitles.add(RemoteConfig.getVodTitle() + " " + i);
            if (tabOrdering.getRecordedAsFirst()) {
                vodCourses.isEmpty();
                tabTitles.add(RemoteConfig.getRecordedTabName());
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(RemoteConfig.getLiveTabName());
            }
            if (tabOrdering.getTest()) {
                tabTitles.add(RemoteConfig.getTestTabName());
            }
            if(!tabOrdering.getRecordedAsFirst()) {
                vodCourses.isEmpty();
                tabTitles.add(RemoteConfig.getRecordedTabName());
            }
            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }
            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }
            if (tabOrdering.getTelegram()) {
                tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
            }
            if (tabOrdering.getAllDoubts()) {
                tabTitles.add(AppUtils.getAppString(R.string.all_doubts_tab_title));
            }
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getAppString(R.string.my_doubts));
            }
            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.live_doubts));
            }
            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.video_doubts));
            }
            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString(R.string.quiz));
            }
            // Without VOD-first, the VOD tabs go last, after all other tabs.
            if (!tabOrdering.getVodAsFirst())
                for (int i = 1; i <= vodCourses.size(); i++)
                    tabTitles.add(RemoteConfig.getVodTitle() + " " + i);
        } else {
            // Same order as above, but with no VOD tabs.
            if (tabOrdering.getDemoAsFirst())
                tabTitles.add("Demo");
            if (tabOrdering.getRecordedAsFirst())
                tabTitles.add(RemoteConfig.getRecordedTabName());
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(RemoteConfig.getLiveTabName());
            }
            if (tabOrdering.getTest()) {
                tabTitles.add(RemoteConfig.getTestTabName());
            }
            if(!tabOrdering.getRecordedAsFirst())
                tabTitles.add(RemoteConfig.getRecordedTabName());
            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }
            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }
            if (tabOrdering.getTelegram()) {
                tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
            }
            if (tabOrdering.getAllDoubts()) {
                tabTitles.add(AppUtils.getAppString(R.string.all_doubts_tab_title));
            }
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getAppString(R.string.my_doubts));
            }
            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.live_doubts));
            }
            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.video_doubts));
            }
            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString(R.string.quiz));
            }
        }
        // Dismisses the progress shown in onViewCreated once the titles are in place.
        dismissProgress();
    }

    public final void setupViewPager() {
        Logger.info("Setting Adapter");
        ((ViewPager) binding.mathView).setAdapter(pagerAdapter);
        // More than three tabs scroll (mode 0 is MODE_SCROLLABLE) with a minimum width from
        // AppUtils; three or fewer use mode 1, MODE_FIXED. Gravity 0 is GRAVITY_FILL.
        if (pagerAdapter.getCount() > 3) {
            ((TabLayout) binding.buttonView).setMinimumWidth(AppUtils.getTabLayoutWidth((TabLayout) binding.buttonView));
            ((TabLayout) binding.buttonView).setTabMode(0);
        } else {
            ((TabLayout) binding.buttonView).setTabMode(1);
        }
        ((TabLayout) binding.buttonView).setTabGravity(0);
        // Keeps every other page alive offscreen. Example: with 5 tabs the limit is 4, and with 0
        // or 1 tab it is 1.
        int pageLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        ((ViewPager) binding.mathView).setOffscreenPageLimit(pageLimit);
        ((TabLayout) binding.buttonView).setupWithViewPager((ViewPager) binding.mathView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params are taken from the container.
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        // Bind every required view; the id of the first missing one is reported
        int id = R.id.fragment_tabs;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_tabs);
        if (tabs != null) {
            id = R.id.fragment_viewpager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
            if (pager != null) {
                id = R.id.no_internet_layout;
                RelativeLayout noInternetLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_internet_layout);
                if (noInternetLayout != null) {
                    id = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
                    if (noLiveCourseImage != null) {
                        id = R.id.requestFormFAB;
                        FloatingActionButton requestFormFab = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                R.id.requestFormFAB);
                        if (requestFormFab != null) {
                            binding = new ElementOptionsBinding((RelativeLayout) view, tabs, pager, noInternetLayout,
                                    noLiveCourseImage, requestFormFab);
                            return binding.getRelativeRoot();
                        }
                    }
                }
            }
        }
        // id holds the last view looked up, which is the first one missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both activity and preferences are set here; populateTabs reads activity resources, so
        // this must come before it.
        preferences = AppUtils.getAppPreferences(activity = getActivity());
        // A fresh title list is made each time the view is created.
        tabTitles = new ArrayList();
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        LiveUpcomingViewModel liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // Uses the child fragment manager, so the tab pages are nested inside this fragment.
        pagerAdapter = new TabsAdapter(getChildFragmentManager());
        ((ViewPager) binding.mathView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.buttonView));
        ((TabLayout) binding.buttonView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.mathView));
        // The selected course may be null; it is checked before the split and is passed to
        // buildTabOrdering as is.
        course = courseViewModel.getSelectedCourseModel();
        // The split ignores spaces around commas. Example: a VOD string of "12 , 34" gives the ids
        // 12 and 34, and so two VOD tabs.
        if(RemoteConfig.isVodCourses())
            if(course != null && course.getVodCourses() != null && !course.getVodCourses().isEmpty())
                vodCourses = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
        // Progress shows before building; populateTabs dismisses it, and the else branch dismisses
        // it when the fragment is not added.
        showProgress();
        Logger.info("OrderingTabsFromBuild");
        tabOrdering = AppUtils.buildTabOrdering(testId, isPurchased, course);
        if(isAdded()) {
            populateTabs();
            setupViewPager();
        } else
            dismissProgress();
        boolean equal;
        // The request button shows only when the remote configuration is updated and its
        // show-request-form setting is exactly "1"; areEqual treats a null setting as unequal.
        if(RemoteConfig.isConfigurationUpdated()) {
            equal = Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES());
        } else
            equal = false;
        if (equal) {
            binding.imageView.setVisibility(View.VISIBLE);
        } else
            binding.imageView.setVisibility(View.GONE);
        ((FloatingActionButton) binding.imageView).setOnClickListener(new ButtonClickListener(this, 9));
    }

    @Override
    public final void showEmptyState(boolean cond) {
        // Progress is dismissed whatever cond is; when cond is false the views are left as they
        // are.
        dismissProgress();
        if (cond) {
            // When cond is true, numberView replaces the tabs, the pager and the request button.
            binding.numberView.setVisibility(View.VISIBLE);
            binding.buttonView.setVisibility(View.GONE);
            binding.mathView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
        }
    }

    public final boolean isLiveAndUpcomingEmpty(UpcomingLiveModel response) {
        // Returns true only when both lists are empty as AppUtils.isListEmpty judges them;
        // response itself must not be null.
        return AppUtils.isListEmpty(response.getLive()) && AppUtils.isListEmpty(response.getUpcoming());
    }
}
