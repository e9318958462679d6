/*
 * Lists the available HLS quality levels as buttons, each labelled from its resolution. Every
 * button tap goes to a DispatchClickListener built with the adapter and that level. Each row's
 * root view is itself the Button, which the holder wraps in a ScopedFactory binding.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.HlsQualityModel;
import com.bharticoncept.R;

import factories.ScopedFactory;
import app.listeners.DispatchClickListener;

import java.util.List;

public final class QualityAdapter extends RecyclerView.Adapter {
    public final List<HlsQualityModel> list;
    /**
     * Not called from the binding code; the adapter holding it is what each DispatchClickListener
     * receives.
     */
    public final QualityListener listener;

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final ScopedFactory binding;

        public QualityViewHolder(View view) {
            super(view);
            // The inflated single_quality_button root must be a Button, or this cast throws
            // ClassCastException.
            Button button = (Button) view;
            this.binding = new ScopedFactory(button, button, 4);
        }
    }

    public interface QualityListener {
        void onQualitySelected(HlsQualityModel hlsQualityModel);
    }

    public QualityAdapter(List<HlsQualityModel> list, QualityListener qualityListener) {
        this.list = list;
        this.listener = qualityListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        HlsQualityModel hlsQualityModel = this.list.get(i);
        ScopedFactory scopedFactory = qualityViewHolder.binding;
        // A resolution of 0 is labelled as audio: "Audio Only" when it is the sole entry, "Audio"
        // otherwise. Any other value gets a p suffix, so 720 shows as 720p.
        if (hlsQualityModel.getRes() == 0 && getItemCount() == 1) {
            ((Button) scopedFactory.button).setText("Audio Only");
        } else if (hlsQualityModel.getRes() == 0) {
            ((Button) scopedFactory.button).setText("Audio");
        } else {
            Button button = (Button) scopedFactory.button;
            button.setText(hlsQualityModel.getRes() + "p");
        }
        ((Button) scopedFactory.button).setOnClickListener(new DispatchClickListener(this, hlsQualityModel, 17));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QualityViewHolder(android.support.v4.media.CommonCalls.inflate(viewGroup, R.layout.single_quality_button, viewGroup, false,
                "from(parent.context)\n   \u2026ty_button, parent, false)"));
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list as given, so changes the caller makes to it take
        // effect here only after a notify call.
        return this.list.size();
    }
}
