/*
 * Shows daily-quiz exams as ViewPager tabs, with a leading "Latest" tab and then one
 * QuizListFragment per exam. onCreateView binds the layout into a ListItemBinding, including a
 * FolderCourseLayoutBinding for the no-data layout. onViewCreated sets the heading, links the tabs
 * to the pager and asks QuizMainViewModel for exams, passing this fragment as the QuizListView.
 * onExamsLoaded switches between the main and no-data layouts and builds the pager adapter. Every
 * page fragment created is kept in fragments so onDestroy can remove it from the child fragment
 * manager.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import layouts.FolderCourseLayoutBinding;
import app.listeners.FragmentTabAdapter;
import app.ui.binding.ListItemBinding;
import app.util.AppUtils;
import app.view.QuizListView;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class QuizCategoryFragment extends BasePaymentFragment implements QuizListView {

    public ListItemBinding binding;
    /**
     * A null or empty title falls back to "Daily Quiz".
     */
    public String title;
    /**
     * Each onExamsLoaded call appends to this list, and onDestroy removes every fragment it holds.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Fragments are recreated through their public no-argument constructor, which leaves title
     * null.
     */
    public QuizCategoryFragment(){}

    public QuizCategoryFragment(String title){this.title = title;}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_category, null, false);
        int i = R.id.main_layout;
        LinearLayout listView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (listView != null) {
            i = R.id.no_data_layout;
            View folderCourseLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (folderCourseLayout != null) {
                // The included no-data layout gets its own binding so its root and empty text can
                // be reached.
                FolderCourseLayoutBinding listModel = FolderCourseLayoutBinding.bind(folderCourseLayout);
                i = R.id.quiz_heading;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (titleView != null) {
                    i = R.id.quiz_pager;
                    ViewPager fourthView = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (fourthView != null) {
                        i = R.id.quiz_tabs;
                        TabLayout extraView = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (extraView != null) {
                            binding = new ListItemBinding((LinearLayout) view, listView, listModel, titleView, fourthView, extraView, 6);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuizMainViewModel viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        ((TextView)binding.titleView).setText(AppUtils.isNullOrEmpty(title) ? "Daily Quiz" : title);

        ((TabLayout) binding.extraView).setupWithViewPager((ViewPager) binding.fourthView);

        // The exams come back through onExamsLoaded.
        viewModel.getQuizExams(this);
    }

    @Override
    public void onExamsLoaded(List<? extends QuizExam> examList) {
        // A single flag drives both layouts, so exactly one of them is visible.
        boolean isEmpty = AppUtils.isListEmpty(examList);

        ((LinearLayout) binding.listView).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((FolderCourseLayoutBinding) binding.actionView).getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) ((FolderCourseLayoutBinding) binding.actionView).emptyText).setText(AppUtils.getAppString(R.string.no_quiz_available));

        // getChildFragmentManager throws IllegalStateException when the fragment is not attached,
        // so pages are built only while isAdded() is true.
        if (!AppUtils.isListEmpty(examList) && isAdded()) {
            // With this behaviour only the visible page is resumed; the others stay started.
            FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // "Latest" is always the first tab, whatever the exam list holds.
            QuizListFragment latestFragment = QuizListFragment.newInstance("Latest");
            adapter.addFragment(latestFragment, "Latest");
            fragments.add(latestFragment);

            // Exams about current affairs get no tab of their own
            for (QuizExam examModel : examList) {
                // The name is lowercased first, so "Current Affairs" and "CURRENT GK" are both
                // skipped.
                if (examModel.getExam().toLowerCase().contains("current"))
                    continue;
                QuizListFragment fragment = QuizListFragment.newInstance(examModel.getExam());
                Timber.e(examModel.getExam());
                adapter.addFragment(fragment, examModel.getExam());
                fragments.add(fragment);
            }

            // The count includes "Latest": Latest plus two exams gives 3 and fixed tabs, while a
            // fourth tab makes them scrollable.
            if (adapter.getCount() <= 3)
                ((TabLayout) binding.extraView).setTabMode(TabLayout.MODE_FIXED);
            else
                ((TabLayout) binding.extraView).setTabMode(TabLayout.MODE_SCROLLABLE);

            ((ViewPager) binding.fourthView).setOffscreenPageLimit(adapter.getCount());
            ((ViewPager) binding.fourthView).setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each page is removed in its own transaction; commitAllowingStateLoss does not throw once
        // state has been saved, which plain commit would do this late.
        for (Fragment fragment : fragments) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onQuizTitlesLoaded(List<? extends QuizTitleModel> titles) {

    }

    @Override
    public void appendQuizTitles(List<? extends QuizTitleModel> titles) {

    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel title) {

    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitleModel) {

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
