/*
 * Loads the subjects of a course into a three-column grid and, once a subject's topics and
 * concepts are fetched, navigates to the topic, concept or recorded-video screen. The arguments
 * read in onCreateView supply courseId and the purchase flag. onViewCreated shows a waiting
 * message and asks RecordedViewModel for the subjects, and repeats that request on every
 * swipe-to-refresh. The view model reports back through the RecordedVideoListener methods here,
 * which switch visibility among the grid, the no-data text and the no-internet text. The ids held
 * in courseId, subjectId and topicId travel as intent extras to whichever screen is opened.
 */
package app.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.bharticoncept.R;

import java.util.List;

import app.adapter.SubjectAdapter;
import app.util.AppUtils;
import app.view.RecordedVideoListener;

public class MyCourseStudyFragment extends BasePaymentFragment implements RecordedVideoListener, SubjectAdapter.SubjectListener {

    public TextView noDataText, noInternetText, titleText;
    public RecyclerView recyclerView;
    public FragmentActivity hostActivity;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Shared state carried into the navigation intents. topicId is assigned only when a subject
     * has exactly one topic.
     */
    public String courseId, subjectId, topicId, purchased;
    public Resources resources;
    public RecordedViewModel recordedViewModel;
    public SubjectAdapter adapter;

    public MyCourseStudyFragment() {
        // Required empty public constructor
    }

    // ---------------- UI Lifecycle ----------------

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments() must be non-null here, otherwise this line throws NullPointerException. A
        // missing key only yields a null string.
        courseId = getArguments().getString("courseid");
        purchased = getArguments().getString("isPurchased");
        return inflater.inflate(R.layout.studymycoursefragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        resources = hostActivity.getResources();

        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        titleText = view.findViewById(com.razorpay.R.id.title);

        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        titleText.setVisibility(View.VISIBLE);
        refreshLayout = view.findViewById(R.id.ebookRefresh);

        // Initial state
        noDataText.setText(getActivity().getResources().getString(R.string.please_wait_));
        titleText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);

        recordedViewModel.getCourseSubjects(courseId, this);
        // Each refresh repeats the same subject request, so a non-empty result installs a fresh
        // adapter again.
        refreshLayout.setOnRefreshListener(() -> recordedViewModel.getCourseSubjects(courseId, this));
    }

    // ---------------- Data Handling ----------------

    @Override
    public final void onStudyModelsLoaded(List<MyCourseStudyModel> subjects) {
        // A new SubjectAdapter is created on every non-empty result instead of updating the old
        // one. An empty or null list shows the no-data message instead.
        if (!AppUtils.isListEmpty(subjects)) {
            adapter = new SubjectAdapter(getActivity(), subjects, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataText.setText(resources.getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public final void onWarning(String warning) {
        // Stops the refresh spinner first, so a failed pull-to-refresh stops spinning, then leaves
        // only the warning text visible.
        refreshLayout.setRefreshing(false);
        noInternetText.setText(warning);
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onTopicsLoaded(List<AllTopicModel> topics) {
        try {
            if (!AppUtils.isListEmpty(topics)) {
                // A single topic skips the topic screen: its id is stored and its concepts are
                // requested directly, and the flow continues in onConceptsLoaded. Two or more
                // topics, or none, open the topic list. For example, three topics open
                // PaidCourseTopicActivity, while one topic leads to getAllConcepts.
                if (topics.size() == 1) {
                    topicId = topics.get(0).getTopicid();
                    recordedViewModel.getAllConcepts(courseId, subjectId, topics.get(0).getTopicid(), this);
                } else {
                    openTopicScreen();
                }
            } else {
                openTopicScreen();
            }
        } catch (Exception e) {
            // Any exception while inspecting the list falls back to the topic screen, so the tap
            // still navigates.
            e.printStackTrace();
            openTopicScreen();
        }
    }

    @Override
    public final void onConceptsLoaded(List<AllConceptModel> concepts) {
        try {
            if (!AppUtils.isListEmpty(concepts)) {
                // Exactly one concept, or an empty or null list, goes straight to the recorded
                // videos; several concepts open the concept list first. An exception also falls
                // back to the record screen.
                if (concepts.size() == 1) {
                    openRecordScreen();
                } else {
                    openConceptScreen();
                }
            } else {
                openRecordScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openRecordScreen();
        }
    }

    @Override
    public final void showRecords(List<AllRecordModel> records) {
        // not used here
    }

    @Override
    public final void onRecordsUpdated(List<AllRecordModel> records) {
        // not used here
    }

    // ---------------- Navigation ----------------

    public final void openConceptScreen() {
        // Each screen receives the ids and the purchase flag under the same courseid and
        // isPurchased keys that onCreateView reads.
        Intent intent = new Intent(hostActivity, PaidCourseConceptActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", purchased);
        hostActivity.startActivity(intent);
    }

    public final void openRecordScreen() {
        Intent intent = new Intent(hostActivity, PaidCourseRecordActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", purchased);
        hostActivity.startActivity(intent);
    }

    public final void openTopicScreen() {
        // Unlike the other two screens, this one is sent no topicid extra.
        Intent intent = new Intent(hostActivity, PaidCourseTopicActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("isPurchased", purchased);
        hostActivity.startActivity(intent);
    }
}
