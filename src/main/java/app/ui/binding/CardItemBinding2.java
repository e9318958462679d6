/*
 * Holds four views of a card row: the outer card, an inner card, an image and a title, which the
 * constructor takes in root, image, inner, title order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding2 {
    public final CardView cardRoot;
    public final CardView innerCard;
    public final ImageView imageView;

    public final TextView titleText;
    public CardItemBinding2(CardView root, ImageView image, CardView inner, TextView title) {
        this.cardRoot = root;
        this.imageView = image;
        this.innerCard = inner;
        this.titleText = title;
    }
}
