/*
 * Shows quiz titles for one exam in a RecyclerView and loads them ten at a time as the user
 * scrolls. onViewCreated resolves the exam and view model, builds the adapter and requests the
 * first page. After that, the scroll listener requests later pages by raising startIndex. The
 * listener and both observe methods share the isLoading and isLast flags: a scroll fetch appends a
 * null entry, its response removes it and appends the data, and an empty page from offset 20
 * onward stops paging. As the adapter's QuizListener, it also records a lead for an attempted quiz
 * and saves the chosen quiz as JSON for QuizOverviewFragment.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizListAdapter;
import com.tornevo.core.listener.QuizListener;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.repository.QuizRepository;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.tornevo.core.viewmodel.QuizCategoryViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuizListFragment extends Fragment implements QuizListener {

    private final String TAG = QuizListFragment.class.getSimpleName();
    private QuizCategoryViewModel viewModel;
    private LeadsViewModel leadsViewModel;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private RecyclerView quizRecycler;
    private QuizListFragment quizListFragment;
    private String exam;
    private List<QuizTitleModel> quizList;
    /**
     * Offset sent with each fetch. It starts at 0 and grows by 10 per scroll-triggered page, so
     * pages are requested at 0, 10, 20 and so on.
     */
    private int startIndex = 0;
    /**
     * True from when a scroll fetch starts until its response arrives. It blocks further page
     * requests and tells the observers to remove the appended null entry.
     */
    boolean isLoading = false;
    /**
     * Set once an empty page comes back past offset 10; after that the scroll listener never
     * requests more.
     */
    boolean isLast = false;
    /**
     * -1 means no container was given, and the adapter then gets R.id.dq_fragment_container.
     */
    int containerId = -1;
    @Inject
    QuizRepository repository;

    public QuizListFragment() {
        // Required empty public constructor
    }

    /**
     * Lets a host hand over an existing view model, so onViewCreated neither injects nor creates
     * one; quizList is not assigned on this path.
     */
    public QuizListFragment(String exam, QuizCategoryViewModel viewModel, int containerId) {
        this.exam = exam;
        this.viewModel = viewModel;
        this.containerId = containerId;
    }

    /**
     * Only this path gives quizList an empty list. exam is both stored in the arguments, so it can
     * be read back after recreation, and set directly for the first creation.
     */
    public static QuizListFragment newInstance(String exam, QuizTitlesResponseModel quizTitleModels) {
        QuizListFragment fragment = new QuizListFragment();
        Bundle args = new Bundle();
        args.putString("exam", exam);
        args.putSerializable("serialize", quizTitleModels);
        fragment.setArguments(args);
        fragment.exam = exam;
        fragment.quizList = new ArrayList<>();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields set by a constructor or newInstance are lost when the system recreates the
        // fragment, but the arguments survive, so exam is restored from them.
        if (exam == null && getArguments() != null) {
            exam = getArguments().getString("exam");
        }
        sharedpreferences = AppUtil.getAppPreferences(getActivity());
        editor = sharedpreferences.edit();
        leadsViewModel = ViewModelProviders.of(this).get(LeadsViewModel.class);
        quizListFragment = this;
        // Without a view model from the constructor, the repository is injected first because Init
        // needs it.
        if (viewModel == null) {
            ((Appx) getContext().getApplicationContext()).getQuizComponent().inject(this);
            viewModel = ViewModelProviders.of(this).get(QuizCategoryViewModel.class);
            viewModel.Init(repository);
        }
        quizRecycler = view.findViewById(R.id.quiz_list_recycler);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        QuizListAdapter quizCategoryAdapter = new QuizListAdapter(getContext(), quizListFragment, quizList, containerId == -1 ? R.id.dq_fragment_container : containerId);
        quizRecycler.setLayoutManager(horizontalLayoutManager);
        quizRecycler.setAdapter(quizCategoryAdapter);
        // Only the first page is requested here. With exam "latest" in any letter case, the
        // latest-quiz source is used and no exam is sent.
        if (exam != null && viewModel != null) {
            if(exam.toLowerCase().equals("latest")) {
                ObserveLatestListFetch();
            } else {
                ObserveViewModelListFetch();
            }
        }
        initScrollingListener();
    }

    void initScrollingListener() {
        quizRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    if (!isLast) {
                        // Fires when the last item is fully in view; e.g. with 10 items, position
                        // 9 becoming fully visible triggers a fetch at startIndex 10.
                        if (manager != null && manager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                            startIndex += 10;
                            ((QuizListAdapter) quizRecycler.getAdapter()).AddList(null);
                            if (exam.toLowerCase().equals("latest")) {
                                ObserveLatestListFetch();
                            } else {
                                ObserveViewModelListFetch();
                            }
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    void ObserveViewModelListFetch() {
        viewModel.getQuizTitles(startIndex, exam).observe(this, new Observer<QuizTitlesResponseModel>() {
            @Override
            public void onChanged(QuizTitlesResponseModel quizTitleResponseModel) {
                // Removes the entry added by the scroll listener. On the first page isLoading is
                // false, so nothing is removed.
                if (isLoading) {
                    ((QuizListAdapter) quizRecycler.getAdapter()).RemoveItem();
                    isLoading = false;
                }
                if (quizTitleResponseModel != null && quizTitleResponseModel.getData() != null && quizTitleResponseModel.getData().size() > 0) {
                    ((QuizListAdapter) quizRecycler.getAdapter()).AddList(quizTitleResponseModel.getData());
                } else {
                    // An empty page ends paging only past offset 10: an empty result at offset 0
                    // or 10 leaves isLast false, while one at 20 sets it.
                    if (startIndex > 10) {
                        isLast = true;
                    }
                }
            }
        });
    }

    void ObserveLatestListFetch() {
        // Same handling as ObserveViewModelListFetch, but for the latest-quiz source, which takes
        // only the offset.
        viewModel.getLatestQuiz(startIndex).observe(this, new Observer<QuizTitlesResponseModel>() {
            @Override
            public void onChanged(QuizTitlesResponseModel quizTitleResponseModel) {
                if (isLoading) {
                    ((QuizListAdapter) quizRecycler.getAdapter()).RemoveItem();
                    isLoading = false;
                }
                if (quizTitleResponseModel != null && quizTitleResponseModel.getData() != null && quizTitleResponseModel.getData().size() > 0) {
                    ((QuizListAdapter) quizRecycler.getAdapter()).AddList(quizTitleResponseModel.getData());
                } else {
                    if (startIndex > 10) {
                        isLast = true;
                    }
                }
            }
        });
    }

    @Override
    public void insertLead(QuizTitleModel model) {
        // The model id must parse as an int, otherwise Integer.parseInt throws
        // NumberFormatException.
        leadsViewModel.insertLead(Integer.parseInt(model.getId()), 5, "Attempted");
    }

    @Override
    public void setCurrentQuizModel(QuizTitleModel model) { // Required in QuizOverviewFragment
        // commit writes synchronously, so the JSON is stored before QuizOverviewFragment.getQuiz
        // reads it back under the same key.
        editor.putString("CURRENT_QUIZ_MODEL", new Gson().toJson(model));
        editor.commit();
    }

}
