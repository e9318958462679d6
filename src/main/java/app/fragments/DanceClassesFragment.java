/*
 * Shows live dance classes for one class name taken from the fragment arguments, with
 * pull-to-refresh and loading more as the list nears its end. onCreateView binds the layout's
 * views into a HomeBannerBinding, failing fast if one is missing. onViewCreated reads the class
 * name, creates NavigationLiveClassViewModel, and either renders its cached list or asks it to
 * fetch from offset 0, passing this fragment as the LiveClassCallback. The view model answers
 * through showLiveClasses, showNoNetwork and showLoading, which switch between the list, a
 * no-class layout and a no-network banner. lastRequestedOffset is shared by the scroll listener
 * and showNoNetwork, so each offset is requested once until a network failure clears it.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.bharticoncept.R;

import app.adapter.LiveClassAdapter;
import app.callback.TaggedDispatcher;
import app.ui.binding.HomeBannerBinding;
import app.view.LiveClassCallback;

import java.util.List;
import java.util.Objects;

public class DanceClassesFragment extends BasePaymentFragment implements LiveClassCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the arguments and possibly rewritten to "Unique Method" before being used as the
     * key for every view model lookup and fetch.
     */
    public String className;
    /**
     * Set to this in onViewCreated and handed to the view model when loading more.
     */
    public DanceClassesFragment fragment;
    public HomeBannerBinding binding;
    public LiveClassAdapter adapter;
    public ProgressDialog progressDialog;
    public NavigationLiveClassViewModel viewModel;
    /**
     * List size last sent as a paging offset; -1 means none is pending, so any offset will be
     * requested.
     */
    private int lastRequestedOffset = -1;
    @Override
    public void showLiveClasses(List<NavigationLiveClassDataModel> danceLiveClasses) {

        // The callback can arrive after the fragment has left its activity; the adapter needs the
        // activity, so nothing is drawn then.
        if(getActivity() == null)
            return;

        // Any result clears the no-network banner and stops the refresh spinner.
        binding.bannerView.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.footerView).setRefreshing(false);
        // The view model decides whether this class name has entries; if so the list frame is
        // shown, otherwise the no-class layout.
        if(viewModel.isDanceClassPresent(className)) {
            binding.sliderFrame.setVisibility(View.VISIBLE);
            binding.headerView.setVisibility(View.GONE);
            // A new adapter over the given list replaces whatever adapter was set before.
            adapter = new LiveClassAdapter(danceLiveClasses, getActivity());
            danceLiveClasses.size();
            ((RecyclerView) binding.listView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
            else{
            binding.headerView.setVisibility(View.VISIBLE);
            binding.sliderFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoNetwork() {
        // Clearing the offset lets the next scroll near the end retry the same offset that failed.
        lastRequestedOffset = -1;
        ((SwipeRefreshLayout) binding.footerView).setRefreshing(false);
        binding.sliderFrame.setVisibility(View.GONE);
        binding.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean loading) {
        if(loading) {
            // The field keeps only the latest dialog, and that is the one dismissed when loading
            // turns false.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            // Not cancelable, so the user cannot close it; it stays until showLoading(false).
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if(progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // root.
        View view = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        // i always holds the id being looked up, so the exception below names the first view that
        // was not found.
        int i = R.id.live_class_layout;
        LinearLayout liveClassLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (liveClassLayout != null) {
            i = R.id.main_title;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                i = R.id.no_live_class_layout;
                RelativeLayout headerView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (headerView != null) {
                    i = R.id.no_live_course_image;
                    ImageView no_live_course_image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (no_live_course_image != null) {
                        i = R.id.no_network_layout;
                        LinearLayout bannerView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (bannerView != null) {
                            i = R.id.recycler;
                            RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (listView != null) {
                                i = R.id.swipe_refresh;
                                SwipeRefreshLayout footerView = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (footerView != null) {
                                    // The inflated root fills both the root slot and the first
                                    // LinearLayout slot of the binding.
                                    binding = new HomeBannerBinding((LinearLayout) view, (LinearLayout) view, liveClassLayout, titleView, headerView, no_live_course_image, bannerView, listView, footerView);
                                    return binding.getLinearRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        DanceClassesFragment danceCoursesFragment = this;
        // Arguments holding a className are required: no arguments throws here, and a missing key
        // throws at the trim below.
        className = getArguments().getString("className");
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        // The title shows the trimmed name as passed in, before the rewrite below.
        binding.titleView.setText(className.trim());

        // A case-insensitive match is replaced by the shorter key used for lookups and fetches;
        // the title already set keeps the long text.
        if(className.equalsIgnoreCase("Learn With Unique Method")){
            className = "Unique Method";
        }

        // An empty cached list starts a fetch at offset 0; a non-empty one is rendered at once
        // with no request.
        if(viewModel.getDanceClassesList(className).isEmpty()) {
            viewModel.fetchDanceLiveClasses(danceCoursesFragment,0,className);
        } else {
            showLiveClasses(viewModel.getDanceClassesList(className));
        }

        ((SwipeRefreshLayout) binding.footerView).setOnRefreshListener(new TaggedDispatcher(danceCoursesFragment, 15));

        ((RecyclerView) binding.listView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // More classes are requested once the list has been scrolled close to its end
                boolean nearEnd = false;
                // Nothing is checked while the adapter has no items.
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    // Near the end means the last fully visible item is exactly third from last:
                    // with 20 items it triggers at position 17. -1 means no item is fully visible.
                    if (lastPosition != -1 && lastPosition == recyclerView.getAdapter().getItemCount() - 3) {
                        nearEnd = true;
                    }
                }
                if (nearEnd) {
                    NavigationLiveClassViewModel liveClassViewModel = danceCoursesFragment.viewModel;
                    // The offset is the number of classes already cached for this name: with 20
                    // loaded, the next request starts at 20.
                    int offset = liveClassViewModel.getDanceClassesList(className).size();
                    // Scroll events repeat at the same position, so an offset equal to the last
                    // one is skipped; once the list grows, the new size passes.
                    if (offset != lastRequestedOffset) {
                        lastRequestedOffset = offset;
                        liveClassViewModel.fetchNavigationLiveClasses(danceCoursesFragment.fragment,offset);
                        danceCoursesFragment.adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {}
        });

    }
}
