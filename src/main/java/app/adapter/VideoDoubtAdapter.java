/*
 * Binds each doubt to a VideoDoubtItemBinding card that shows the doubt's key. The list is held by
 * reference, so its order and any changes to it are the caller's to manage.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

import binding.VideoDoubtItemBinding;

/** The user's video doubts, a card each; a card opens the doubt's answer (ClickDispatcher 14). */
public final class VideoDoubtAdapter extends RecyclerView.Adapter<VideoDoubtAdapter.DoubtHolder> {
    public final List<VideoDoubtUserDataModel> doubts;

    public VideoDoubtAdapter(List<VideoDoubtUserDataModel> doubts) {
        this.doubts = doubts;
    }

    @Override
    public DoubtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoubtHolder(VideoDoubtItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DoubtHolder holder, int position) {
        VideoDoubtUserDataModel doubt = doubts.get(position);
        holder.binding.doubtKey.setText(doubt.getDoubtKey());
        // A new ClickDispatcher is made on every bind with this row's binding and doubt, so a
        // recycled card never keeps the previous doubt's click.
        holder.binding.card.setOnClickListener(new ClickDispatcher(holder.binding, doubt, 14));
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }

    public static final class DoubtHolder extends RecyclerView.ViewHolder {
        public final VideoDoubtItemBinding binding;

        /**
         * The holder keeps the binding so that bind-time code reaches the card's views without
         * findViewById.
         */
        public DoubtHolder(VideoDoubtItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
