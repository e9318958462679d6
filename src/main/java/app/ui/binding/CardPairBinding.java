/*
 * Holds two CardViews, an ImageView and a TextView, along with a layoutType that the caller
 * supplies.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardPairBinding {

  public final int layoutType;

  public final CardView primaryCard;

  public final ImageView imageView;

  public final CardView secondaryCard;

  public final TextView textView;

  /**
   * Both branches return primaryCard, so the result never depends on layoutType; secondaryCard is
   * reachable only through its field.
   */
  public final CardView getCard() {
    switch (layoutType) {
      case 0:
        return primaryCard;
      default:
        return primaryCard;
    }
  }

  public CardPairBinding(final CardView primaryCard, final ImageView imageView, final CardView secondaryCard,
      final TextView textView, final int layoutType) {
    this.layoutType = layoutType;
    this.primaryCard = primaryCard;
    this.imageView = imageView;
    this.secondaryCard = secondaryCard;
    this.textView = textView;
  }

  /** The primary card, as the blog list reads it. */
  public final CardView getPrimaryCard() {
    return primaryCard;
  }
}
