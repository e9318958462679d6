/*
 * Lists exam-special videos, shows a progress row for null entries, and drives paging for a
 * LiveVideosFragment. Each entry in items is either an ExamSpecialModel or null. getItemViewType
 * maps null to type 0, the loading row, and anything else to type 1, and onCreateViewHolder and
 * onBindViewHolder both branch on that type. The constructor adds a scroll listener only when the
 * RecyclerView already has a LinearLayoutManager. That listener calls into the fragment held by
 * pagingHost and then sets isLoading, so it stays quiet until the flag is cleared again.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.SpecialLiveListItemBinding;
import app.callback.TaggedDispatcher;
import app.fragments.LiveVideosFragment;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;

import com.tornevo.core.model.ExamSpecialModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class ExamSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ExamSelectionListener clickListener;
    /**
     * The list is raw. Entries must be ExamSpecialModel or null, because the bind casts every
     * non-null entry.
     */
    public ArrayList items = new ArrayList();

    public ExamSpecialAdapter(RecyclerView view) {
        // The layout manager must be set before this adapter is built; otherwise no paging
        // listener is ever added.
        if (!(view.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        // Asks the host for the next page once the list is scrolled close to its end
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // firstVisiblePosition holds the total item count here. With prefetchThreshold 2
                // and 20 items, a last visible index of 18 gives 20 <= 20 and fires, while an
                // index of 17 gives 20 <= 19 and does not.
                firstVisiblePosition = layoutManager.getItemCount();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (!isLoading && firstVisiblePosition <= lastVisiblePosition + prefetchThreshold) {
                    if (pagingHost != null) {
                        // pagingHost.target must be a LiveVideosFragment, or this cast throws
                        // ClassCastException.
                        LiveVideosFragment fragment = (LiveVideosFragment) pagingHost.target;
                        // A null entry is appended so the fragment's list shows its loading row at
                        // the end.
                        fragment.videos.add(null);
                        fragment.videoAdapter.notifyItemInserted(fragment.videos.size() - 1);
                        // The page value moves forward by the size of the static liveVideos list.
                        // For example, a pageNumber of 0 with 10 videos gives 10.
                        int nextPage = fragment.pageNumber + LiveVideosFragment.liveVideos.size();
                        fragment.pageNumber = nextPage;
                        // At or past totalPages no load is requested, and the fragment adapter's
                        // isLoading is set to false instead.
                        if (nextPage >= fragment.totalPages) {
                            fragment.videoAdapter.isLoading = false;
                        } else {
                            fragment.loadVideos(nextPage);
                        }
                    }
                    // This is set even when pagingHost is null, so the trigger fires only once
                    // until isLoading is set back to false.
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExamSpecialViewHolder) {
            ExamSpecialViewHolder viewHolder = (ExamSpecialViewHolder) holder;
            ExamSpecialModel item = (ExamSpecialModel) items.get(position);
            // AppUtils builds the thumbnail URL from the item's link. The Glide request is tied to
            // the row's root view, so it follows that view's lifecycle.
            Glide.with(viewHolder.binding.root)
                    .load(AppUtils.getYoutubeMaxThumbnail(item.getLink()))
                    .into(viewHolder.binding.thumbnail);
            viewHolder.binding.bind(item);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder)holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1, meaning 0 for null entries, gets the loading row.
        if (viewType != 1) return new LoadingViewHolder(android.support.v4.media.CommonCalls.inflate(parent, R.layout.item_loading, parent, false));
        return new ExamSpecialViewHolder((SpecialLiveListItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.special_live_list_item, parent, false));
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero rows instead of throwing.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // This must agree with onCreateViewHolder: 0 builds the loading row and 1 builds the
        // content row.
        return this.items.get(position) == null ? 0 : 1;
    }

    public final class ExamSpecialViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the outer adapter so the button listeners, which receive only this holder, can
         * reach it.
         */
        public final ExamSpecialAdapter adapter = ExamSpecialAdapter.this;
        public SpecialLiveListItemBinding binding;

        public ExamSpecialViewHolder(SpecialLiveListItemBinding specialLiveListItemBinding) {
            super(specialLiveListItemBinding.root);
            this.binding = specialLiveListItemBinding;
            // The two buttons get separate listeners built with this holder and different
            // selectors, 3 and 24.
            specialLiveListItemBinding.primaryButton.setOnClickListener(new ClickDispatcher2(this, 3));
            this.binding.secondaryButton.setOnClickListener(new com.amplifyframework.devmenu.OwnerClickListener(this, 24));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    public int lastVisiblePosition;
    public int firstVisiblePosition;
    public boolean isLoading;
    /**
     * The number of rows from the end within which the scroll listener asks for the next page.
     */
    public int prefetchThreshold = 2;
    /**
     * When this is null, the scroll listener only sets isLoading and requests nothing.
     */
    public TaggedDispatcher pagingHost;
}
