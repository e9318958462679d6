/*
 * Shows channel videos as rows with a medium-size thumbnail and a title. Taps on the play button
 * and on the thumbnail go to two separate listeners, both built with this adapter and the row
 * position, using the selectors 6 and 14.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryClickListener;
import app.listeners.PositionClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.bharticoncept.R;

import java.util.List;

public final class YoutubeVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<YoutubeChannelVideoItemModel> videos;

    public YoutubeVideoAdapter(Context context, List<YoutubeChannelVideoItemModel> list) {
        this.context = context;
        this.videos = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so the rows take that
        // context's theme.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.youtube_video_single, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        // Walks from the snippet to the thumbnails, then the medium thumbnail, then its URL. A
        // null at any step throws NullPointerException during the bind.
        AppUtils.loadThumbnail(context, holder.thumbnail, this.videos.get(position).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());
        // The title comes from the same snippet object as the thumbnail.
        holder.title.setText(this.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
        this.videos.get(position).getId().getVideoId();
        // The button is visible again on reused rows.
        holder.playButton.setVisibility(View.VISIBLE);
        // Both listeners capture the position at bind time, so they hold on to that index until
        // the row is bound again.
        holder.playButton.setOnClickListener(new PositionClickListener(this, position, 6));
        holder.thumbnail.setOnClickListener(new CategoryClickListener(this, position, 14));
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageButton playButton;
        public ImageView thumbnail;
        public TextView title;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.youtube_thumbnail);
            title = (TextView) view.findViewById(R.id.youtube_title);
            // The view with id youtubeVideoView must be an ImageButton, or this cast throws
            // ClassCastException.
            playButton = (ImageButton) view.findViewById(R.id.youtubeVideoView);
        }
    }
}
