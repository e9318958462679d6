/*
 * Shows class rows with a video thumbnail, a title, a live badge and a watch button, with row
 * backgrounds that alternate. onCreateViewHolder builds the row binding by hand and throws, naming
 * the first required view it cannot find. onBindViewHolder fills that binding from
 * NavigationLiveClassDataModel. When a context is given, the constructor prepares one Intent for
 * YoutubePlayerActivity. The watch button's LiveClassClickListener is built with this adapter and
 * the row position.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExoPlayerBinding;
import listeners.LiveClassClickListener;
import app.util.AppUtils;

import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import androidx.appcompat.content.res.AppCompatResources;

public final class LiveClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentActivity activity;
    public List<NavigationLiveClassDataModel> liveClasses;
    /**
     * This stays null when the adapter is built with a null activity.
     */
    public Intent playerIntent;

    public LiveClassAdapter(List list, FragmentActivity context) {
        this.liveClasses = list;
        this.activity = context;
        if (context != null) {
            context.getApplicationContext().getSharedPreferences("login-check", 0).edit();
            this.playerIntent = new Intent(context.getApplicationContext(), YoutubePlayerActivity.class);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveClassViewHolder viewHolder = (LiveClassViewHolder) holder;
        viewHolder.binding.timeLeftText.setText(this.liveClasses.get(position).getTitle());
        String videoId = this.liveClasses.get(position).getVideoId();
        if (videoId.startsWith("https://")) {
            // Loads the largest thumbnail, falls back to the high-quality one on error, caches
            // everything on disk and shows the app logo while loading.
            Glide.with(this.activity).load(AppUtils.getYoutubeMaxThumbnail(videoId.substring(24))).error(Glide.with(this.activity).load(AppUtils.getYoutubeHqThumbnail(videoId.substring(24)))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into((ImageView)viewHolder.binding.playerView);
        } else {
            Glide.with(this.activity).load(AppUtils.getYoutubeMaxThumbnail(videoId)).error(Glide.with(this.activity).load(AppUtils.getYoutubeHqThumbnail(videoId))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into((ImageView)viewHolder.binding.playerView);
        }
        // Even positions get white and odd positions get grey, so rows 0, 2 and 4 differ from rows
        // 1 and 3.
        if (position % 2 == 0) {
            ((LinearLayout) viewHolder.binding.toolbarBinding).setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        } else {
            ((LinearLayout) viewHolder.binding.toolbarBinding).setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
        }
        // Only the exact string "1" shows the live badge. The GONE branch also hides a badge left
        // on a recycled row, and a null status would throw.
        if (this.liveClasses.get(position).getLiveStatus().equals("1")) {
            viewHolder.binding.spinnerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.spinnerView.setVisibility(View.GONE);
        }
        ((Button) viewHolder.binding.timeLeftLayout).setOnClickListener(new LiveClassClickListener(this, position, 1));
        // The icon is set on the start side on each bind, so it follows right-to-left layouts.
        Drawable drawable = AppCompatResources.getDrawable(this.activity, R.drawable.ic_play_icon);
        ((Button) viewHolder.binding.timeLeftLayout).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_classes_row, parent, false);
        // missing_id is updated before each lookup, so the exception below names the id whose
        // lookup returned null.
        int missing_id = R.id.livetag;
        GifImageView gifImageView = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.livetag);
        if (gifImageView != null) {
            missing_id = R.id.video_layout_button_watch;
            Button watchButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.video_layout_button_watch);
            if (watchButton != null) {
                missing_id = R.id.video_layout_exam_name;
                TextView examName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.video_layout_exam_name);
                if (examName != null) {
                    // The root must be a LinearLayout. The same root fills two slots of the
                    // binding constructor.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    missing_id = R.id.video_layout_thumbnail;
                    ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.video_layout_thumbnail);
                    if (thumbnail != null) {
                        missing_id = R.id.video_layout_title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.video_layout_title);
                        if (title != null)
                            return new LiveClassViewHolder(new ExoPlayerBinding(linearLayout, gifImageView, watchButton, examName, linearLayout, thumbnail, title));
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missing_id)));
    }

    @Override
    public final int getItemCount() {
        return liveClasses.size();
    }

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public ExoPlayerBinding binding;

        public LiveClassViewHolder(ExoPlayerBinding exoPlayerBinding) {
            super(exoPlayerBinding.container);
            this.binding = exoPlayerBinding;
        }
    }
}
