/*
 * Turns each stream of a live video into one button labelled with its quality. A tap hands that
 * stream and the shared video to the listener, which decides how to play it. The inflated row view
 * is itself the button, so the single_quality_button layout's root must be a Button.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.stream.OnStreamSelectedListener;

import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.bharticoncept.R;

import java.util.List;

/**
 * Lists the stream links of a live video as quality buttons; a tap passes the chosen stream and
 * the video to the listener.
 */
public final class StreamQualityAdapter extends RecyclerView.Adapter<StreamQualityAdapter.StreamViewHolder> {
    /**
     * Read at every bind and count; the adapter never changes this list itself.
     */
    public final List<LiveStreamModel> streams;
    public final LiveVideoModel video;
    public final OnStreamSelectedListener listener;

    public static final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public StreamViewHolder(View view) {
            super(view);
            // The cast requires the root of single_quality_button to be a Button; any other root
            // fails when the holder is created.
            this.button = (Button) view;
        }
    }

    public StreamQualityAdapter(List<LiveStreamModel> streams, LiveVideoModel video, OnStreamSelectedListener listener) {
        this.streams = streams;
        this.video = video;
        this.listener = listener;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StreamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(StreamViewHolder holder, int position) {
        LiveStreamModel stream = streams.get(position);
        // The label is the stream's quality text exactly as the model holds it.
        holder.button.setText(stream.getQuality());
        // The lambda captures this bind's stream, so a recycled button always reports the stream
        // it currently shows, together with the same video.
        holder.button.setOnClickListener(view -> listener.onStreamSelected(stream, video));
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }
}
