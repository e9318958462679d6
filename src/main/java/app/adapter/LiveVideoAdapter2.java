/*
 * Lists live video sessions, each row showing a title, a thumbnail, a "live at" time and an
 * optional PDF button. Rows alternate between two background colours by position. The adapter
 * inflates rows with the Context it was given and builds each holder's binding through
 * ChatItemBinding.bindYoutubeLive. Every bind sets all listeners and visibilities again, since
 * holders are recycled between positions.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.ui.binding.ChatItemBinding;
import app.util.AppUtils;

import com.tornevo.core.model.LiveVideoModel;
import com.bharticoncept.R;

import java.util.List;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter<LiveVideoAdapter2.LiveVideoViewHolder> {

    public Context context;
    public List<LiveVideoModel> liveVideos;

    public LiveVideoAdapter2(Context context, List<LiveVideoModel> liveVideos) {
        this.context = context;
        this.liveVideos = liveVideos;
    }

    @NonNull
    @Override
    public LiveVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, parent, false);
        return new LiveVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveVideoViewHolder holder, int position) {
        LiveVideoModel item = liveVideos.get(position);
        ((TextView)holder.binding.titleView).setText(item.getTitle());

        // When there is no thumbnail URL, an image from the video's file link is loaded instead.
        if(!AppUtils.isNullOrEmpty(item.getThumbnail())){
            AppUtils.loadThumbnail(context, (ImageView)holder.binding.imageView,item.getThumbnail());
        }else{
            AppUtils.loadVideoThumbnail( context, (ImageView)holder.binding.imageView, item.getFileLink());
        }

        // Alternate row background colours
        switch (position % 2) {
            case 0:
                ((LinearLayout)holder.binding.containerLayout).setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                ((LinearLayout)holder.binding.containerLayout).setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        ((TextView) holder.binding.subtitleView).setText(context.getResources().getString(R.string.live_at) + " "+item.getDateAndTime());
        ((LinearLayout)holder.binding.actionLayout).setOnClickListener(new ActionClickListener(this, 16));
        // A PDF link counts as present only when it is non-null, non-empty and not "0". The
        // view is shown only when such a link is present.
        if (!(item.getPdfLink() == null || "0".equals(item.getPdfLink()) || item.getPdfLink().isEmpty())) {
            holder.binding.secondaryActionView.setVisibility(View.VISIBLE);
            ((TextView)holder.binding.secondaryActionView).setOnClickListener(new com.amplifyframework.devmenu.RowClickListener(this,item,25));
        }else{
            // INVISIBLE, unlike GONE, keeps the view's space, so rows with and without a PDF keep
            // the same layout; a link of "0", for example, lands here.
            holder.binding.secondaryActionView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return  liveVideos.size();
    }

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public ChatItemBinding binding;

        public LiveVideoViewHolder(View view) {
            super(view);
            View inflate = this.itemView;
            this.binding = ChatItemBinding.bindYoutubeLive(inflate);
        }
    }
}
