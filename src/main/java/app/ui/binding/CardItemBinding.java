/*
 * Holds the views of one card item layout (a root card, thumbnail, badge card and label) plus a
 * kind tag; getRoot and getCardView both return the root card.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding {
    public final TextView label;

    public final ImageView thumbnail;

    public final CardView badgeCard;

    public final CardView cardView;

    // Which layout this binding was created for
    public final int kind;

    public final CardView getRoot() {
        // No case other than default exists, so every kind returns cardView.
        switch (kind) {
        default:
            return cardView;
        }
    }

    /**
     * Argument order differs from field order.
     */
    public CardItemBinding(CardView cardView, ImageView thumbnail, CardView badgeCard, TextView label, int kind) {
        this.kind = kind;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.badgeCard = badgeCard;
        this.label = label;
    }

    /** Same as getRoot(). */
    public final CardView getCardView() {
        return getRoot();
    }
}
