/*
 * Shows a paged list of job notifications for a course, with an empty-state panel when there is
 * nothing to list. onCreateView inflates the layout and builds the binding. onViewCreated wires up
 * the view model, adapter, layout manager and a pagination scroll listener, then makes the first
 * request with this fragment as the callback target. showJobNotifications switches between the
 * list and the empty panel, drops a trailing loading row when isLoadingMore is set, and appends
 * the new page to the adapter's items.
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
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.JobNotificationAdapter;
import app.layouts.NoDataLayoutBinding;
import app.util.AppUtils;
import app.view.EmptyView;

public class JobNotificationFragment extends BasePaymentFragment implements EmptyView, JobNotificationViewModel.JobsView {

    public androidx.fragment.app.SmallLayoutBinding binding;
    public JobNotificationViewModel jobViewModel;
    public int courseId;
    public String emptyLabel;
    public JobNotificationAdapter adapter;
    /**
     * Set while a further page is being fetched. showJobNotifications relies on it to know that
     * the adapter's last item is a loading row to remove, and clears it afterwards.
     */
    public boolean isLoadingMore  = false;

    public JobNotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        // id always names the view currently being looked up, so when a lookup returns null the
        // exception message reports the first missing view.
        int id = R.id.jobs_recycler;
        RecyclerView jobsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.jobs_recycler);
        if (jobsRecycler != null) {
            id = R.id.no_data_layout;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataView != null) {
                NoDataLayoutBinding noDataLayout = NoDataLayoutBinding.bind(noDataView);
                return (binding = new androidx.fragment.app.SmallLayoutBinding((LinearLayout) view, jobsRecycler, noDataLayout, 4)).l();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        jobViewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        adapter = new JobNotificationAdapter(courseId,getActivity());

        ((RecyclerView) binding.y).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.y).setAdapter(adapter);

        ((RecyclerView) binding.y).addOnScrollListener(new PaginationScrollListener(this));

        // Starts the first request with offset 0, passing this fragment as the callback target.
        jobViewModel.getJobNotification(courseId,0,this);

    }

    public final void showJobNotifications(List<? extends JobNotification> data) {
        // The empty panel shows only when the new page is empty and the adapter has no items yet,
        // so an empty later page leaves the existing list visible. The count is taken before the
        // loading row is removed, so while loading more it still includes that row. A null
        // emptyLabel is formatted as the text null.
        boolean isEmpty = AppUtils.isListEmpty(data) && adapter.getItemCount() == 0;
        ((RecyclerView) binding.y).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((NoDataLayoutBinding) binding.z).getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) ((NoDataLayoutBinding) binding.z).emptyText).setText(String.format("%s is empty", emptyLabel));

        if (isLoadingMore) {
            // Drop the trailing loading item
            ArrayList items = adapter.items;
            // The loading row is the last element, and after removal the new size equals its
            // former index. For example, with 11 items, index 10 is removed, the size becomes 10,
            // and notifyItemRemoved(10) names the right position. Removing it before appending
            // keeps the row from ending up between pages.
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(adapter.items.size());
            isLoadingMore = false;
        }

        if (!AppUtils.isListEmpty(data)) {
            adapter.items.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
