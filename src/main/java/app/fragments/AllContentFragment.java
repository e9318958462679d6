/*
 * Loads the subjects of one course through RecordedViewModel and shows them in a three-column
 * grid, or shows an empty-state text when there are none. onViewCreated wires the views, creates
 * the view model and makes the first request. The view model then reports back through this
 * RecordedVideoListener: showRefreshing drives the pull spinner and onStudyModelsLoaded fills the
 * list. Only these two callbacks act on this tab.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SubjectAdapter;
import app.callback.PermissionResultDispatcher;
import app.util.AppUtils;
import app.view.RecordedVideoListener;

import com.bharticoncept.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

/**
 * The "All" tab of a bought course: every subject of the course (argument "courseid"), from the
 * recorded classes' view model. A pull reloads it (PermissionResultDispatcher 24).
 */
public class AllContentFragment extends BasePaymentFragment implements RecordedVideoListener, SubjectAdapter.SubjectListener {
    public static final int DEFAULT_TAB = 0;

    public String courseId;
    public RecordedViewModel recordedViewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, or no value under the key, courseId stays null and is still passed to
        // the view model.
        courseId = getArguments() != null ? getArguments().getString("courseid") : null;
        refreshLayout = view.findViewById(R.id.all_content_refresh);
        recyclerView = view.findViewById(R.id.all_content_list);
        emptyText = view.findViewById(R.id.all_content_empty);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The view model is scoped to this fragment, so each instance of the tab gets its own.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        refreshLayout.setOnRefreshListener(new PermissionResultDispatcher(this, 24));
        reloadContent();
    }

    /** Asks for the course's subjects again. */
    public void reloadContent() {
        // First runs at the end of onViewCreated, after the view model and views exist. It needs
        // both, because its results land on emptyText, recyclerView and refreshLayout.
        recordedViewModel.getCourseSubjects(courseId, this);
    }

    @Override
    public void onStudyModelsLoaded(List<MyCourseStudyModel> subjects) {
        boolean empty = AppUtils.isListEmpty(subjects);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A new SubjectAdapter replaces the old one only for a non-empty result; after an empty
        // one the previous adapter stays in place, but the list is hidden.
        if (!empty) {
            recyclerView.setAdapter(new SubjectAdapter(getActivity(), subjects, this));
        }
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> topics) {
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> concepts) {
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> records) {
    }
}
