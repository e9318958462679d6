/*
 * Shows short videos in a ViewPager2, one per page, and loads more as the user nears the end.
 * onViewCreated creates the ShortsViewModel and ShortsAdapter, registers a page callback and
 * requests the first batch from offset 0. The view model answers through showShorts, which this
 * fragment implements as a ShortsView. showShorts fills an empty adapter or shows a "No Shorts"
 * panel, and it appends later batches. onDestroy unregisters the page callback.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ShortsAdapter;
import layouts.FolderCourseLayoutBinding;
import app.util.AppUtils;
import app.view.ShortsView;

import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.bharticoncept.R;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class ShortsFragment extends BasePaymentFragment implements ShortsView {

    /**
     * Holds the loaded shorts. Its item count decides both when more are fetched and the offset
     * passed to getShorts.
     */
    public ShortsAdapter shortsAdapter;
    public ShortsViewModel shortsViewModel;
    /**
     * Kept so onDestroy can unregister the same callback instance that was registered.
     */
    public ViewPager2.OnPageChangeCallback viewPagerCallback;
    /**
     * Set in onCreateView from the inflated root, the no-data panel and the pager. getBinding
     * throws before then.
     */
    public androidx.fragment.app.SmallLayoutBinding binding;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_shorts, (ViewGroup) null, false);
        // missingId names the first required view not found, checked in order: the no-data panel,
        // then the pager.
        int missingId = R.id.no_data;
        View findChildViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data);
        if (findChildViewById != null) {
            FolderCourseLayoutBinding bind = FolderCourseLayoutBinding.bind(findChildViewById);
            int pagerId = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.pager);
            if (viewPager2 != null) {
                this.binding = new androidx.fragment.app.SmallLayoutBinding((LinearLayout) inflate, bind, viewPager2, 6);
                LinearLayout root = getBinding().l();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            missingId = pagerId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Assumes onViewCreated ran. If viewPagerCallback was never set this throws, and getBinding
     * throws if the view was never created.
     */
    public void onDestroy() {
        super.onDestroy();
        ViewPager2 viewPager2 = (ViewPager2) getBinding().z;
        ViewPager2.OnPageChangeCallback callback = this.viewPagerCallback;
        if (callback != null) {
            viewPager2.unregisterOnPageChangeCallback(callback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerCallback");
            throw null;
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view model is scoped to this fragment through its own ViewModelProvider.
        this.shortsViewModel = (ShortsViewModel) new ViewModelProvider(this).get(ShortsViewModel.class);
        this.shortsAdapter = new ShortsAdapter();
        ((ViewPager2) getBinding().z).setAdapter(this.shortsAdapter);
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ShortsAdapter adapter = ShortsFragment.this.shortsAdapter;
                if (adapter != null) {
                    // Load the next page when the second to last short is reached
                    if (position == adapter.getItemCount() - 2) {
                        ShortsFragment shortsFragment = ShortsFragment.this;
                        ShortsViewModel shortsViewModel = shortsFragment.shortsViewModel;
                        if (shortsViewModel != null) {
                            ShortsAdapter currentAdapter = shortsFragment.shortsAdapter;
                            if (currentAdapter != null) {
                                // Worked case: with 10 shorts loaded, landing on position 8
                                // requests more with offset 9, which is the item count minus one.
                                shortsViewModel.getShorts(currentAdapter.getItemCount() - 1, ShortsFragment.this);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("shortsViewModel");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
                throw null;
            }
        };
        this.viewPagerCallback = callback;
        ((ViewPager2) getBinding().z).registerOnPageChangeCallback(callback);
        ShortsViewModel shortsViewModel = this.shortsViewModel;
        if (shortsViewModel != null) {
            // The first request uses offset 0, and its reply arrives in showShorts.
            shortsViewModel.getShorts(0, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shortsViewModel");
            throw null;
        }
    }

    @Override
    public void showShorts(List<ShortsDataModel> list) {
        ShortsAdapter adapter = this.shortsAdapter;
        if (adapter != null) {
            // An empty adapter means this is the first batch. A non-empty list replaces the items
            // and shows the pager. An empty or null list hides the pager and shows the no-data
            // panel with "No Shorts".
            if (adapter.getItemCount() == 0) {
                if (!AppUtils.isListEmpty(list)) {
                    ((ViewPager2) getBinding().z).setVisibility(View.VISIBLE);
                    ((FolderCourseLayoutBinding) getBinding().y).getRoot().setVisibility(View.GONE);
                    ShortsAdapter firstPageAdapter = this.shortsAdapter;
                    if (firstPageAdapter != null) {
                        Intrinsics.checkNotNull(list);
                        firstPageAdapter.items.clear();
                        firstPageAdapter.items.addAll(list);
                        firstPageAdapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
                    throw null;
                }
                ((ViewPager2) getBinding().z).setVisibility(View.GONE);
                ((FolderCourseLayoutBinding) getBinding().y).getRoot().setVisibility(View.VISIBLE);
                ((TextView) ((FolderCourseLayoutBinding) getBinding().y).noDataText).setText("No Shorts");
            } else if (!AppUtils.isListEmpty(list)) {
                // For later batches, a non-empty list is appended after the current items. An
                // empty or null list changes nothing, so the pager keeps what was already loaded.
                ShortsAdapter nextPageAdapter = this.shortsAdapter;
                if (nextPageAdapter != null) {
                    Intrinsics.checkNotNull(list);
                    nextPageAdapter.items.addAll(list);
                    nextPageAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * Returns the view binding, or throws an uninitialized-property exception when onCreateView
     * has not run.
     */
    private final androidx.fragment.app.SmallLayoutBinding getBinding() {
        androidx.fragment.app.SmallLayoutBinding forgotPasswordBinding = this.binding;
        if (forgotPasswordBinding != null) {
            return forgotPasswordBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
