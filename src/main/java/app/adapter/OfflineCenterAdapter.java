/*
 * Lists offline centres by name on cards and passes a card tap, with the tapped model, to a
 * ClickDispatcher with code 1. Here onCreateViewHolder, not the holder, finds the logo, card and
 * name views and wraps them in a ListModel; the holder only stores that binding. A missing view
 * stops creation with a NullPointerException that names the view not found.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.OfflineCenterModel;
import com.bharticoncept.R;

import lists.ListModel;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter<OfflineCenterAdapter.OfflineCenterViewHolder>{

    public List<OfflineCenterModel> centers;
    public Activity activity;

    /**
     * Both are kept by reference, and the list is not copied.
     */
    public OfflineCenterAdapter(Activity activity, List<OfflineCenterModel> centers) {
        this.centers = centers;
        this.activity = activity;
    }

    @NonNull
    @Override
    public OfflineCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.offline_center_item,parent,false);
        // Bind the required child views; a missing one is reported by its resource name
        int i = R.id.logo;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.logo);
        if (imageView != null) {
            i = R.id.offlineCenterCard;
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(view, R.id.offlineCenterCard);
            if (cardView != null) {
                i = R.id.offlineCenterName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterName);
                if (textView != null) {
                    // The root must be a LinearLayout for this cast. The logo view is stored in
                    // the binding but is not written on bind.
                    ListModel tmpBinding = new ListModel((LinearLayout) view, imageView, cardView, textView, 9);
                    return new OfflineCenterViewHolder(tmpBinding);
                }
            }
        }
        // i holds the id looked up last; for example, it is offlineCenterName when the logo and
        // card were found but the name was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineCenterViewHolder holder, int position) {
        OfflineCenterModel model = centers.get(position);
        ((TextView) holder.binding.textView).setText(model.getOfflineCenter());
        ((CardView) holder.binding.cardView).setOnClickListener(new ClickDispatcher(this, model, 1));
    }

    @Override
    public int getItemCount() {
        return centers.size();
    }

    public final class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
        public ListModel binding;
        public OfflineCenterViewHolder(ListModel binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
