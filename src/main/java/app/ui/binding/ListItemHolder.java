/*
 * Holds a LinearLayout, a FrameLayout and a nested FolderCourseLayoutBinding for one item, with a
 * kind supplied by the caller rather than fixed by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import layouts.FolderCourseLayoutBinding;

public final class ListItemHolder {
    public final int kind;

    public final LinearLayout layout;
    public final FrameLayout frame;
    public final FolderCourseLayoutBinding helper;

    public ListItemHolder(LinearLayout layout, FrameLayout frame, FolderCourseLayoutBinding helper, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.frame = frame;
        this.helper = helper;
    }
}
