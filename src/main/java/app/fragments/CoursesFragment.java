/*
 * Lists the courses of one teacher, or those matching a parameter, through a fragment-scoped
 * CourseViewModel that calls back into this fragment. onCreateView chooses which fetch to start.
 * Results come back either as CourseModel lists in showCourses or as TeacherPaidCourseModel lists
 * in onTeacherCoursesLoaded, and each callback builds a fresh adapter. Opening and buying a
 * teacher course are passed to a host activity implementing TeacherCoursesView.Host, and
 * selections are stored in the view model.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter3;
import app.adapter.TeacherCourseAdapter;
import app.callback.TaggedDispatcher;
import app.view.CourseCallbacks;
import app.view.TeacherCoursesView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.util.List;

public class CoursesFragment extends BasePaymentFragment implements CourseCallbacks, TeacherCoursesView {
    public CourseViewModel viewModel;
    /**
     * Set to this in onCreateView and handed to the adapters as their callback target.
     */
    public CoursesFragment fragment;
    public CourseAdapter3 courseAdapter;
    public TeacherCourseAdapter teacherAdapter;
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout, noItemLayout;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Filled by the three-argument constructor, or from the arguments in onCreateView after the
     * system recreates the fragment through the no-argument one.
     */
    public String teacherName, param, teacherId;
    public TextView headerText;
    /** The param and the view model under the names the merged refresh handler reads. */
    public String courseParam;
    public CourseViewModel courseViewModel;

    public CoursesFragment() {super();}
    /**
     * The three are kept as arguments too, so a fragment recreated by the system reads them back.
     */
    public CoursesFragment(String teacherId, String param, String teacherName) {
        super();
        this.teacherId = teacherId;
        this.param = param;
        this.teacherName = teacherName;
        Bundle args = new Bundle();
        args.putString("teacherId", teacherId);
        args.putString("param", param);
        args.putString("teacherName", teacherName);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        fragment = this;

        recyclerView = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        recyclerView = view.findViewById(R.id.course_list);
        refreshLayout = view.findViewById(R.id.course_swipe_refresh);
        // Fields set directly win; the arguments are read only while teacherId is still null.
        if (teacherId == null && getArguments() != null) {
            teacherId = getArguments().getString("teacherId");
            param = getArguments().getString("param");
            teacherName = getArguments().getString("teacherName");
        }
        courseParam = param;
        // Scoped to this fragment, so fetched lists and selections are not shared with the host.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel = viewModel;
        headerText = view.findViewById(R.id.header);

        if (teacherName != null) {
            headerText.setText(String.format("Courses By %s:", teacherName));
            headerText.setVisibility(View.VISIBLE);
        }

        // No fetch starts without a teacherId. A null param fetches by teacher id and a non-empty
        // param fetches by param; a set teacherId with param "" starts neither.
        if (teacherId != null && param == null) {
            viewModel.fetchAllCoursesByTeacherId(this, teacherId);
        }
        else if (teacherId != null && param != null && !param.isEmpty()) {
            viewModel.fetchAllCoursesByParam(this, param);
        }

        // Swipe events are dispatched through TaggedDispatcher with this fragment.
        refreshLayout.setOnRefreshListener(new TaggedDispatcher(this,9));

        return view;
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        // Any result shows the list and stops the spinner; each call replaces the adapter and
        // resets the layout manager.
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);

        courseAdapter = new CourseAdapter3(getActivity(), fragment, courses,true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courses) {
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void onTeacherCoursesLoaded(List<TeacherPaidCourseModel> courses) {
        refreshLayout.setRefreshing(false);
        // courses must be non-null. An empty list hides the header and the list, shows the no-item
        // layout and returns before any adapter is made.
        if (courses.isEmpty()) {
            headerText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);

        // The host must be an UpTeacherDetailsActivity for this cast.
        teacherAdapter = new TeacherCourseAdapter(getActivity(), fragment, courses, (UpTeacherDetailsActivity) getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(teacherAdapter);
        teacherAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoNetwork() {
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /** A purchased course opens through the host screen. */
    @Override
    public void openCourseDetail(String courseId, String testSeriesId, String isPaid) {
        // Without a Host activity the request is dropped silently.
        if (getActivity() instanceof TeacherCoursesView.Host) {
            ((TeacherCoursesView.Host) getActivity()).openCourseDetail(courseId, testSeriesId, isPaid);
        }
    }

    /** The buy request of a picked course goes to the host screen, which runs the purchase. */
    @Override
    public void openBuyCourseRequest() {
        if (getActivity() instanceof TeacherCoursesView.Host) {
            ((TeacherCoursesView.Host) getActivity()).openBuyCourseRequest();
        }
    }

    @Override
    public void onTeacherCourseSelected(TeacherPaidCourseModel course) {
        // Kept in the fragment-scoped view model.
        viewModel.setSelectedTeacherCourse(course);
    }

    @Override
    public void onNetworkRetry() {
        // Only a MainActivity host is asked to retry.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).retry();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
