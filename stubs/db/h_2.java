package db;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Stands in for Material's Chip with the two check listeners it holds (private in the library,
 * named B and A by the shrunk build): the chip group's internal one and the user's.
 */
public class h_2 extends Chip {
    public g_2<Chip> B;
    public CompoundButton.OnCheckedChangeListener A;

    public h_2(Context context) {
        super(context);
    }
}
