/*
 * Holds two text views from one LinearLayout row, exposed as first and second in argument order.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPairHolder {

    public final TextView first;
    public final TextView second;

    public TextPairHolder(LinearLayout layout, TextView first, TextView second) {
        this.first = first;
        this.second = second;
    }
}
