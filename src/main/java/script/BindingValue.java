package script;

import sheets.BottomSheetCourseBinding;

/** A script value that hands a rule the object whose state the rules change. */
public class BindingValue implements ScriptValue {
    public final BottomSheetCourseBinding target;

    public BindingValue(BottomSheetCourseBinding target) {
        this.target = target;
    }

    /** The target is no number. */
    @Override
    public double asNumber() {
        // NaN, so every numeric comparison with it is false and any arithmetic on it gives NaN.
        return Double.NaN;
    }
}
