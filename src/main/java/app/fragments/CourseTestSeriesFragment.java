/*
 * Shows the test series of one course in a pull-to-refresh list and sends a tapped series on to a
 * subject screen or a test list. onCreateView builds the ListModel binding. onViewCreated then
 * reads the course arguments, attaches the adapter and asks TestSeriesViewModel to fetch by
 * course, passing this fragment to receive the results. showCourses and showEmpty switch between
 * the list and the no-network layout. A tap goes through onItemClick, which stores the selection
 * in the view model and requests that series' subjects. openSubjectOrTest picks the next screen by
 * how many subjects come back. binding, adapter and viewModel must be set before any of these
 * callbacks run, or the guards throw.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.adapter.CourseTestSeriesAdapter;
import app.callback.RefreshListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.view.CourseTestSeriesView;
import app.view.SubjectSelectionListener;
import lists.ListModel;
import app.logging.Logger;
import androidx.viewbinding.ViewBindings;

public final class CourseTestSeriesFragment extends BasePaymentFragment
        implements CourseTestSeriesView, CourseTestSeriesAdapter.TestSeriesClickListener, SubjectSelectionListener {

    /**
     * Created in onViewCreated and scoped to this fragment. It holds the selected series between
     * onItemClick and the next screen.
     */
    public TestSeriesViewModel viewModel;
    public ListModel binding;
    public CourseTestSeriesAdapter adapter;
    public LinkedHashMap cachedItems = new LinkedHashMap();
    /**
     * Comes from the "courseid" argument. It becomes "-1" only when reading the arguments throws,
     * and is null when the bundle exists but lacks the key.
     */
    public String courseId;
    /**
     * The raw "isPurchased" string, forwarded unchanged as an extra to NewTestTitleActivity.
     */
    public String purchaseStatus;
    /**
     * Defaults to false when the key is absent, and is passed to the course fetch.
     */
    public boolean isFolderCourse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container here.
        View view = inflater.inflate(com.bharticoncept.R.layout.course_test_series_layout, null, false);
        // i always holds the id being looked up. If a lookup fails, the exception below names that
        // first missing view.
        int i = com.bharticoncept.R.id.no_network_layout;
        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.bharticoncept.R.id.no_network_layout);
        if (noNetworkLayout != null) {
            i = com.bharticoncept.R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, com.bharticoncept.R.id.swipe_refresh);
            if (swipeRefresh != null) {
                i = com.bharticoncept.R.id.test_series_recycler;
                RecyclerView testSeriesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, com.bharticoncept.R.id.test_series_recycler);
                if (testSeriesRecycler != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    // From here on, the fragment reaches the RecyclerView, the refresh layout and
                    // the no-network layout through this binding.
                    this.binding = new ListModel(root, noNetworkLayout, swipeRefresh, testSeriesRecycler, 3);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without swipe_refresh
        // fails here with that resource's name in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // requireArguments throws when the fragment has no argument bundle, and the catch
            // handles that. A missing key only yields null and does not throw.
            this.courseId = requireArguments().getString("courseid");
            requireArguments().getString("testid");
            this.purchaseStatus = requireArguments().getString("isPurchased");
            this.isFolderCourse = requireArguments().getBoolean("isFolderCourse", false);
        } catch (Exception e) {
            Logger.error(e);
            // Only courseId gets a fallback. purchaseStatus and isFolderCourse keep whatever was
            // assigned before the throw, for example null and false if the first requireArguments
            // call failed.
            this.courseId = "-1";
        }
        // ViewModelProvider(this) scopes the view model to this fragment, not to the host
        // activity.
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The adapter is stored in the field before the fetch starts, so showCourses can fill it
        // when results arrive.
        CourseTestSeriesAdapter courseTestSeriesAdapter = this.adapter = new CourseTestSeriesAdapter(this, this);
        ListModel listModel = this.binding;
        // A Kotlin lateinit-style guard: it throws UninitializedPropertyAccessException if binding
        // is unset. The following throw null is unreachable and only satisfies flow analysis.
        if (listModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) listModel.recyclerView).setAdapter(courseTestSeriesAdapter);
        ListModel listModel2 = this.binding;
        if (listModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) listModel2.recyclerView).setHasFixedSize(true);
        ListModel listModel3 = this.binding;
        if (listModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) listModel3.recyclerView).setLayoutManager(new LinearLayoutManager(context));
        TestSeriesViewModel testSeriesViewModel = this.viewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Runs only after the adapter and layout manager are attached, so a quick result finds the
        // list ready. The fragment passes itself as the receiver of the results.
        testSeriesViewModel.fetchTestSeriesByCourseID(this, this.courseId, this.isFolderCourse);
        ListModel listModel4 = this.binding;
        // A pull on the list starts the spinner, and showCourses and showEmpty stop it.
        if (listModel4 != null) {
            ((SwipeRefreshLayout) listModel4.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 12));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void showCourses(List<CourseTestSeriesDataModel> list) {
        // A null list throws here before any view changes.
        Intrinsics.checkNotNullParameter(list, "list");
        ListModel listModel = this.binding;
        if (listModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reverses what showEmpty does: the list becomes visible and the no-network layout is
        // hidden.
        listModel.noNetworkLayout.setVisibility(View.GONE);
        listModel.recyclerView.setVisibility(View.VISIBLE);
        ListModel listModel2 = this.binding;
        if (listModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) listModel2.swipeRefresh).setRefreshing(false);
        CourseTestSeriesAdapter courseTestSeriesAdapter = this.adapter;
        if (courseTestSeriesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Clearing before adding replaces the adapter contents, so a refresh shows each item once
        // instead of appending a second copy. An empty list leaves a visible but empty list, not
        // the showEmpty state.
        courseTestSeriesAdapter.adapterList.clear();
        courseTestSeriesAdapter.notifyDataSetChanged();
        CourseTestSeriesAdapter courseTestSeriesAdapter2 = this.adapter;
        if (courseTestSeriesAdapter2 != null) {
            Objects.requireNonNull(courseTestSeriesAdapter2);
            courseTestSeriesAdapter2.adapterList.addAll(list);
            courseTestSeriesAdapter2.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onItemClick(CourseTestSeriesDataModel model) {
        TestSeriesViewModel testSeriesViewModel = this.viewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The selection is stored before the subject fetch, so it is already in the view model
        // when the subject result is handled.
        testSeriesViewModel.setSelectedCourseTestSeries(model);
        TestSeriesViewModel testSeriesViewModel2 = this.viewModel;
        if (testSeriesViewModel2 != null) {
            // model must be non-null; getId is called on it directly.
            testSeriesViewModel2.fetchTestSeriesSubject(this, model.getId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void showEmpty() {
        // The same no-network layout serves both for no data and for a failed load. The spinner
        // stops first so a pull ends in either case.
        ListModel listModel = this.binding;
        if (listModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) listModel.swipeRefresh).setRefreshing(false);
        ListModel listModel2 = this.binding;
        if (listModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listModel2.recyclerView.setVisibility(View.GONE);
        ListModel listModel3 = this.binding;
        if (listModel3 != null) {
            listModel3.noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void openSubjectOrTest(List<TestSeriesSubjectDataModel> list) {
        // There are three outcomes. Two or more subjects open the subject screen. Exactly one
        // subject opens the test list for that subject. A null or empty list opens the test list
        // without a subject. For example, three subjects go to TestSeriesSubjectActivity, while
        // one subject sends its getSubjectid as "subjectId".
        if (!AppUtils.isListEmpty(list)) {
            Intrinsics.checkNotNull(list);
            if (list.size() >= 2) {
                // Only the "course" type travels as an extra here; the subject list itself is not
                // put into the intent.
                Intent intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
                intent.putExtra("type", "course");
                startActivity(intent);
                return;
            } else {
                Intent intent2 = new Intent(getActivity(), NewTestTitleActivity.class);
                intent2.putExtra("isPurchased", this.purchaseStatus);
                // list.get(0) is safe because this branch runs only for a non-empty list of fewer
                // than two items, that is, exactly one.
                intent2.putExtra("subjectId", list.get(0).getSubjectid());
                intent2.putExtra("testid", -1);
                startActivity(intent2);
                return;
            }
        }
        // The fallback for a null or empty subject list. It carries no "subjectId" extra.
        Intent intent3 = new Intent(getActivity(), NewTestTitleActivity.class);
        intent3.putExtra("isPurchased", this.purchaseStatus);
        intent3.putExtra("testid", -1);
        startActivity(intent3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedItems.clear();
    }

}
