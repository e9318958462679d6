/*
 * Holds a LinearLayout, a FrameLayout, a label and a nested FolderCourseLayoutBinding, together
 * with a kind supplied by the caller.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import layouts.FolderCourseLayoutBinding;

public final class ToggleLayoutHolder {
    public final int kind;

    /**
     * Every case returns the layout field unchanged and without a cast, so the result does not
     * depend on kind.
     */
    public final LinearLayout getLayout() {
        switch(kind) {
           case 0: return layout;
           case 1: return layout;
           default: return layout;
        }
    }

    public final LinearLayout layout;
    public final FrameLayout frame;
    public final TextView label;
    public final FolderCourseLayoutBinding helper;

    public ToggleLayoutHolder(LinearLayout layout, FrameLayout frame, TextView label, FolderCourseLayoutBinding helper, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.frame = frame;
        this.label = label;
        this.helper = helper;
    }
}
