/*
 * Builds a tabbed pager of job-alert sections whose titles, visibility and order come from
 * RemoteConfig, falling back to fixed titles when no configuration has arrived. onCreateView
 * inflates the layout and fills the shared binding, which onViewCreated then uses to set the
 * heading, assemble the ordered exam list, create one child fragment per entry and attach the
 * adapter to the tabs. The child fragments are kept in a list so onDestroy can remove them from
 * the child fragment manager.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;
import app.listeners.FragmentTabAdapter;
import app.ui.binding.FolderContentsBinding;
import app.util.AppUtils;

import com.tornevo.core.model.QuizExam;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public class JobsCategoryFragment extends BasePaymentFragment {

    /**
     * Assigned in onCreateView, so it is only usable after that has returned.
     */
    public FolderContentsBinding binding;

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Fragment fragment : (ArrayList<Fragment>) fragments) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (childFragmentManager.isDestroyed()) break;
            FragmentTransaction ft = childFragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }
    }

    public JobsCategoryFragment() {}

    public JobsCategoryFragment(final String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String categoryTitle;

    /**
     * Child page fragments in tab order, matched one to one with exams.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList exams = new ArrayList();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) binding.heading).setText(AppUtils.isNullOrEmpty(categoryTitle) ? "Job Alerts" : categoryTitle);

        // Category 1, 2 and 3 become job notification pages; -1 marks the syllabus entry, which
        // becomes a study material page instead.
        QuizExam vacancy = new QuizExam(RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_TITLE() : "Vacancy", 1);
        QuizExam result = new QuizExam(RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_TITLE() : "Results", 2);
        QuizExam admitCard = new QuizExam(RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE() : "Admit Card", 3);
        QuizExam syllabus = new QuizExam(RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE() : "Syllabus", -1);

        exams.clear();
        fragments.clear();
        if (RemoteConfig.isShowJobAlertVacancy()) exams.add(vacancy);
        if (RemoteConfig.isShowJobAlertResult()) exams.add(result);
        if (RemoteConfig.isShowJobAlertAdmitCard()) exams.add(admitCard);
        if (RemoteConfig.isShowJobAlertSyllabus()) exams.add(syllabus);

        // Each shown entry with a position above -1 is removed and reinserted at that index,
        // clamped to the list size. For example, with [Vacancy, Results, Admit Card, Syllabus] and
        // a syllabus position of 0, the list becomes [Syllabus, Vacancy, Results, Admit Card]. A
        // position of 10 puts the entry last. Later moves can shift entries placed earlier.
        if(RemoteConfig.isShowJobAlertVacancy() && RemoteConfig.getJobAlertVacancyPosition() > -1){
            exams.remove(vacancy);
            exams.add(Math.min(RemoteConfig.getJobAlertVacancyPosition(), exams.size()), vacancy);
        }

        if(RemoteConfig.isShowJobAlertResult() && RemoteConfig.getJobAlertResultPosition() > -1){
            exams.remove(result);
            exams.add(Math.min(RemoteConfig.getJobAlertResultPosition(), exams.size()), result);
        }

        if(RemoteConfig.isShowJobAlertAdmitCard() && RemoteConfig.getJobAlertAdmitCardPosition() > -1){
            exams.remove(admitCard);
            exams.add(Math.min(RemoteConfig.getJobAlertAdmitCardPosition(), exams.size()), admitCard);
        }

        if(RemoteConfig.isShowJobAlertSyllabus() && RemoteConfig.getJobAlertSyllabusPosition() > -1){
            exams.remove(syllabus);
            exams.add(Math.min(RemoteConfig.getJobAlertSyllabusPosition(), exams.size()), syllabus);
        }

        // The reversal applies only when the configuration has been updated and the flag equals
        // "1". It runs after the positioning above, so the final order is the mirrored result.
        boolean reverseTabs = RemoteConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_REVERSE_TAB());
        if(reverseTabs){
            Collections.reverse(exams);
        }

        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.pager);
        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), 1);
        for (QuizExam s : (ArrayList<QuizExam>) exams) {
            // The page's courseId and emptyLabel come from the entry's category and title.
            if (s.getCategory() != -1) {
                int categoryId = s.getCategory();
                String categoryName = s.getExam();
                JobNotificationFragment jobNotificationFragment = new JobNotificationFragment();
                jobNotificationFragment.courseId = categoryId;
                jobNotificationFragment.emptyLabel = categoryName;
                pagerAdapter.addFragment(jobNotificationFragment, s.getExam());
                fragments.add(jobNotificationFragment);
            } else {
                StudyMaterialFragment2 studyMaterialFragment2 = new StudyMaterialFragment2();
                pagerAdapter.addFragment(studyMaterialFragment2, s.getExam());
                fragments.add(studyMaterialFragment2);
            }
        }
        // With a single page, the tab strip is hidden.
        if (exams.size() == 1) {
            binding.tabs.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
        }
        // Three or fewer pages use TabLayout fixed mode (1); more pages use scrollable mode (0).
        if (pagerAdapter.getCount() <= 3) {
            ((TabLayout) binding.tabs).setTabMode(1);
        } else {
            ((TabLayout) binding.tabs).setTabMode(0);
        }
        ((ViewPager) binding.pager).setOffscreenPageLimit(exams.size());
        ((ViewPager) binding.pager).setAdapter(pagerAdapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The id variable tracks which required view is being looked up, so the exception can name
        // the first one that is missing.
        View view = inflater.inflate(R.layout.fragment_jobs_category, null, false);
        int id = R.id.jobs_heading;
        TextView heading = (TextView) ViewBindings.findChildViewById(view, R.id.jobs_heading);
        if (heading != null) {
            id = R.id.jobs_pager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.jobs_pager);
            if (pager != null) {
                id = R.id.jobs_tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.jobs_tabs);
                if (tabs != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new FolderContentsBinding(root, heading, pager, tabs, 3);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
