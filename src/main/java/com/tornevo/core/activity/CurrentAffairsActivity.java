package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.model.PopUpModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.RemoteConfig;
import app.fragments.CaFragment;
import app.fragments.CurrentAffairsBytesFragment;
import app.fragments.DailyCaFragment;
import app.fragments.LiveVideosFragment;
import app.fragments.MonthlyFragment;
import app.fragments.QuizListFragment;
import app.listeners.CheckoutActivity;
import app.listeners.FragmentTabAdapter;

/**
 * Current affairs, opened from the home tile (with its "title"): a tab for each part the
 * configuration turns on (daily, monthly, the PDFs, videos, the quiz, bytes), in turn, each moved to
 * its configured position where it has one. A page a tab opens shows over the tabs
 * (R.id.coordinator). PopUpCallback fills the pop-up maps, each keyed by the running popUpCount.
 */
public class CurrentAffairsActivity extends CheckoutActivity {
    public ArrayList<PopUpModel> popUpModels = new ArrayList<>();
    public int popUpCount;
    public HashMap<Integer, String> popUpTitles = new HashMap<>();
    public HashMap<Integer, String> popUpImages = new HashMap<>();
    public HashMap<Integer, String> popUpTypes = new HashMap<>();
    public HashMap<Integer, String> popUpUrls = new HashMap<>();
    public HashMap<Integer, String> popUpItemIds = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        setTitle(getIntent().getStringExtra("title"));
        Fragment daily = new DailyCaFragment();
        Fragment monthly = new MonthlyFragment();
        // The PDF tab is the only one given the tile's title.
        Fragment pdf = new CaFragment(getIntent().getStringExtra("title"));
        Fragment videos = new LiveVideosFragment();
        // The quiz is given R.id.coordinator so the pages it opens show over the tabs.
        Fragment quiz = new QuizListFragment(R.id.coordinator);
        Fragment bytes = new CurrentAffairsBytesFragment();
        // Labels are keyed by the fragment instances, so each tab keeps its label after place
        // moves it.
        Map<Fragment, String> names = new HashMap<>();
        names.put(daily, getString(R.string.study_daily));
        names.put(monthly, getString(R.string.study_monthly));
        names.put(pdf, getString(R.string.study_pdf));
        names.put(videos, getString(R.string.study_videos));
        names.put(quiz, getString(R.string.study_quiz));
        names.put(bytes, getString(R.string.study_bytes));

        // Tabs are added in fixed order, then each configured position is applied in that same
        // order, so a later move can shift an earlier placed tab. Example with daily, monthly,
        // pdf: daily at 1 gives monthly, daily, pdf; pdf at 0 then gives pdf, monthly, daily, and
        // daily ends at 2.
        List<Fragment> tabs = new ArrayList<>();
        if (RemoteConfig.isDailyInCurrentAffairs()) tabs.add(daily);
        if (RemoteConfig.isMonthlyInCurrentAffairs()) tabs.add(monthly);
        if (RemoteConfig.isPdfInCurrentAffairs()) tabs.add(pdf);
        if (RemoteConfig.isVideosInCurrentAffairs()) tabs.add(videos);
        if (RemoteConfig.isQuizInCurrentAffairs()) tabs.add(quiz);
        if (RemoteConfig.isBytesInCurrentAffairs()) tabs.add(bytes);
        place(tabs, RemoteConfig.isDailyInCurrentAffairs(), RemoteConfig.getDailyCurrentAffairsPosition(), daily);
        place(tabs, RemoteConfig.isMonthlyInCurrentAffairs(), RemoteConfig.getMonthlyCurrentAffairsPosition(), monthly);
        place(tabs, RemoteConfig.isPdfInCurrentAffairs(), RemoteConfig.getPdfCurrentAffairsPosition(), pdf);
        place(tabs, RemoteConfig.isVideosInCurrentAffairs(), RemoteConfig.getCurrentAffairsVideosPosition(), videos);
        place(tabs, RemoteConfig.isQuizInCurrentAffairs(), RemoteConfig.getQuizCurrentAffairsPosition(), quiz);
        place(tabs, RemoteConfig.isBytesInCurrentAffairs(), RemoteConfig.getBytesCurrentAffairsPosition(), bytes);

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), 1);
        for (Fragment tab : tabs) {
            // Each tab gets its own copy of the extras.
            tab.setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
            adapter.addFragment(tab, names.get(tab));
        }
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    /** Moves a shown tab to its configured position (-1: it keeps its turn). */
    private static void place(List<Fragment> tabs, boolean shown, int position, Fragment tab) {
        // Any negative position keeps the tab's turn, and a tab that isn't shown was never added.
        // A position past the end is clamped: with 3 tabs and position 7, the tab goes last.
        if (shown && position > -1) {
            tabs.remove(tab);
            tabs.add(Math.min(position, tabs.size()), tab);
        }
    }

    /** A 401 from the server: the session is over, so the user is signed out. */
    public void handleUnauthorized() {
        navigateBack();
    }
}
