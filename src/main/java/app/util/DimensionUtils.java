package app.util;

import android.content.Context;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts density-independent pixels to pixels, and formats a time in milliseconds as a clock
 * time such as "4:05 PM".
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.5,
        // rounded to 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The argument is a number of milliseconds written as a string; anything else throws. */
    public static String formatTime(String millis) {
        // A new format on each call, in the device locale, so the AM/PM marker follows that
        // locale.
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
