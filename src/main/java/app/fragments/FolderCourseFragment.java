/*
 * Shows a paged list of free folder courses in a RecyclerView, using one of two adapters picked by
 * a remote flag, and opens a detail, explore or tab-contents screen for a clicked or shared
 * course. onCreateView builds the binding by hand, while onViewCreated creates the view model and
 * adapter and asks for offset 0. A scroll listener asks for later pages. Each page comes back
 * through showCourses, which removes the loading placeholder and then either appends the courses
 * or shows the empty state. loadingMore is shared by the scroll listener and showCourses so that
 * one page request is open at a time.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter6;
import app.adapter.CourseAdapter2;
import app.view.FolderCourseCallback;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import layouts.FolderCourseLayoutBinding;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.bharticoncept.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class FolderCourseFragment extends BasePaymentFragment implements FolderCourseCallback, CourseAdapter6.CourseActionListener, CourseAdapter2.CourseClickListener {

    public FolderCourseLayoutBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseAdapter6 courseAdapter;
    public CourseAdapter2 newUICourseAdapter;
    /**
     * True while a page request is pending, and kept true after an empty page so paging stops; the
     * first load leaves it false.
     */
    public boolean loadingMore;
    /**
     * Shown as the heading in onViewCreated when not null or empty; otherwise a fixed default text
     * is used.
     */
    public String title;
    public LinkedHashMap cache = new LinkedHashMap();

    @Override
    public void showCourses(List<? extends CourseModel> list) {
        // The flag is read again on every call, and only the adapter built for the same flag value
        // in onViewCreated is non-null; the other branch's adapter field stays null.
        if (RemoteConfig.isNewUiInFolderCourses()) {

            // An empty page with nothing listed yet means there are no courses at all; an empty
            // page after earlier pages falls through so the placeholder is still removed and
            // paging ends.
            if (AppUtils.isListEmpty(list)) {
                CourseAdapter2 currentAdapter = this.newUICourseAdapter;
                if (currentAdapter == null) {
                    // Throws the Kotlin uninitialized-property exception naming the field when the
                    // adapter was never created.
                    Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                }

                if (currentAdapter.getItemCount() == 0) {
                    showEmptyState();
                    return;
                }
            }

            FolderCourseLayoutBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            layoutBinding.coursesRecycler.setVisibility(View.VISIBLE);
            layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((FolderCourseLayoutBinding) layoutBinding.noData).getRootView().setVisibility(View.GONE);
            CourseAdapter2 adapter = this.newUICourseAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
            }

            // On the first page the adapter is empty and holds no placeholder, so nothing is
            // removed; on later pages the count includes the null appended by the scroll listener.
            if (adapter.getItemCount() != 0) {
                adapter = this.newUICourseAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                }

                // drop the loading placeholder added at the end of the list
                adapter.courses.remove(adapter.getItemCount() - 1);
                // After the removal the count equals the removed index, e.g. ten courses plus the
                // placeholder make 11 rows, index 10 is removed and position 10 is reported.
                adapter.notifyItemRemoved(adapter.getItemCount());
                // Stays true for an empty page so the scroll listener asks for nothing more; a
                // non-empty page frees it for the next request.
                this.loadingMore = AppUtils.isListEmpty(list);
            }

            CourseAdapter2 itemsAdapter = this.newUICourseAdapter;
            if (itemsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
            }

            // New courses are appended only after the placeholder is gone, so it never sits
            // between them.
            itemsAdapter.addCourses(list);
        } else {

            if (AppUtils.isListEmpty(list)) {
                CourseAdapter6 currentAdapter = this.courseAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                }

                if (currentAdapter.getItemCount() == 0) {
                    this.showEmptyState();
                    return;
                }
            }

            FolderCourseLayoutBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            layoutBinding.coursesRecycler.setVisibility(View.VISIBLE);
            layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((FolderCourseLayoutBinding) layoutBinding.noData).getRootView().setVisibility(View.GONE);
            CourseAdapter6 adapter = this.courseAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            }

            // Same placeholder handling as the other branch, through this adapter's own removal
            // method.
            if (adapter.getItemCount() != 0) {
                adapter = this.courseAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                }

                adapter.removeLastItem();
                this.loadingMore = AppUtils.isListEmpty(list);
            }

            adapter = this.courseAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            }

            adapter.addItems(list);
        }

    }

    @Override
    public void onShareClicked(CourseModel course) {

        // The chosen course is stored in the view model before the tab-contents screen is started.
        FolderCourseViewModel viewModel = this.folderCourseViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
        }

        viewModel.setSelectedCourse(course);
        this.startActivity(new Intent(this.getActivity(), FolderCourseTabContentsActivity.class));

    }

    /**
     * Swaps the list for the no-data view and sets its text; used when a page is empty and nothing
     * is listed yet.
     */
    public void showEmptyState() {
        FolderCourseLayoutBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        layoutBinding.coursesRecycler.setVisibility(View.GONE);
        layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((FolderCourseLayoutBinding) layoutBinding.noData).getRootView().setVisibility(View.VISIBLE);
        layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) ((FolderCourseLayoutBinding) layoutBinding.noData).title).setText("No Courses");
    }

    @Override
    public void onCourseClicked(CourseModel courseModel) {
        FolderCourseViewModel viewModel = this.folderCourseViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
        }

        // Same selection step as sharing, then the destination follows the remote flag: the
        // explore screen for the new layout, the detail screen otherwise.
        viewModel.setSelectedCourse(courseModel);
        if (RemoteConfig.isNewUiInFolderCourses()) {
            this.startActivity(new Intent(this.requireContext(), FolderCourseExploreActivity.class));
        } else {
            this.startActivity(new Intent(this.requireContext(), FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void onCourseShared(CourseModel course) {
        FolderCourseViewModel viewModel = this.folderCourseViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
        }

        viewModel.setSelectedCourse(course);
        this.startActivity(new Intent(this.requireContext(), FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onWatchClicked(CourseModel course) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false);

        // missingId moves forward as each view is found, so when a lookup fails the exception
        // names the first absent view: the recycler, then the no-data view, then the title.
        int missingId = R.id.courses_recycler;
        RecyclerView coursesRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.courses_recycler);
        if (coursesRecycler != null) {
            missingId = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(root, R.id.no_data);
            if (noDataView != null) {
                FolderCourseLayoutBinding noDataBinding = FolderCourseLayoutBinding.bind(noDataView);
                // The title id comes from a different R class than the other ids in this lookup.
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(root, com.razorpay.R.id.title);
                if (titleView != null) {
                    // The field is assigned inside the expression, so binding is set only when all
                    // three views exist; otherwise the method throws before setting it.
                    LinearLayout layout = (binding = new FolderCourseLayoutBinding((LinearLayout) root, coursesRecycler, noDataBinding, titleView, 4)).getRoot();
                    Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                    return layout;
                }
            }
        }

        // The id is turned into its resource name so the message names the view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Initialize ViewModel
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // Set title
        if (!AppUtils.isNullOrEmpty(title)) {
            ((TextView) binding.title).setText(title);
        } else {
            ((TextView) binding.title).setText("Folder Free Courses");
        }

        // Setup RecyclerView
        ((RecyclerView) binding.coursesRecycler).setLayoutManager(new LinearLayoutManager(requireContext()));

        // Initialize adapter based on feature flag
        if (RemoteConfig.isNewUiInFolderCourses()) {
            // Kept in the field that showCourses and the scroll listener read for the same flag
            // value.
            newUICourseAdapter = new CourseAdapter2(this, false, this);
            ((RecyclerView) binding.coursesRecycler).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) binding.coursesRecycler).setAdapter(newUICourseAdapter);
        } else {
            courseAdapter = new CourseAdapter6(this, true);
            ((RecyclerView) binding.coursesRecycler).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) binding.coursesRecycler).setAdapter(courseAdapter);
        }

        // Fetch initial data
        loadingMore = false;
        // The first page starts at offset 0 with loadingMore false, so showCourses finds an empty
        // adapter and looks for no placeholder.
        folderCourseViewModel.getFolderFreeCourse(0, this);

        // Setup scroll listener for pagination
        ((RecyclerView) binding.coursesRecycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

                // loadingMore stays true until showCourses removes the placeholder, and after an
                // empty page, so only one page request is in flight at a time and none follow the last page.
                if (AppUtils.isNearEnd((RecyclerView) binding.coursesRecycler)) {
                    if (!loadingMore) {
                        // Check which adapter is being used and get the appropriate item count
                        int currentSize;

                        if (RemoteConfig.isNewUiInFolderCourses()) {
                            // A null entry is appended as the loading placeholder, and its
                            // insertion is announced at the last index.
                            newUICourseAdapter.courses.add(null);
                            currentSize = newUICourseAdapter.getItemCount();
                            newUICourseAdapter.notifyItemInserted(currentSize - 1);
                        } else {
                            courseAdapter.courseItems.add(null);
                            currentSize = courseAdapter.getItemCount();
                            courseAdapter.notifyItemInserted(currentSize - 1);
                        }

                        loadingMore = true;

                        // Fetch more data
                        if (RemoteConfig.isNewUiInFolderCourses()) {
                            // The offset leaves out the placeholder: with 10 courses plus the null
                            // the count is 11, so offset 10 is requested.
                            folderCourseViewModel.getFolderFreeCourse(newUICourseAdapter.getItemCount() - 1, FolderCourseFragment.this);
                        } else {
                            folderCourseViewModel.getFolderFreeCourse(courseAdapter.getItemCount() - 1, FolderCourseFragment.this);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }
}
