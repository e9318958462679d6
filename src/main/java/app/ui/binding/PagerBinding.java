/*
 * Stores the views of several layouts under shared field names, with variant marking which
 * constructor ran. Two fixed constructors make variants 0 and 1, and a generic one takes the
 * variant from the caller. In each, itemLayout is set to middleView after it, and getLinearRoot
 * returns leftView for variant 1 and rootLayout otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.view.WebViewPlayerView;
import com.rd.PageIndicatorView;

import layouts.FolderCourseLayoutBinding;

public final class PagerBinding {
    public final int variant;
    public final ViewGroup rootLayout;
    /**
     * Which view each field holds depends on the constructor. The generic one puts content in
     * leftView, controls in middleView and top in rightView; variant 0 puts top in leftView,
     * controls in middleView and next in rightView.
     */
    public final View leftView, middleView, rightView, bottomView, buttonView;
    /**
     * Typed Object because it holds a PageIndicatorView in variant 0, a FolderCourseLayoutBinding
     * in 1 and a TextView from the generic constructor.
     */
    public final Object contentBinding;
    public final View pagerView;

    /** Same as middleView (the record row's info button, which the row's tap forwards to). */
    public final View itemLayout;
    /**
     * Variant 1 keeps its LinearLayout root in leftView, where rootLayout holds a RelativeLayout;
     * the other variants give rootLayout as it is (a RelativeLayout for variant 0).
     */
    public final ViewGroup getLinearRoot() {
        switch (variant) {
            case 1: return (ViewGroup) leftView;
            default: return rootLayout;
        }
    }

    public PagerBinding(RelativeLayout root, FrameLayout controls, Button favorite,
                        FrameLayout next, PageIndicatorView indicator, RelativeLayout top,
                        FrameLayout bottom, ViewPager pager) {
        this.variant = 0;
        this.rootLayout = root;
        this.middleView = controls;
        this.buttonView = favorite;
        this.rightView = next;
        this.contentBinding = indicator;
        this.leftView = top;
        this.bottomView = bottom;
        this.pagerView = pager;
        this.itemLayout = this.middleView;
    }

    /**
     * In this variant pagerView holds a WebViewPlayerView, not a ViewPager.
     */
    public PagerBinding(LinearLayout root, ImageView content, ImageView controls,
                        RelativeLayout top, Button favorite, TextView view,
                        FolderCourseLayoutBinding indicator, WebViewPlayerView pager) {
        this.variant = 1;
        this.leftView = root;
        this.middleView = content;
        this.rightView = controls;
        this.rootLayout = top;
        this.buttonView = favorite;
        this.bottomView = view;
        this.contentBinding = indicator;
        this.pagerView = pager;
        this.itemLayout = this.middleView;
    }

    public PagerBinding(ViewGroup root, View content, ViewGroup controls, View top,
                        View favorite, View view, TextView indicator, View pager, int variant) {
        this.variant = variant;
        this.rootLayout = root;
        this.leftView = content;
        this.middleView = controls;
        this.rightView = top;
        this.bottomView = favorite;
        this.buttonView = view;
        this.contentBinding = indicator;
        this.pagerView = pager;
        this.itemLayout = this.middleView;
    }
}
