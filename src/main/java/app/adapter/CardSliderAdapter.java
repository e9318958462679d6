package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.util.AppUtils;
import factories.ScopedFactory;

import com.bharticoncept.R;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/**
 * The cards of the home banner slider when the card type is chosen: each banner's image on a card,
 * and a tap opens what its typeflag names (ActionClickListener2 case 4).
 */
public final class CardSliderAdapter extends RecyclerView.Adapter<CardSliderAdapter.CardHolder> {
    /**
     * Held as given, not copied; changes to the list show only once the adapter is notified.
     */
    public final List<SliderModel> sliders;

    public CardSliderAdapter(List<SliderModel> sliders) {
        this.sliders = sliders;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        SliderModel slider = sliders.get(position);
        // The root is the CardView passed in by the holder's constructor.
        CardView card = (CardView) holder.binding.root;
        AppUtils.loadThumbnail(card.getContext(), (ImageView) holder.binding.content, slider.getUrl());
        // A new listener on every bind, so a recycled card opens the banner now at its position.
        card.setOnClickListener(new ActionClickListener2(slider, holder.binding, 4));
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    /** One card; its binding holds the card and its image. */
    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ScopedFactory binding;

        public CardHolder(View view) {
            super(view);
            // card_slider_item's root must be a CardView, or this cast throws.
            binding = new ScopedFactory((CardView) view, view.findViewById(R.id.slider_image), 6);
        }
    }
}
