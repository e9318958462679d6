/*
 * Shows one instructor's screen: it binds the layout by hand, loads that instructor's courses on
 * every resume, and offers a search limited to the instructor. The teacher id comes from the
 * fragment arguments and feeds both the course load and each search request. The fragment passes
 * itself as the receiver to the course and search view models, which answer through the many view
 * interface methods below. Only a few of those methods change the screen, mainly by toggling the
 * clear and search layouts and showing or hiding the course list. Leaving the view blanks the
 * stored current-instructor preference.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.bharticoncept.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.adapter.CourseAdapter3;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.logging.Logger;
import app.ui.binding.InstructorBinding;
import app.util.AppUtils;
import app.view.CourseCallbacks;
import app.view.CourseListView;
import app.view.DetailActionListener;
import app.view.InstructorView;
import app.view.SilentView;

/**
 * Implements five callback interfaces so the view models can report back to it; only the methods
 * with bodies change what the screen shows.
 */
public class InstructorFragment extends BasePaymentFragment implements  CourseCallbacks, DetailActionListener, InstructorView, CourseListView, SilentView {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Fragment-scoped view model used to load the instructor's courses and the selected
     * instructor, and to receive the tapped course.
     */
    public CourseViewModel courseViewModel14;
    public RecyclerView courseRecycler;
    public CircleImageView pictureView;
    public TextView nameView;
    public TextView headlineView;
    public TextView featuresView;
    public FragmentActivity activity;
    /**
     * Read from the Teacher_ID argument in onViewCreated and sent with every course load and every
     * search; null before then.
     */
    public String teacherId;
    public SearchViewModel searchViewModel;
    /**
     * Assigned in onCreateView only when every required child view was found, so later code can
     * use its fields without null checks.
     */
    public InstructorBinding binding;
    /**
     * Replaced by a new adapter on every result callback instead of being updated in place.
     */
    public CourseAdapter3 courseAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container and the view is not attached here.
        View view = inflater.inflate(R.layout.fragment_instructor, null, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // exception below names exactly that view; the chain stops at the first missing one.
        int missingId = R.id.clear;
        FrameLayout clearLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clear);
        if (clearLayout != null) {
            missingId = R.id.course_recycler;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_recycler);
            if (recyclerView != null) {
                missingId = R.id.course_search_layout;
                LinearLayout courseSearchLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_search_layout);
                if (courseSearchLayout != null) {
                    missingId = R.id.features;
                    TextView featuresText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.features);
                    if (featuresText != null) {
                        missingId = R.id.header;
                        ImageView headerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header);
                        if (headerImage != null) {
                            missingId = R.id.headline;
                            TextView headlineText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.headline);
                            if (headlineText != null) {
                                missingId = R.id.name;
                                TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                                if (nameText != null) {
                                    missingId = R.id.name_ll;
                                    LinearLayout nameLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name_ll);
                                    if (nameLayout != null) {
                                        missingId = R.id.picture;
                                        CircleImageView pictureImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.picture);
                                        if (pictureImage != null) {
                                            missingId = R.id.plans;
                                            TextView plansText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.plans);
                                            if (plansText != null) {
                                                missingId = R.id.search;
                                                FrameLayout searchLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search);
                                                if (searchLayout != null) {
                                                    missingId = R.id.search_text;
                                                    EditText searchText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_text);
                                                    if (searchText != null) {
                                                        // The layout root must be a ScrollView, otherwise
                                                        // this cast throws ClassCastException.
                                                        ScrollView root = (ScrollView) view;
                                                        // The binding is created only after all twelve child
                                                        // lookups succeed.
                                                        binding = new InstructorBinding(root, clearLayout, recyclerView, courseSearchLayout, featuresText, headerImage,
                                                                headlineText, nameText, nameLayout, pictureImage, plansText, searchLayout, searchText);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the features view is absent,
        // missingId is R.id.features and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires a non-null arguments bundle; a missing bundle throws here, while a missing
        // Teacher_ID key leaves teacherId null.
        teacherId = getArguments().getString("Teacher_ID");
        activity = getActivity();
        courseRecycler = view.findViewById(R.id.course_recycler);
        // Both view models are scoped to this fragment, so they survive configuration changes but
        // are not shared with the activity or other fragments.
        courseViewModel14 = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        nameView = view.findViewById(R.id.name);
        pictureView = view.findViewById(R.id.picture);
        headlineView = view.findViewById(R.id.headline);
        TextView durationView = view.findViewById(R.id.duration);
        featuresView = view.findViewById(R.id.features);
        SharedPreferences preferences = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // The course search area starts hidden.
        binding.courseSearchLayout.setVisibility(View.GONE);
        ((FrameLayout) binding.clearLayout).setOnClickListener(new ClickDispatcher3(this, 16));
        ((EditText) binding.searchText).setOnEditorActionListener(new SearchEditorActionListener(this));
        ((FrameLayout) binding.searchLayout).setOnClickListener(new ClickDispatcher2(this, 22));
    }

    /** The search box's button: runs the search. */
    public void onButtonClicked() {
        performSearch();
    }

    /**
     * Sends a request only when the field has text; for an empty field it shows a toast and sends
     * nothing.
     */
    public void performSearch() {
        if (!android.support.v4.media.CommonCalls.isEmpty((EditText) binding.searchText)) {
            // The query comes from the field, the source label is Dashboard, the other fields are
            // empty strings and 0, and teacherId goes last to tie the request to the shown
            // instructor.
            SearchRequestModel model = new SearchRequestModel(((EditText) binding.searchText).getText().toString(), "Dashboard", "", "", "", 0, teacherId);
            Logger.log(model.toString());
            // Passes this fragment as the receiver, so the outcome comes back through this class's
            // view callbacks.
            searchViewModel.search(this, model);
        } else
            Toast.makeText(activity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the screen loads the course list and the selected
        // instructor again.
        courseViewModel14.getInstructorCourses(this, teacherId);
        courseViewModel14.getSelectedInstructor(this);
    }

    @Override
    public void onDestroyView() {
        // Blanks CURRENT_INSTRUCTOR with an asynchronous apply before the view is torn down.
        AppUtils.getAppPreferences(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();
    }

    /**
     * Callbacks with empty bodies, like this one, leave the screen unchanged for that event.
     */
    @Override
    public void showNoData() {
    }

    @Override
    public void showDiscount(DiscountModel discount) {
    }

    @Override
    public void showMessage(String message) {
        // Hides the clear layout, shows the search layout, shows the message and hides the list,
        // so no earlier results remain visible.
        binding.clearLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showFreeCourses(List<CourseModel> courseModel) {
        // Hides the clear layout and shows the search layout, then either toasts No Results Found
        // when AppUtils.isListEmpty reports the list empty, or shows the list with a new adapter.
        binding.clearLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.VISIBLE);
        if (AppUtils.isListEmpty(courseModel)) {
            Toast.makeText(activity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseRecycler.setVisibility(View.GONE);
        } else {
            courseRecycler.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on each call, so earlier results are
            // replaced rather than appended.
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            courseRecycler.setHasFixedSize(true);
            // Nested scrolling is turned off, so the list does not scroll on its own inside the
            // ScrollView root.
            courseRecycler.setNestedScrollingEnabled(false);
            // Keeps up to 20 off-screen item views ready for reuse without rebinding them.
            courseRecycler.setItemViewCacheSize(20);
            courseAdapter = new CourseAdapter3(getActivity(), this, courseModel, false);
            courseRecycler.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike showFreeCourses this does not check for empty results; it makes the list visible
     * again in case showMessage hid it.
     */
    @Override
    public void showCourses(List<CourseModel> courseModel) {
        courseRecycler.setVisibility(View.VISIBLE);
        // Builds the list the same way as showFreeCourses but leaves the clear and search layouts
        // as they are.
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        courseRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setItemViewCacheSize(20);
        courseAdapter = new CourseAdapter3(getActivity(), this, courseModel, false);
        courseRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProducts(List<ProductDataItem> productList) {
    }

    @Override
    public void openSeries(TestSeriesModel seriesModel) {
    }

    @Override
    public void showSeries(List<TestSeriesModel> seriesModelList) {
    }

    @Override
    public void showRecords(List<AllRecordModel> recordModelList) {
    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> youtubeClassList) {
    }

    @Override
    public void showPurchasedCourses(List<CourseModel> courseModel) {
    }

    @Override
    public void hideCourseList() {
        // Only hides the list; the clear and search layouts keep their state.
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onCoursesRefreshed(List<CourseModel> courseModels) {

    }

    @Override
    public void onPlansLoaded() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCourseDetailOpened(CourseModel course) {
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // The tapped course goes to the fragment-scoped view model; nothing is kept on the
        // fragment itself.
        courseViewModel14.setSelectedCourse(course);
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void onNetworkRetry() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
