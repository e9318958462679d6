/*
 * Holds a row's LinearLayout root and its title TextView, together with a layoutType chosen by the
 * caller.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowLabelBinding {

  public final int layoutType;

  public final LinearLayout rootLayout;

  public final TextView titleView;

  public RowLabelBinding(final LinearLayout rootLayout, final TextView titleView, final int layoutType) {
    this.layoutType = layoutType;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

}
