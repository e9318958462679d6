/*
 * Holds the views of a tabbed screen: a TabLayout and ViewPager pair with a title, their
 * LinearLayout, FrameLayout and RelativeLayout containers, and a nested FolderCourseLayoutBinding.
 * kind comes from the caller and is stored unchanged, and no field is derived from another.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import layouts.FolderCourseLayoutBinding;

public final class ViewPagerHolder {
    public final int kind;

    public final LinearLayout layout;
    public final TabLayout tabs;
    public final FrameLayout frame;
    public final FolderCourseLayoutBinding helper;
    public final RelativeLayout container;
    public final TextView title;
    public final ViewPager pager;

    public ViewPagerHolder(LinearLayout layout, FrameLayout frame, RelativeLayout container, TabLayout tabs, ViewPager pager, TextView title, FolderCourseLayoutBinding helper, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.frame = frame;
        this.container = container;
        this.tabs = tabs;
        this.pager = pager;
        this.title = title;
        this.helper = helper;
    }
}
