/*
 * Holds a LinearLayout root, a FrameLayout and a nested FolderCourseLayoutBinding, together with a
 * variant the caller chooses and the constructor stores unchecked.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import layouts.FolderCourseLayoutBinding;

public final class FrameLayoutBinding {
    public final int variant;
    /**
     * Returns layout in every case, so the result never depends on variant, including values above
     * 6.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 0: return layout;
            case 1: return layout;
            case 2: return layout;

            case 3: return layout;
            case 4: return layout;
            case 5: return layout;
            case 6: return layout;
            default: return layout;
        }
    }

    public final LinearLayout layout;

    public final FrameLayout frame;
    public final FolderCourseLayoutBinding binding;

    public FrameLayoutBinding(LinearLayout layout, FrameLayout frame, FolderCourseLayoutBinding binding, int variant) {

        this.variant = variant;
        this.layout = layout;
        this.frame = frame;
        this.binding = binding;
    }
}
