/*
 * Binds each featured discount's coupon code into a featured_discount_item card. The card's click
 * listener holds this adapter and the discount object rather than a position, so a tapped card
 * always maps to the offer it shows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;
import app.view.FeaturedDiscountsView;

import com.bharticoncept.R;
import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * The featured offers of a course page, one coupon code each; a tap hands the offer to the course
 * screen's onDiscountSelected (DispatchClickListener case 10).
 */
public final class FeaturedDiscountViewHolder extends RecyclerView.Adapter<FeaturedDiscountViewHolder.OfferHolder> {
    public final FeaturedDiscountsView listener;
    public final List<FeaturedDiscountDataModel> discounts;

    /**
     * The list is kept as passed; getItemCount reads its size on each call, so offers added later
     * appear only after a notify.
     */
    public FeaturedDiscountViewHolder(FeaturedDiscountsView listener, List<FeaturedDiscountDataModel> discounts) {
        this.listener = listener;
        this.discounts = discounts;
    }

    @Override
    public OfferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.featured_discount_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OfferHolder holder, int position) {
        FeaturedDiscountDataModel discount = discounts.get(position);
        holder.couponCode.setText(discount.getCouponCode());
        // A new listener on each bind replaces the one left by the card's previous offer.
        holder.itemView.setOnClickListener(new DispatchClickListener(this, discount, 10));
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    /** One offer card and its coupon code. */
    public static final class OfferHolder extends RecyclerView.ViewHolder {
        public final TextView couponCode;

        public OfferHolder(View view) {
            super(view);
            // The view is looked up once per holder and reused by every bind.
            couponCode = view.findViewById(R.id.coupon_code);
        }
    }
}
