/*
 * Lists recommended videos, each with a thumbnail taken from the video's link and its title,
 * leaving out the video whose title matches excludeTitle. Click listeners are attached once per
 * holder, to the whole row and to its watch button, with the holder itself passed in.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ExamSpecialModel;
import com.bharticoncept.R;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher3;
import app.util.AppUtils;

import java.util.ArrayList;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter{

    public Context ct;
    public ArrayList<ExamSpecialModel> videos;
    public ExamSelectionListener videoListener;
    public String excludeTitle;

    public RecommendedVideosAdapter(Context ct, ArrayList<ExamSpecialModel> videos, String excludeTitle){
        this.ct=ct;
        this.videos=videos;
        this.excludeTitle=excludeTitle;

        // Case-insensitive title match, and only the first match is removed. The break right after
        // remove keeps the for-each iterator from advancing over the changed list, which would
        // throw ConcurrentModificationException. The removal acts on the list passed in, so the
        // caller's list loses that entry too.
        for (ExamSpecialModel video: videos){
            if (video.getTitle().equalsIgnoreCase(this.excludeTitle)){
                this.videos.remove(video);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(ct).inflate(R.layout.item_recommended_videos,parent,false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder=(VideoViewHolder)holder;

        ExamSpecialModel video=videos.get(position);
        String videoUrl=video.getLink();
        // The thumbnail comes from the video link, not from a separate image field.
        AppUtils.loadVideoThumbnail(ct,videoHolder.thumbnailView,videoUrl);
        videoHolder.titleView.setText(video.getTitle());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder{
        public final RecommendedVideosAdapter adapter = RecommendedVideosAdapter.this;
        public ImageView thumbnailView;
        public TextView titleView;
        
        public VideoViewHolder(View itemView){
            super(itemView);

            this.thumbnailView=itemView.findViewById(R.id.img);
            this.titleView=itemView.findViewById(com.razorpay.R.id.title);

            LinearLayout watchBtn=itemView.findViewById(R.id.watch);
            watchBtn.setOnClickListener(new ClickDispatcher3(this, 10));

            itemView.setOnClickListener(new ActionClickListener(this, 20));
        }
    }
}
