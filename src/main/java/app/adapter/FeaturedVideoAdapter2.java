/*
 * Binds a list of NavigationLiveClassDataModel items to inflated card rows, each showing a title
 * and a YouTube thumbnail loaded through Glide. onCreateViewHolder finds every required child view
 * by ID and packs them into a MultiViewHolder. When fullWidth is set, the FeaturedVideoViewHolder
 * constructor resizes the view in that binding's list field to a fraction of the screen width.
 * onBindViewHolder fills one row per position from items and attaches two click listeners to each
 * row. The adapter's constructor must run before any holder is built, because the holder reads the
 * adapter's activity and fullWidth fields while it is being created.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.binding.MultiViewHolder;

import java.util.List;

public final class FeaturedVideoAdapter2 extends RecyclerView.Adapter {
    /**
     * Read inside each holder constructor; the adapter's constructor sets it to true before any
     * holder exists.
     */
    public boolean fullWidth;
    public Activity activity;
    public List<NavigationLiveClassDataModel> items;
    /**
     * Created once in the constructor and kept on the adapter, which is itself passed to
     * RowClickListener on each bind.
     */
    public Intent intent;

    public final class FeaturedVideoViewHolder extends RecyclerView.ViewHolder {
        public MultiViewHolder binding;

        public FeaturedVideoViewHolder(MultiViewHolder multiViewHolder) {
            // The holder's itemView is the MultiViewHolder's image field, so whatever view sits
            // there must be a CardView or this cast throws ClassCastException.
            super((CardView) multiViewHolder.image);
            this.binding = multiViewHolder;
            if (FeaturedVideoAdapter2.this.fullWidth) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                FeaturedVideoAdapter2.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                double d = (double) displayMetrics.widthPixels;
                // The cast to FrameLayout.LayoutParams requires the list view's parent to be a
                // FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((LinearLayout) multiViewHolder.list).getLayoutParams();
                // The width is the screen width divided by 1.45 and truncated, so a 1080 px screen
                // gives 1080 / 1.45 = 744.8, stored as 744.
                layoutParams.width = (int) (d / 1.45d);
                ((LinearLayout) multiViewHolder.list).setLayoutParams(layoutParams);
            }
        }
    }

    public FeaturedVideoAdapter2(List list, Activity activity) {
        this.items = list;
        this.activity = activity;
        fullWidth = true;
        this.intent = new Intent(activity.getApplicationContext(), YoutubePlayerActivity.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Both click listeners are replaced on every bind, so a recycled holder never keeps the
        // listener of the item it showed before.
        FeaturedVideoViewHolder featuredVideoViewHolder = (FeaturedVideoViewHolder) holder;
        NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) this.items.get(i);
        featuredVideoViewHolder.binding.title.setText(navigationLiveClassDataModel.getTitle());
        if (navigationLiveClassDataModel.getVideoId().startsWith("https://")) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getYoutubeMaxThumbnail(navigationLiveClassDataModel.getVideoId().substring(24))).error(Glide.with(this.activity).load(AppUtils.getYoutubeHqThumbnail(navigationLiveClassDataModel.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder((int) R.drawable.app_logo)).into((ImageView) featuredVideoViewHolder.binding.container);
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getYoutubeMaxThumbnail(navigationLiveClassDataModel.getVideoId())).error(Glide.with(this.activity).load(AppUtils.getYoutubeHqThumbnail(navigationLiveClassDataModel.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder((int) R.drawable.app_logo)).into((ImageView) featuredVideoViewHolder.binding.container);
        }
        ((Button) featuredVideoViewHolder.binding.extra).setOnClickListener(new com.amplifyframework.devmenu.RowClickListener(this, navigationLiveClassDataModel, 13));
        ((CardView) featuredVideoViewHolder.binding.subtitle).setOnClickListener(new com.amplifyframework.devmenu.OwnerClickListener(featuredVideoViewHolder, 26));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still lets the root's layout params be resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fitapp_featured_video_item, viewGroup, false);
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.card;
        // Lookups run in a fixed order and stop at the first missing view, and id still holds that
        // view's ID for the exception message.
        CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card);
        if (card != null) {
            id = com.razorpay.R.id.content;
            LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.content);
            if (content != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    // The inflated root itself must be a CardView; it is passed to MultiViewHolder
                    // in two positions.
                    CardView root = (CardView) view;
                    id = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        id = R.id.name;
                        TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                        if (name != null) {
                            id = R.id.play;
                            Button play = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play);
                            if (play != null) {
                                // Reached only when all six child lookups succeeded.
                                MultiViewHolder multiViewHolder = new MultiViewHolder(root, card, content, image, root, mainLayout, name, play);
                                return new FeaturedVideoViewHolder(multiViewHolder);
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return this.items.size();
    }
}
