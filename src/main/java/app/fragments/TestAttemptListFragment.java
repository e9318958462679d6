/*
 * Shows a test's questions grouped by section in a SectionOverviewAdapter. A caller picks one of
 * two constructors: per-question maps with an AttemptType, or combined maps without one. A null
 * attemptType selects the combined mode everywhere. onViewCreated filters the chosen maps into
 * group names, per-group lists and a parallel count list, and setupAdapter hands them to the
 * adapter. onResume scrolls back to the top and collapses the section the adapter tracks.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SectionOverviewAdapter;
import app.view.TestQuestionListener;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TestAttemptListFragment extends BasePaymentFragment {

    public SectionOverviewAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<String> groupNames;
    public LinkedHashMap<String, List<TestQuestionModel>> modelsByGroup;
    public LinkedHashMap<String, List<TestQuestionModel>> solutionsByGroup;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedByGroup;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> solutionCombinedByGroup;
    /**
     * Parallel to groupNames: index i holds countMap's value for groupNames[i], or null when
     * countMap has no such key.
     */
    public ArrayList<Integer> countList;
    public AttemptType attemptType;
    public LinkedHashMap<String, List<TestQuestionModel>> questionMap;
    public LinkedHashMap<String, List<TestQuestionModel>> solutionMap;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedMap;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> solutionCombinedMap;
    public TestQuestionListener callback;
    public LinkedHashMap<String, Integer> countMap;
    public TestAttemptListFragment owner;

    /**
     * Used when the system re-creates the fragment. All maps and attemptType stay null, so
     * onViewCreated takes the combined branch with no data and the adapter gets no groups.
     */
    public TestAttemptListFragment() {
    }

    public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionModel>> questionMap, LinkedHashMap<String, List<TestQuestionModel>> solutionMap, AttemptType attemptType, TestQuestionListener callback, LinkedHashMap<String, Integer> countMap) {
        this.attemptType = attemptType;
        this.questionMap = questionMap;
        this.solutionMap = solutionMap;
        this.callback = callback;
        // countMap is copied into a new map, so later changes to the caller's map do not reach
        // this fragment; the question and solution maps are kept by reference.
        this.countMap = new LinkedHashMap<>(countMap);
    }

    public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedMap, LinkedHashMap<String, List<TestQuestionCombinedModel>> solutionCombinedMap, TestQuestionListener callback, LinkedHashMap<String, Integer> countMap) {
        this.combinedMap = combinedMap;
        this.solutionCombinedMap = solutionCombinedMap;
        this.callback = callback;
        this.countMap = new LinkedHashMap<>(countMap);
    }

    /**
     * Reads the solution-language switch from the inherited preferences, giving false when it is
     * unset.
     */
    public boolean isChangeSolutionLanguage() {
        return preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        owner = this;
        recyclerView = view.findViewById(R.id.lvExp);
        // The filtered collections are rebuilt on every view creation, so a view re-created from
        // the back stack starts again from the stored maps.
        groupNames = new ArrayList<>();
        countList = new ArrayList<>();
        modelsByGroup = new LinkedHashMap<>();
        solutionsByGroup = new LinkedHashMap<>();
        combinedByGroup = new LinkedHashMap<>();
        solutionCombinedByGroup = new LinkedHashMap<>();
        if (attemptType != null) {
            if (questionMap != null) {
                for (Map.Entry<String, List<TestQuestionModel>> entry : questionMap.entrySet()) {
                    String key = entry.getKey();
                    List<TestQuestionModel> value = entry.getValue();
                    // Groups with a null name or no questions are dropped. For example,
                    // {A:[q1,q2], B:[], C:[q3]} gives groupNames [A, C] in insertion order and
                    // countList [countMap[A], countMap[C]].
                    if (key != null && !value.isEmpty()) {
                        groupNames.add(key);
                        modelsByGroup.put(key, value);
                        countList.add(countMap.get(key));
                    }
                }
            }
            if (solutionMap != null) {
                for (Map.Entry<String, List<TestQuestionModel>> entry : solutionMap.entrySet()) {
                    String key = entry.getKey();
                    List<TestQuestionModel> value = entry.getValue();
                    if (key != null && !value.isEmpty()) {
                        // Solutions are filtered the same way but add no group names or counts;
                        // the group list comes only from the question map.
                        solutionsByGroup.put(key, value);
                    }
                }
            }
        } else {
            if (combinedMap != null) {
                for (Map.Entry<String, List<TestQuestionCombinedModel>> entry : combinedMap.entrySet()) {
                    String key = entry.getKey();
                    List<TestQuestionCombinedModel> value = entry.getValue();
                    if (key != null && !value.isEmpty()) {
                        groupNames.add(key);
                        combinedByGroup.put(key, value);
                        countList.add(countMap.get(key));
                    }
                }
            }
            if (solutionCombinedMap != null) {
                for (Map.Entry<String, List<TestQuestionCombinedModel>> entry : solutionCombinedMap.entrySet()) {
                    String key = entry.getKey();
                    List<TestQuestionCombinedModel> value = entry.getValue();
                    if (key != null && !value.isEmpty()) {
                        solutionCombinedByGroup.put(key, value);
                    }
                }
            }
        }
        setupAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            // Scrolls the outer list to the top, then uses the header holder kept by the adapter
            // to reset its inner question list to the top and hide it, so each return shows the
            // section collapsed.
            SectionOverviewAdapter.SectionHeaderHolder holder = ((SectionOverviewAdapter) recyclerView.getAdapter()).holder;
            if (holder != null) {
                holder.questionsRecycler.scrollToPosition(0);
                holder.questionsRecycler.setVisibility(View.GONE);
            }
        }
    }

    public void setupAdapter() {
        // Same mode choice as onViewCreated: per-question models with attemptType, otherwise the
        // combined models; owner passes this fragment to the adapter.
        if (attemptType != null) {
            adapter = new SectionOverviewAdapter(getContext(), owner, groupNames, modelsByGroup, solutionsByGroup, attemptType, callback, countList);
        } else {
            adapter = new SectionOverviewAdapter(getContext(), owner, groupNames, combinedByGroup, solutionCombinedByGroup, callback, countList);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
