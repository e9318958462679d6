/*
 * Lists faculty members, each with a round photo, a name and a subject, and hands a card tap to an
 * ActionClickListener2. The adapter has no constructor arguments, so its list starts empty and
 * callers fill it through faculties or items before notifying the adapter. Each holder checks for
 * its three child views when it is created and wraps them, with the card root, in a
 * FacultyItemBinding. onBindViewHolder then only writes data into that binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.ActionClickListener2;

import com.tornevo.core.model.FacultyDataModel;
import com.bharticoncept.R;

import layouts.FacultyItemBinding;
import app.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class FacultyAdapter extends RecyclerView.Adapter<FacultyAdapter.FacultyViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until entries are added.
     */
    public ArrayList<FacultyDataModel> faculties = new ArrayList<>();

    /** The same list as {@link #faculties}, under the name some screens read it by. */
    public final ArrayList<FacultyDataModel> items = faculties;

    @Override
    public void onBindViewHolder(FacultyViewHolder holder, int position) {
        FacultyDataModel data = faculties.get(position);

        // The context is taken from the card view itself, since the adapter stores no Context.
        AppUtils.loadThumbnail(((CardView) holder.binding.cardView).getContext(), (CircleImageView) holder.binding.imageView, data.getImage());
        ((TextView) holder.binding.titleView).setText(data.getName());
        ((TextView) holder.binding.subtitleView).setText(data.getSubject());
        ((TextView) holder.binding.subtitleView).setSelected(true);
        ((CardView) holder.binding.cardView).setEnabled(true);

        ((CardView) holder.binding.cardView).setOnClickListener(new ActionClickListener2(holder.binding,data,11));
    }

    @NonNull
    @Override
    public FacultyAdapter.FacultyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FacultyAdapter.FacultyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return faculties.size();
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public final class FacultyViewHolder extends RecyclerView.ViewHolder {
        public final FacultyItemBinding binding;
        public FacultyViewHolder(View itemView) {
            super(itemView);
            View inflate = this.itemView;
            // Bind the required child views; a missing one is reported by its resource name
            int i2 = R.id.faculty_image;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.faculty_image);
            if (circleImageView != null) {
                i2 = R.id.faculty_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.faculty_name);
                if (textView != null) {
                    i2 = R.id.faculty_subject;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.faculty_subject);
                    if (textView2 != null) {
                        // Reached only when all three views were found. The root is cast to
                        // CardView, so the layout's root must be a CardView or the cast fails.
                        this.binding = new FacultyItemBinding((CardView) inflate, circleImageView, textView, textView2, 6);
                        return;
                    }
                }
            }
            // i2 still holds the id of the first lookup that failed. For example, if the image is
            // found but the name is missing, i2 stays at faculty_name and that resource name goes
            // into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }


    }
}
