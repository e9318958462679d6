/*
 * Holds a LinearLayout, a FrameLayout and a nested FolderCourseLayoutBinding, together with a kind
 * supplied by the caller.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import layouts.FolderCourseLayoutBinding;

public final class ViewStateHolder {
    public final int kind;

    /**
     * Returns layout for every kind, so kind has no effect on the result.
     */
    public final LinearLayout getLayout() {
        switch(kind) {
           case 0: return layout;
           case 1: return layout;
           case 2: return layout;
           default: return layout;
        }
    }
    public final LinearLayout layout;
    public final FrameLayout frame;
    public final FolderCourseLayoutBinding helper;

    public ViewStateHolder(LinearLayout layout, FrameLayout frame, FolderCourseLayoutBinding helper, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.frame = frame;
        this.helper = helper;
    }
}
