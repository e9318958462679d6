/*
 * Shows a list of free courses in a RecyclerView, with separate layouts for no network and for no
 * courses. After the view is created, it binds its views, gets a fragment-scoped CourseViewModel
 * and asks it for the free course list, passing itself as the CourseCallbacks receiver. The
 * callback methods then switch visibility: showCourses fills the list or shows the empty layout,
 * showNoNetwork shows the offline layout, and both stop the refresh spinner. Selecting a course
 * stores it on the view model.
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

import app.adapter.CourseAdapter;
import app.callback.TaggedDispatcher;
import app.view.CourseCallbacks;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.util.List;

public class CourseFragment2 extends BasePaymentFragment implements CourseCallbacks {

    /**
     * Refers to this fragment; it is set in onViewCreated and handed to the view model as the
     * callback receiver.
     */
    public CourseFragment2 self;
    public CourseAdapter adapter;
    public RecyclerView courseList;
    public TextView title;
    public CourseViewModel viewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout noNetworkLayout,noCourseLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_free_paid,container,false);
    }
 
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefreshLayout = view.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        TextView browseCourse = view.findViewById(R.id.browse_course);
        // The title view is looked up with an id from the com.razorpay R class instead of the
        // app's own R.
        title = view.findViewById(com.razorpay.R.id.title);
        // The view model is scoped to this fragment, so it lives as long as the fragment and is
        // not shared with the host activity.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchFreeCourseList(self);
        // Pull-to-refresh is handled by a TaggedDispatcher built with this fragment and tag 12.
        swipeRefreshLayout.setOnRefreshListener(new TaggedDispatcher(this,12));
        title.setText("Free Paid Course");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Retry only acts when the host is MainActivity, which is sent back to its main screen; other
     * hosts ignore it.
     */
    @Override
    public void onNetworkRetry() {
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).openMainScreen();
        }
    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courses) {

    }

    @Override
    public void showCourses(List<CourseModel> mCourseList) {
        noNetworkLayout.setVisibility(View.GONE);
        // Stops the spinner whether the list is empty or not.
        swipeRefreshLayout.setRefreshing(false);

        // An empty list shows the no-course layout and hides the list; a non-empty list shows the
        // list and hides that layout.
        if (mCourseList.size() > 0) {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            // A new adapter and layout manager are made on every call, so each result fully
            // replaces the previous list.
            adapter = new CourseAdapter(getActivity(), mCourseList);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
            courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            noCourseLayout.setVisibility(View.VISIBLE);
            courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoNetwork() {
        // Hides both the list and the empty layout, so only the offline layout shows.
        swipeRefreshLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseSelected(CourseModel courseModel) {
        viewModel.setSelectedCourse(courseModel);
    }
}
