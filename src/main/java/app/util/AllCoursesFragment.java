package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders time-slot strings by the time they name, read with the given format (AppUtils passes
 * "hh:mm aa"). Despite its name this is a comparator, not a screen. A slot that does not parse
 * throws, which AppUtils.sortTimeSlots catches.
 */
public final class AllCoursesFragment implements Comparator<Object> {
    public final SimpleDateFormat format;

    public AllCoursesFragment(SimpleDateFormat format) {
        this.format = format;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            // String.valueOf turns a null slot into "null", which does not parse and so throws.
            Date firstTime = format.parse(String.valueOf(first));
            Date secondTime = format.parse(String.valueOf(second));
            // Both times fall on the same base day, so only the clock time decides: "01:00 PM"
            // sorts after "11:00 AM".
            return firstTime.compareTo(secondTime);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
