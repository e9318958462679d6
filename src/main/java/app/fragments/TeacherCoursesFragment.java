/*
 * Lists the paid courses of one teacher inside its host screen, fetching them through a
 * fragment-scoped CourseViewModel with this fragment as the TeacherCoursesView callback.
 * onCreateView first renders the list the view model already holds. Every later load or network
 * failure arrives through onTeacherCoursesLoaded or showNoNetwork, which switch between the course
 * list, the no-course layout and the no-network layout. Fetches run at view creation, on each
 * resume and on swipe-to-refresh, while opening and buying a course are passed to the host
 * activity.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.DownloadAdapter;
import app.view.TeacherCoursesView;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.util.List;

public class TeacherCoursesFragment extends BasePaymentFragment implements TeacherCoursesView {

    public String teacherId;
    /**
     * Both self and adapterListener point at this fragment once onCreateView runs; the refresh
     * lambda and the adapter use them.
     */
    public TeacherCoursesFragment self;
    public TeacherCoursesFragment adapterListener;
    public CourseViewModel viewModel;
    public RecyclerView courseList;
    public LinearLayout noNetworkLayout, noCourseLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public DownloadAdapter adapter;
    /**
     * Names the merged refresh handler reads: this screen has no course param (so it loads by
     * teacher) and its view model is the course view model.
     */
    public String courseParam;
    public CourseViewModel courseViewModel;
    public  TeacherCoursesFragment(){
        // Required empty public constructor
    }

    /** The id is kept as an argument too, so a fragment rebuilt by the system reads it back. */
    public TeacherCoursesFragment(String teacherId){
        this.teacherId = teacherId;
        Bundle args = new Bundle();
        args.putString("teacherId", teacherId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        // Reads the id back from the arguments when the no-argument constructor was used, as when
        // the system recreates the fragment.
        if (teacherId == null && getArguments() != null)
            teacherId = getArguments().getString("teacherId");
        adapterListener = this;
        self = this;

        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        LinearLayout mainLayout = view.findViewById(R.id.main_layout);
        // Only the teacher section of the shared layout is shown on this screen.
        mainLayout.setVisibility(View.GONE);
        LinearLayout teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel = viewModel;
        // The fetch is started before courseList and noNetworkLayout are looked up; a callback
        // arriving synchronously would reach onTeacherCoursesLoaded while those fields are still null.
        viewModel.fetchAllCoursesByTeacherId(self, teacherId);
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Draws whatever list the view model already holds right away, before the fetch answers.
        onTeacherCoursesLoaded(viewModel.getAllTeacherPaidCourse());

        swipeRefreshLayout.setOnRefreshListener(
                () -> viewModel.fetchAllCoursesByTeacherId(self, teacherId)
        );

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so together with the fetch in onCreateView the first
        // display requests the list twice.
        viewModel.fetchAllCoursesByTeacherId(self, teacherId);
    }

    @Override
    public void onTeacherCoursesLoaded(@NonNull List<TeacherPaidCourseModel> allCourses) {
        // Each result stops the refresh spinner and hides the no-network layout before choosing
        // between the list and the empty layout.
        swipeRefreshLayout.setRefreshing(false);
        noNetworkLayout.setVisibility(View.GONE);
        if(allCourses.isEmpty()){
            courseList.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
        }else {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);

            // A new adapter is built for every result. The host activity must be a
            // TeacherDetailsActivity, or the cast throws ClassCastException.
            adapter = new DownloadAdapter(getActivity(), adapterListener, allCourses, (TeacherDetailsActivity) getActivity());
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNoNetwork() {
        swipeRefreshLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTeacherCourseSelected(TeacherPaidCourseModel teacherPaidCourseModel) {
        viewModel.setSelectedTeacherCourse(teacherPaidCourseModel);
    }

    /** A purchased course opens through the host screen. */
    @Override
    public void openCourseDetail(String courseId, String testSeriesId, String isPaid) {
        // With a host that does not implement Host, the request is dropped without notice.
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
}
