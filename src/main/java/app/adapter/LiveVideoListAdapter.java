/*
 * Splits classes into two view types by their live status, though both types inflate the same
 * live_video_list_item layout. Only the holder class differs, and onBindViewHolder chooses the
 * click listener from that class rather than re-reading the status. Title and time views are
 * looked up by id on every bind.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * Live classes as rows of title and time. A class that is live ("1") opens its second PDF on a
 * tap (GenericClickListener case 0); any other class only says it is not live now
 * (VideoNotLiveClickListener).
 */
public final class LiveVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Context context;
    public final List<LiveVideoModel> videos;

    public LiveVideoListAdapter(Activity activity, List<LiveVideoModel> videos) {
        this.activity = activity;
        // Both fields hold the same object.
        this.context = activity;
        this.videos = videos;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: liveStatus "1" gives type 1; "0" or null give type 0, and a null status cannot
        // throw here.
        return "1".equals(videos.get(position).getLiveStatus()) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_video_list_item, parent, false);
        // The holder class is the only thing that records the view type, since the layout is the
        // same.
        return viewType == 1 ? new LiveVideoViewHolder(view) : new LiveVideoItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveVideoModel video = videos.get(position);
        ((TextView) holder.itemView.findViewById(R.id.live_video_title)).setText(video.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.live_video_time)).setText(video.getDateAndTime());
        // This test matches the type from getItemViewType, because onCreateViewHolder built the
        // holder from it.
        if (holder instanceof LiveVideoViewHolder) {
            holder.itemView.setOnClickListener(new GenericClickListener(holder, video, 0));
        } else {
            // The cast holds, since only these two holder classes are ever created here.
            holder.itemView.setOnClickListener(new VideoNotLiveClickListener((LiveVideoItemHolder) holder));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** A class that is live now. */
    public final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the listeners the enclosing adapter through the holder.
         */
        public final LiveVideoListAdapter adapter = LiveVideoListAdapter.this;

        public LiveVideoViewHolder(View view) {
            super(view);
        }
    }

    /** A class that is not live. */
    public final class LiveVideoItemHolder extends RecyclerView.ViewHolder {
        public final LiveVideoListAdapter adapter = LiveVideoListAdapter.this;

        public LiveVideoItemHolder(View view) {
            super(view);
        }
    }
}
