/*
 * Loads more job notifications as the list scrolls. When the fragment's list is near its end and
 * no load is running, it appends a null placeholder row, marks the fragment as loading and asks
 * the view model for the next page. The fragment's isLoadingMore flag is the only guard against
 * duplicate requests; until something resets it, no further page is requested.
 */
package app.fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.JobNotificationAdapter;
import app.util.AppUtils;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final JobNotificationFragment owner;

    public PaginationScrollListener(JobNotificationFragment jobNotificationFragment) {
        this.owner = jobNotificationFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Checks the fragment's own list from its binding, not the recyclerView argument.
        if (AppUtils.isNearEnd((RecyclerView) this.owner.binding.y)) {
            JobNotificationFragment jobNotificationFragment = this.owner;
            if (!jobNotificationFragment.isLoadingMore) {
                JobNotificationAdapter jobNotificationAdapter = jobNotificationFragment.adapter;
                jobNotificationAdapter.items.add(null);
                jobNotificationAdapter.notifyItemInserted(jobNotificationAdapter.getItemCount() - 1);
                JobNotificationFragment jobNotificationFragment2 = this.owner;
                jobNotificationFragment2.isLoadingMore = true;
                // The offset is the item count minus the placeholder: with 10 rows, adding null
                // makes 11, so the request starts at 10.
                jobNotificationFragment2.jobViewModel.getJobNotification(jobNotificationFragment2.courseId, jobNotificationFragment2.adapter.getItemCount() - 1, jobNotificationFragment2);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
