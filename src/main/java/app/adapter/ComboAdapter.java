/*
 * Binds a list of ComboModel entries into cards inflated from element_combo. onCreateViewHolder
 * inflates the layout, and ComboViewHolder looks up its views once. onBindViewHolder then fills
 * the title, three feature lines, description and thumbnail for the item at each position. The
 * item list and host activity are public fields read on every bind. Card and button taps go to
 * handler objects built with a numeric kind.
 */
package app.adapter;

import android.app.Activity;
import android.support.v4.media.CommonCalls;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.amplifyframework.devmenu.ClickHandler;
import com.amplifyframework.devmenu.HolderClickHandler;
import com.tornevo.core.model.ComboModel;
import com.bharticoncept.R;

import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {
    public List<ComboModel> items;
    public Activity activity;

    /**
     * The list is stored as given, not copied, so later changes to it reach the screen only after
     * the caller notifies the adapter.
     */
    public ComboAdapter(Activity activity, List list) {
        this.items = list;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ComboViewHolder instances.
        ComboViewHolder viewHolder = (ComboViewHolder) holder;
        ComboModel item = items.get(position);

        viewHolder.title.setText(item.getTitle());

        viewHolder.feature1.setText(item.getFeature1());
        viewHolder.feature2.setText(item.getFeature2());
        viewHolder.feature3.setText(item.getFeature3());

        viewHolder.description.setText(item.getDescription());

        AppUtils.loadThumbnail(activity, viewHolder.thumbnail, item.getImageLink());

        // The card handler is rebuilt on every bind with the adapter, this item and kind 7, so a
        // recycled card never keeps the previous item's handler.
        viewHolder.cardView.setOnClickListener(new ClickHandler(this, item, 7));

        // getPrice must not be null, since equals is called on it; a price of exactly "-3" is the
        // only value that hides the button.
        if (item.getPrice().equals("-3")) {
            // The button is hidden for this item only; other items make it visible again.
            viewHolder.button.setVisibility(View.GONE);
        } else {
            viewHolder.button.setVisibility(View.VISIBLE);
        }

        // Unlike the card, the button handler receives the holder rather than the item, with kind
        // 22.
        viewHolder.button.setOnClickListener(new HolderClickHandler(viewHolder, 22));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComboViewHolder(
            CommonCalls.inflate(parent, R.layout.element_combo, parent, false)
        );
    }



    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; its views are
     * found once here and reused across binds.
     */
    public final class ComboViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView feature1;
        public TextView feature2;
        public TextView feature3;
        public TextView description;
        public ImageView thumbnail;
        public Button button;
        public CardView cardView;

        public ComboViewHolder(View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.combo_cardview);
            this.thumbnail = itemView.findViewById(R.id.thumbnail);
            this.title = itemView.findViewById(R.id.name);
            TextView viewDetails = itemView.findViewById(R.id.view_details);
            this.feature1 = itemView.findViewById(R.id.feature_1);
            this.feature2 = itemView.findViewById(R.id.feature_2);
            this.feature3 = itemView.findViewById(R.id.feature_3);
            this.description = itemView.findViewById(R.id.description);
            this.button = itemView.findViewById(R.id.combo_button);
        }
    }
}
