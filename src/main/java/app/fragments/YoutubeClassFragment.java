/*
 * Shows the free YouTube classes for one exam, whose id and name come from the arguments. A remote
 * configuration flag decides the layout. When live classes are off, populateFragments shows a
 * single recorded-classes fragment in a plain container. Otherwise live and upcoming videos are
 * requested with this fragment as listener, and onFreeClassesLoaded or showEmptyState builds the
 * tabs. The inner YoutubeTabsAdapter reads tabTitles, examId and hostActivity from the outer
 * fragment and makes each page's fragment by matching its title against string resources.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.config.RemoteConfig;
import com.tornevo.core.utils.FragmentHelper;
import app.util.AppUtils;
import app.logging.Logger;
import app.view.YoutubeClassListener;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.bharticoncept.R;
import com.bharticoncept.databinding.FragmentYoutubeclassBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class YoutubeClassFragment extends BasePaymentFragment implements YoutubeClassListener {

    public FragmentYoutubeclassBinding binding;
    public ArrayList<String> tabTitles;
    public FragmentActivity hostActivity;
    public FreeCoursesViewModel freeCoursesViewModel;
    public FreeCourseTabOrdering tabOrdering;
    public String examId;
    public String examName;
    /**
     * True unless the configuration exists and its SHOW_LIVE_IN_FREE_COURSES value equals "1";
     * with no configuration it is true.
     */
    public boolean recordedOnly;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYoutubeclassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        // Arguments must be present; a null Bundle throws here, and missing keys leave examId or
        // examName null.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        // Reset only here; populateFragments appends to it, and the adapter reads it for its count
        // and titles.
        tabTitles = new ArrayList<>();
        binding.youTubeTitle.setText(examName);

        // Only recorded classes unless the configuration enables live classes in free courses
        recordedOnly = !(RemoteConfig.hasConfiguration()
                ? "1".equals(RemoteConfig.getConfiguration().getCourse().getSHOW_LIVE_IN_FREE_COURSES())
                : false);
        // All three flags start false; the branch below sets the ones that decide which tabs are
        // added.
        tabOrdering = new FreeCourseTabOrdering(false, false, false);

        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        
        showProgress();
        
        if (isAdded()) {
            if (recordedOnly) {
                tabOrdering.setRecordedAsFirst(true);
                populateFragments();
            } else {
                tabOrdering.setRecordedAsFirst(false);
                tabOrdering.setLiveAndUpcoming(true);
                tabOrdering.setOnlyLive(false);
                // No tabs exist until the listener answers; onFreeClassesLoaded and showEmptyState
                // both end in populateFragments.
                freeCoursesViewModel.getLiveAndUpcomingVideos(examId, this);
            }
        }
    }

    /**
     * Chooses between the single-container layout and the tabbed layout from recordedOnly, then
     * hides the progress shown in onViewCreated.
     */
    public void populateFragments() {
        Logger.debug("Populating Fragments - %s", tabOrdering.toString());
        if(recordedOnly) {
            binding.youtubeTabs.setVisibility(View.GONE);
            binding.youtubeTabsViewPager.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            binding.youTubeTitle.setText(hostActivity.getResources().getString(R.string.recorded));
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            Fragment fragment = new StudyCoursesFragment();
            fragment.setArguments(bundle);
            // The recorded fragment replaces whatever is in the container under the tag
            // "YoutubeClassStudyFragment", without a pager.
            FragmentHelper.ReplaceFragment(hostActivity, binding.container.getId(), fragment, "YoutubeClassStudyFragment");
        } else {
            binding.youtubeTabs.setVisibility(View.VISIBLE);
            binding.youtubeTabsViewPager.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);

            // Recorded is added exactly once, here or below. With no free classes loaded, the
            // titles are [recorded, live_upcoming]; with some loaded, or after showEmptyState,
            // they are [live_upcoming, recorded].
            if (tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(hostActivity.getResources().getString(R.string.recorded));
            }
            
            // No branch shown sets onlyLive to true, so this tab is added only if something else
            // does.
            if(tabOrdering.getOnlyLive()) {
                tabTitles.add(hostActivity.getResources().getString(R.string.live));
            }

            if(tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(hostActivity.getResources().getString(R.string.live_upcoming));
            }

            if (!tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(hostActivity.getResources().getString(R.string.recorded));
            }

            YoutubeTabsAdapter youtubeTabsAdapter = new YoutubeTabsAdapter(getChildFragmentManager());
            binding.youtubeTabsViewPager.setAdapter(youtubeTabsAdapter);

            // With the usual two tabs this gives a limit of 1, keeping both pages alive.
            int offScreenLimit = (youtubeTabsAdapter.getCount() > 1) ? (youtubeTabsAdapter.getCount() - 1) : 1;

            binding.youtubeTabsViewPager.setOffscreenPageLimit(offScreenLimit);

            binding.youtubeTabs.setupWithViewPager(binding.youtubeTabsViewPager);

            binding.youtubeTabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.youtubeTabs));
            binding.youtubeTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.youtubeTabsViewPager));
        }
        dismissProgress();
    }

    
    @Override
    public void onStudyClassesLoaded(@NonNull List<? extends YoutubeClassStudyModel> modelList) {
        
    }
    
    @Override
    public void onFreeClassesLoaded(@NonNull List<? extends FreeClassModel> modelList) {
        // An empty list puts Recorded first; any loaded class puts Live & Upcoming first.
        tabOrdering.setRecordedAsFirst(AppUtils.isListEmpty(modelList));
        populateFragments();
    }
    
    
    @Override
    public void showEmptyState() {
        // populateFragments hides the progress again; in this path recordedAsFirst stays false.
        dismissProgress();
        populateFragments();
    }
    
    @Override
    public void onExamListLoaded(@NonNull List<? extends YoutubeClassExamListModel> examModelList) {
        
    }
    
    /**
     * Inner class, so it reads the fragment's current tabTitles, examId and hostActivity each time
     * it is called.
     */
    public final class YoutubeTabsAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public YoutubeTabsAdapter(FragmentManager fragmentManager) {
            // 1: only the current fragment is resumed
            super(fragmentManager, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every call builds a new fragment carrying only examid. Titles are matched against
            // resource strings, and any unmatched title falls back to FreeClassesFragment.
            String tabName = tabTitles.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            Fragment fragment;
            if (tabName.equals(hostActivity.getResources().getString(R.string.recorded))) {
                fragment = new StudyCoursesFragment();
                fragment.setArguments(bundle);
            } else if (tabName.equals(hostActivity.getResources().getString(R.string.live_upcoming))) {
                fragment = new YoutubeLiveUpcomingFragment();
                fragment.setArguments(bundle);
            } else if (tabName.equals(hostActivity.getResources().getString(R.string.live))) {
                fragment = new FreeClassesFragment();
                fragment.setArguments(bundle);
            } else {
                fragment = new FreeClassesFragment();
                fragment.setArguments(bundle);
            }

            return fragment;
            
        }

        @Override
        public int getCount() {
            // Follows tabTitles, so titles must be complete before setAdapter.
            return tabTitles.size();
        }
        
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
