/*
 * Shows featured videos as horizontal cards, each with a thumbnail, a title and a view button.
 * onCreateViewHolder checks for the thumbnail, title and button children and wraps them with the
 * card in a CourseUpsellDialogBinding. onBindViewHolder loads the thumbnail through Glide and
 * attaches click handlers to the card and the button, each given this adapter and the row's model.
 * openVideo starts YoutubePlayerActivity for a given model and is public, so code holding the
 * adapter can call it.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.ui.binding.CourseUpsellDialogBinding;
import app.util.AppUtils;

import com.amplifyframework.devmenu.VideoClickListener;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.logging.Logger;
import androidx.viewbinding.ViewBindings;

public final class FeaturedVideoAdapter extends RecyclerView.Adapter {
    public List<NavigationLiveClassDataModel> videos;
    public MainActivity activity;


    public FeaturedVideoAdapter(List<NavigationLiveClassDataModel> mNavigationLiveClassDataModelList, MainActivity activity) {
        this.videos = mNavigationLiveClassDataModelList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_home_featured_video_item, parent, false);
        CardView cardView = (CardView) view;
        // missingId follows the child about to be looked up, so a null lookup puts the first
        // absent view's resource name in the exception below.
        int missingId = R.id.thumbnail;
        ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (thumbnailView != null) {
            missingId = com.razorpay.R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (titleView != null) {
                missingId = R.id.viewButton;
                Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                if (viewButton != null) {
                    CourseUpsellDialogBinding binding = new CourseUpsellDialogBinding((ViewGroup) cardView, (Object) cardView, (View) thumbnailView, titleView, (Object) viewButton, 8);
                    return new FeaturedVideoViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeaturedVideoViewHolder featuredVideoViewHolder = (FeaturedVideoViewHolder) holder;
        // Fetched once per bind and shared by the thumbnail load and both click handlers.
        NavigationLiveClassDataModel item = videos.get(position);

        Logger.log(item.getVideoId());

        if (item.getVideoId().startsWith("https://")) {
            // The max-resolution thumbnail is tried first; if it fails, Glide runs the error
            // request for the HQ thumbnail. DiskCacheStrategy.ALL caches both the source and the
            // resized image for reuse when the row is rebound.
            Glide.with(activity)
                    .load(AppUtils.getYoutubeMaxThumbnail(item.getVideoId().substring(24)))
                    .error(Glide.with(activity)
                            .load(AppUtils.getYoutubeHqThumbnail(item.getVideoId().substring(24))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) featuredVideoViewHolder.binding.headerView);
        } else {
            Glide.with(activity)
                    .load(AppUtils.getYoutubeMaxThumbnail(item.getVideoId()))
                    .error(Glide.with(activity)
                            .load(AppUtils.getYoutubeHqThumbnail(item.getVideoId())))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) featuredVideoViewHolder.binding.headerView);
        }

        ((TextView) featuredVideoViewHolder.binding.finalPriceView).setSelected(true);
        ((TextView) featuredVideoViewHolder.binding.finalPriceView).setText(item.getTitle());
        ((CardView) featuredVideoViewHolder.binding.priceContainer).setOnClickListener(new VideoClickListener(this, item, 21));
        ((Button) featuredVideoViewHolder.binding.proceedButton).setOnClickListener(new ActionClickListener2(this, item, 17));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Unlike the thumbnail path, the extras carry the raw video id, including any full link,
     * together with the title, under the keys videoId and title.
     */
    public final void openVideo(NavigationLiveClassDataModel model) {
        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
        Logger.log(model.toString());
        intent.putExtra("videoId", model.getVideoId());
        intent.putExtra("title", model.getTitle());
        activity.startActivity(intent);
    }

    public final class FeaturedVideoViewHolder extends RecyclerView.ViewHolder {

        public CourseUpsellDialogBinding binding;

        public FeaturedVideoViewHolder(@NonNull CourseUpsellDialogBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }
}
