/*
 * Shows a paged feed and opens the screen that matches a tapped item. The feed is for one course
 * when a "courseid" argument is given, or is a general feed under the id "-1" otherwise.
 * FeedViewModel.getFeed is called with an offset: 0 on first load and on pull-to-refresh, and the
 * count of loaded items when the list scrolls near its end. Results come back through showFeed or
 * onWarning. The loadingMore flag and a trailing null placeholder in feedAdapter.items are shared
 * by the scroll listener, the refresh listener and showFeed, and must change together.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bharticoncept.R;

import java.util.List;

import app.adapter.FeedAdapter;
import app.ui.binding.FragmentFeedLayoutBinding;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;
import app.view.FeedItemListener;

public class FeedFragment extends BasePaymentFragment implements FeedItemListener {
    public FeedViewModel feedViewModel;
    private VideoRecordViewModel videoViewModel;
    public FeedAdapter feedAdapter;
    private FragmentFeedLayoutBinding feedBinding;
    private FragmentActivity activity;
    private FeedFragment host;
    public String courseId;
    /**
     * True from when the scroll listener appends the placeholder and asks for the next page until
     * showFeed removes it; meanwhile it blocks further page requests and refreshes.
     */
    private boolean loadingMore = false;
    public boolean isFolderCourse = false;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feed_fragment_layout, container, false);
        // missingId is moved to each child's id just before that child is looked up, so the thrown
        // exception names the first absent child.
        int missingId = R.id.feedNoItem;
        TextView feedNoItem = (TextView) ViewBindings.findChildViewById(view, R.id.feedNoItem);
        if (feedNoItem != null) {
            missingId = R.id.feedNoItemLayout;
            LinearLayout feedNoItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feedNoItemLayout);
            if (feedNoItemLayout != null) {
                missingId = R.id.feedRecycler;
                RecyclerView feedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.feedRecycler);
                if (feedRecycler != null) {
                    missingId = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                    if (swipeRefresh != null) {
                        feedBinding = new FragmentFeedLayoutBinding((RelativeLayout) view, feedNoItem, feedNoItemLayout, feedRecycler, swipeRefresh, 2);
                        return feedBinding.getRelativeLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        videoViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        this.host = this;
        this.activity = getActivity();

        // If no arguments were set, getArguments() returns null and the resulting exception is
        // caught, leaving courseId null and isFolderCourse false, which leads to the general feed.
        try {
            courseId = getArguments().getString("courseid");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        feedAdapter = new FeedAdapter(host);
        ((RecyclerView) feedBinding.feedRecycler).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) feedBinding.feedRecycler).setAdapter(feedAdapter);

        String itemID1 = "-1";
        // A null or empty courseId sends "-1" with the third argument true; the offset 0 asks for
        // the first page.
        feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? itemID1 : courseId, this, AppUtils.isNullOrEmpty(courseId), 0, isFolderCourse);

        ((SwipeRefreshLayout) feedBinding.swipeRefresh).setOnRefreshListener(() -> {
            // A refresh is not started while a next-page request is still pending.
            if (loadingMore) {
                ((SwipeRefreshLayout) feedBinding.swipeRefresh).setRefreshing(false);
                return;
            }
            // Clearing the items first brings the count to 0, so the next showFeed removes no
            // placeholder and the offset 0 matches the empty list.
            feedAdapter.items.clear();
            feedAdapter.notifyDataSetChanged();
            feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? "-1" : courseId, this, AppUtils.isNullOrEmpty(courseId), 0, isFolderCourse);
        });

        ((RecyclerView) feedBinding.feedRecycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires on every scroll step, so loadingMore keeps one page request in
                // flight at a time.
                if (AppUtils.isNearEnd((RecyclerView) feedBinding.feedRecycler)) {
                    if (!loadingMore) {
                        // placeholder item shown while the next page loads
                        feedAdapter.items.add(null);
                        feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
                        loadingMore = true;

                        String itemID = "-1";
                        // The offset is the item count minus the placeholder, which is the number
                        // of real items: with 10 items loaded, the placeholder makes the count 11
                        // and the request asks from offset 10.
                        feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? itemID : courseId, FeedFragment.this, AppUtils.isNullOrEmpty(courseId), feedAdapter.getItemCount() - 1, isFolderCourse);
                    }
                }
            }
        });
    }

    @Override
    public void showFeed(List<FeedDataModel> feedList) {
        ((SwipeRefreshLayout) feedBinding.swipeRefresh).setRefreshing(false);
        // The empty-feed view appears only when the answer is empty and nothing is loaded yet; an
        // empty answer for a later page keeps the existing items.
        if (AppUtils.isListEmpty(feedList) && feedAdapter.getItemCount() == 0) {
            feedBinding.feedRecycler.setVisibility(View.GONE);
            feedBinding.feedNoItemLayout.setVisibility(View.VISIBLE);
        } else {
            feedBinding.feedRecycler.setVisibility(View.VISIBLE);
            feedBinding.feedNoItemLayout.setVisibility(View.GONE);

            // A non-zero count here is taken to mean the last item is the scroll placeholder,
            // because refresh empties the list before asking; removing it also ends the
            // loadingMore phase.
            if (feedAdapter.getItemCount() != 0) {
                // drop the trailing placeholder item
                feedAdapter.items.remove(feedAdapter.getItemCount() - 1);
                // After removal the count equals the old last index: with 11 items, index 10 is
                // removed, the count becomes 10 and position 10 is reported.
                feedAdapter.notifyItemRemoved(feedAdapter.getItemCount());
                loadingMore = false;
            }

            // New items are appended after the earlier pages.
            feedAdapter.items.addAll(feedList);
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onWarning(String message) {
        // The server message replaces the empty-feed text and hides the list, whatever is already
        // loaded.
        feedBinding.feedNoItemLayout.setVisibility(View.VISIBLE);
        feedBinding.feedRecycler.setVisibility(View.GONE);
        ((TextView) feedBinding.feedNoItem).setText(message);
    }

    @Override
    public void onFeedClick(FeedDataModel feedDataModel) {
        Intent intent = null;
        // itemType is parsed as an integer in each branch, so a non-numeric type throws
        // NumberFormatException; types other than 1, 2, 3, 5, 6 and 10 leave intent null and
        // nothing opens.
        if (Integer.parseInt(feedDataModel.getItemType()) == 1) {
            intent = new Intent(activity, SliderCourseActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 3) {
            intent = new Intent(activity, SliderTestSeriesActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 2) {
            intent = new Intent(activity, StudyMaterialActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 5) {
            // A YouTube link opens directly in the YouTube app when that app is installed; this
            // path leaves intent null, so the extras below are not added. Other links, or a
            // missing app, fall back to WebViewActivity.
            if (AppUtils.isYoutubeUrl(feedDataModel.getUrl())) {
                if (AppUtils.isPackageInstalled(context, AppUtils.getAppString(R.string.youtube_package))) {
                    Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(feedDataModel.getUrl()));
                    activity.startActivity(youtubeIntent);
                } else {
                    intent = new Intent(activity, WebViewActivity.class);
                }
            } else {
                intent = new Intent(activity, WebViewActivity.class);
            }
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 6) {
            intent = new Intent(activity, StreamingActivity.class);
            // The selected video is stored in videoViewModel before StreamingActivity starts, and
            // its download buttons are turned off.
            AllRecordModel model = new AllRecordModel(feedDataModel.getId(), feedDataModel.getTitle(), feedDataModel.getVideoUrl());
            videoViewModel.setSelectedRecordVideo(model);
            intent.putExtra("hide_download_buttons", true);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 10) {
            intent = new Intent(activity, FolderNewCourseDetailActivity.class);
        }

        // Every screen opened here gets the item's type, item id and url, with is_notification
        // false.
        if (intent != null) {
            intent.putExtra("type", feedDataModel.getItemType());
            intent.putExtra("id", feedDataModel.getItemId());
            intent.putExtra("url", feedDataModel.getUrl());
            intent.putExtra("is_notification", false);
            activity.startActivity(intent);
        }

    }
}
