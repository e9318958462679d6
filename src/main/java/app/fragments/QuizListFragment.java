/*
 * Lists quiz titles for one exam, pages more in as the user scrolls, and opens a chosen quiz in a
 * fragment container. The exam and an optional container id come from a constructor or newInstance
 * and are kept in the arguments. onViewCreated restores them when needed, requests the first page
 * from QuizMainViewModel and adds a scroll listener that requests the next page near the end of
 * the list. The view model reports back through onQuizTitlesLoaded and appendQuizTitles, which
 * clear the loading state and hand the titles to QuizAdapter. An exam of "latest", in any letter
 * case, uses the latest-quiz request instead of the per-exam one.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.QuizAdapter;
import sheets.BottomSheetCourseBinding;
import layouts.FolderCourseLayoutBinding;
import com.tornevo.core.utils.FragmentHelper;
import app.util.AppUtils;
import app.view.QuizListView;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bharticoncept.R;
import com.google.gson.Gson;

import java.util.List;

public class QuizListFragment extends BasePaymentFragment implements QuizListView, QuizAdapter.QuizTitleListener {

    /**
     * -1 means no container was given; openQuiz then falls back to dq_fragment_container.
     */
    public int containerId = -1;

    /**
     * True while a next-page request is pending; it stops further scroll events from adding
     * another loading row or request.
     */
    public boolean loadingMore = false;

    public BottomSheetCourseBinding binding;

    public QuizMainViewModel viewModel;

    public QuizAdapter adapter;

    public String exam;

    public FragmentActivity activity;
    public QuizListFragment self;

    /**
     * Used when embedding in a given container; the exam is fixed to "current affairs". Both are
     * kept as arguments too, so a recreated tab reads them back.
     */
    public QuizListFragment(int containerId) {
        super();
        this.exam = "current affairs";
        this.containerId = containerId;
        Bundle args = new Bundle();
        args.putString("exam", exam);
        args.putInt("containerId", containerId);
        setArguments(args);
    }

    public QuizListFragment() {
    }

    /**
     * Leaves containerId at -1, so quizzes opened from this instance go to dq_fragment_container.
     */
    public static QuizListFragment newInstance(String exam) {
        QuizListFragment fragment = new QuizListFragment();
        Bundle args = new Bundle();
        args.putString("exam", exam);
        // The serializable argument is stored as null, and the exam is also set directly on the
        // field; after recreation it is restored from the "exam" argument.
        args.putSerializable("serialize", null);
        fragment.setArguments(args);
        fragment.exam = exam;
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_list, null, false);
        // missingId starts at the no-data layout and changes to the recycler id only after the
        // first view is found, so the exception names whichever view was absent.
        int missingId = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            FolderCourseLayoutBinding noDataBinding = FolderCourseLayoutBinding.bind(noDataView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                return (binding = new BottomSheetCourseBinding((LinearLayout) view, noDataBinding, recyclerView, 8)).getRoot();
            }
            missingId = R.id.quiz_list_recycler;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        // The arguments are read only when exam is null, as after recreation through the
        // no-argument constructor; containerId keeps -1 when that argument is absent, as in
        // newInstance.
        if (exam == null && getArguments() != null) {
            exam = getArguments().getString("exam");
            containerId = getArguments().getInt("containerId", containerId);
        }

        this.self = this;
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        adapter = new QuizAdapter(self, this);

        ((RecyclerView) binding.quizListRecycler).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.quizListRecycler).setAdapter(adapter);

        // The first page starts at offset 0; with a null exam nothing is requested.
        if (exam != null) {
            if (exam.equalsIgnoreCase("latest"))
                viewModel.getLatestQuiz(0, this);
            else
                viewModel.getQuizTitles(0, exam, this);
        }

        ((RecyclerView) binding.quizListRecycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (AppUtils.isNearEnd((RecyclerView) binding.quizListRecycler)) {
                    if (!loadingMore) {
                        // A null item shows the loading row while the next page is fetched.
                        adapter.items.add(null);
                        // The insert is reported at the new last position, the placeholder's
                        // index.
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        loadingMore = true;
                        // The offset leaves out the placeholder: with 20 titles shown, the null
                        // row makes the count 21 and the request starts from 20.
                        if (exam.equalsIgnoreCase("Latest"))
                            viewModel.getLatestQuiz(adapter.getItemCount() - 1, self);
                        else
                            viewModel.getQuizTitles(adapter.getItemCount() - 1, exam, self);
                    }
                }
            }
        });
    }

    @Override
    public final void onQuizClicked(QuizTitleModel model) {
        // Saves an "Attempted" lead of type 5 for the quiz; Integer.parseInt throws if the id is
        // not numeric.
        saveLead("Attempted", 5, Integer.parseInt(model.getId()));
    }

    @Override
    public final void openQuiz(QuizTitleModel model) {
        // A quiz opens in the same container this list uses, or in dq_fragment_container when none
        // was given, under the tag "QuizFragment".
        int dynamicContainerId = containerId == -1 ? R.id.dq_fragment_container : containerId;
        FragmentHelper.ReplaceFragment(activity, dynamicContainerId, new QuizQuestionFragment(model, dynamicContainerId,false), "QuizFragment");
    }

    @Override
    public final void onExamsLoaded(List<? extends QuizExam> exams) {

    }

    public final void showEmptyState(boolean isEmpty) {
        // Also resets the empty-state text to the no-quiz string each time it runs.
        binding.quizListRecycler.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((FolderCourseLayoutBinding) binding.noDataLayout).getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) ((FolderCourseLayoutBinding) binding.noDataLayout).emptyText).setText(AppUtils.getAppString(R.string.no_quiz_available));
    }

    @Override
    public final void onQuizTitlesLoaded(List<? extends QuizTitleModel> quizTitles) {
        // The empty state shows only when the reply is empty and the adapter holds nothing, so an
        // empty later page leaves earlier titles visible; the count is taken before clear() runs.
        showEmptyState(AppUtils.isListEmpty(quizTitles) && adapter.getItemCount() == 0);

        // When a next-page load was pending, clear() runs before the new titles are set, and
        // loadingMore is reset so the next scroll can request another page.
        if (this.loadingMore) {
            adapter.clear();
            this.loadingMore = false;
        }
        adapter.setItems((List) quizTitles);
    }

    @Override
    public final void appendQuizTitles(List<? extends QuizTitleModel> quizTitles) {
        showEmptyState(AppUtils.isListEmpty(quizTitles) && adapter.getItemCount() == 0);
        if (loadingMore) {
            adapter.clear();
            this.loadingMore = false;
        }
        // Unlike onQuizTitlesLoaded, a null list is skipped here rather than passed to setItems.
        if (quizTitles != null)
            adapter.setItems((List) quizTitles);
    }

    @Override
    public final void saveCurrentQuiz(QuizTitleModel model) {
        // Stores the quiz as JSON under CURRENT_QUIZ_MODEL, replacing any earlier value.
        preferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(model)).apply();
    }
}
