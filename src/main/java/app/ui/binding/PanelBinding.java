/*
 * Holds the views of seven panel layouts, one constructor for each kind from 0 to 6, in ten shared
 * fields whose names do not describe what a given kind stores. Each constructor sets kind and
 * assigns every final field, as Java requires, so a field's runtime type depends on which
 * constructor ran. Fields are declared broadly as View, ViewGroup or Object, and getRoot returns
 * root for every kind. Callers must check kind before casting a field to a specific widget.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import layouts.FolderCourseLayoutBinding;
import slider.CardSliderBinding;

public final class PanelBinding {
    // Which layout this binding was created for; decides what the fields below hold
    public final int kind;
    public final ViewGroup container;
    public final View bannerView;
    public final ImageView imageView;
    public final ViewGroup root;
    public final View footerView;
    /**
     * Object because kind 2 stores a nested CardSliderBinding here; other kinds store an
     * ImageView, ImageButton, CardView, FrameLayout or extended floating action button.
     */
    public final Object pagerView;
    public final View titleView;
    public final View subtitleView;
    public final View dotsView;
    /**
     * Object because kind 1 stores a FolderCourseLayoutBinding; elsewhere it holds a view such as
     * a TextView, EditText, ImageView or ProgressBar.
     */
    public final Object sliderView;

    /**
     * Kind 6: root and container are both LinearLayouts passed separately, and pagerView is an
     * ImageView.
     */
    public PanelBinding(LinearLayout container, LinearLayout bannerView, ImageView imageView, LinearLayout root,
            LinearLayout footerView, ImageView pagerView, TextView titleView, TextView subtitleView,
            TextView dotsView, LinearLayout sliderView) {
        this.kind = 6;
        this.container = container;
        this.bannerView = bannerView;
        this.imageView = imageView;
        this.root = root;
        this.footerView = footerView;
        this.pagerView = pagerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dotsView = dotsView;
        this.sliderView = sliderView;
    }

    /**
     * Returns root for every kind: a RelativeLayout for kinds 0, 1, 4 and 5, a NestedScrollView for
     * kind 2, a CardView for kind 3 and a LinearLayout for kind 6.
     */
    public final ViewGroup getRoot() {
        switch (kind) {
        // Every case, default included, returns the same field.
        case 0:
            return root;
        case 1:
            return root;
        default:
            return root;
        }
    }

    /**
     * Kind 3: root and bannerView are CardViews, and footerView, pagerView and subtitleView are
     * all ImageViews.
     */
    public PanelBinding(CardView root, ImageView imageView, TextView titleView, ImageView footerView,
            ImageView pagerView, ImageView subtitleView, CardView bannerView, LinearLayout container,
            TextView dotsView, TextView sliderView) {
        this.kind = 3;
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.pagerView = pagerView;
        this.subtitleView = subtitleView;
        this.bannerView = bannerView;
        this.container = container;
        this.dotsView = dotsView;
        this.sliderView = sliderView;
    }

    /**
     * Kind 4: pagerView is a CardView and five of the fields hold TextViews.
     */
    public PanelBinding(RelativeLayout root, ImageView imageView, ImageView footerView, CardView pagerView,
            TextView titleView, TextView subtitleView, TextView bannerView, TextView dotsView,
            TextView sliderView, LinearLayout container) {
        this.kind = 4;
        this.root = root;
        this.imageView = imageView;
        this.footerView = footerView;
        this.pagerView = pagerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bannerView = bannerView;
        this.dotsView = dotsView;
        this.sliderView = sliderView;
        this.container = container;
    }

    /**
     * Kind 1: titleView and footerView are Buttons, pagerView and dotsView are ImageButtons, and
     * sliderView is a nested binding.
     */
    public PanelBinding(RelativeLayout root, LinearLayout container, Button footerView, LinearLayout bannerView,
            ImageButton pagerView, RelativeLayout subtitleView, ImageView imageView, Button titleView,
            ImageButton dotsView, FolderCourseLayoutBinding sliderView) {
        this.kind = 1;
        this.root = root;
        this.container = container;
        this.footerView = footerView;
        this.bannerView = bannerView;
        this.pagerView = pagerView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.dotsView = dotsView;
        this.sliderView = sliderView;
    }

    /**
     * Kind 0: dotsView holds a RecyclerView and sliderView an EditText.
     */
    public PanelBinding(RelativeLayout root, FrameLayout footerView, FrameLayout pagerView, LinearLayout container,
            ImageView imageView, LinearLayout bannerView, TextView titleView, RecyclerView dotsView,
            FrameLayout subtitleView, EditText sliderView) {
        this.kind = 0;
        this.root = root;
        this.footerView = footerView;
        this.pagerView = pagerView;
        this.container = container;
        this.imageView = imageView;
        this.bannerView = bannerView;
        this.titleView = titleView;
        this.dotsView = dotsView;
        this.subtitleView = subtitleView;
        this.sliderView = sliderView;
    }

    /**
     * Kind 5: footerView, pagerView and subtitleView are extended floating action buttons,
     * dotsView is a PDFView and sliderView is a ProgressBar.
     */
    public PanelBinding(RelativeLayout root, ExtendedFloatingActionButton footerView,
            ExtendedFloatingActionButton pagerView, ExtendedFloatingActionButton subtitleView,
            LinearLayout container, ImageView imageView, TextView titleView, TextView bannerView,
            PDFView dotsView, ProgressBar sliderView) {
        this.kind = 5;
        this.root = root;
        this.footerView = footerView;
        this.pagerView = pagerView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.bannerView = bannerView;
        this.dotsView = dotsView;
        this.sliderView = sliderView;
    }

    /**
     * Kind 2: root is a NestedScrollView, container a ViewPager2, titleView a PlayerView, dotsView
     * a SliderView and pagerView a nested CardSliderBinding.
     */
    public PanelBinding(NestedScrollView root, CardSliderBinding pagerView, TabLayout subtitleView,
            ViewPager2 container, FrameLayout footerView, CardView bannerView, ImageView imageView,
            PlayerView titleView, SliderView dotsView, ImageView sliderView) {
        this.kind = 2;
        this.root = root;
        this.pagerView = pagerView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.footerView = footerView;
        this.bannerView = bannerView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.dotsView = dotsView;
        this.sliderView = sliderView;
    }
}
