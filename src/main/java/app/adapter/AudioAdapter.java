/*
 * Shows a list of audio entries, one row per AudioModel in audioList. onCreateViewHolder inflates
 * the row layout and wraps its date, play and title views in a CourseUpsellDialogBinding held by
 * AudioViewHolder. onBindViewHolder fills that binding from the model at the row's position and
 * attaches a click listener. The list is read directly, so whoever changes it must notify the
 * adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.ui.binding.CourseUpsellDialogBinding;
import app.view.AudioListener;
import com.tornevo.core.model.AudioModel;
import com.bharticoncept.R;

import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter {
    public final AudioListener listener;
    public List<AudioModel> audioList;
    public Activity activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.element_audio, parent, false);
        int id = R.id.date;
        // Each lookup sets id before it runs, so if a view is missing the exception below names
        // exactly that view's resource.
        TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (date != null) {
            // The cast requires the layout's root to be a LinearLayout; it is passed both as the
            // binding root and as one of its views.
            LinearLayout linearLayout = (LinearLayout) inflate;
            id = R.id.play;
            LinearLayout play = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (play != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (title != null) {
                    CourseUpsellDialogBinding binding = new CourseUpsellDialogBinding(linearLayout,
                            date, linearLayout, play, title, 3);

                    return new AudioViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AudioViewHolder holder = (AudioViewHolder) viewHolder;
        // The title and date-time go into the binding's proceedButton and finalPriceView fields,
        // and the click listener goes onto headerView; the listener keeps this adapter and the
        // model fetched here, so a click acts on this row's item.
        AudioModel audio = audioList.get(position);

        ((TextView) holder.binding.proceedButton).setText(audio.getTitle());

        ((TextView) holder.binding.finalPriceView).setText(audio.getDateAndTime());

        ((LinearLayout) holder.binding.headerView).setOnClickListener(new ActionClickListener2(this, audio, 3));


    }

    public final static class AudioViewHolder extends RecyclerView.ViewHolder {
        public CourseUpsellDialogBinding binding;

        public AudioViewHolder(CourseUpsellDialogBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    public AudioAdapter(Activity activity, List<AudioModel> audioList) {
        this.audioList = audioList;
        this.activity = activity;
        // The activity must implement AudioListener, or construction fails with a
        // ClassCastException.
        listener = (AudioListener) activity;
    }
}
