/*
 * Holds the views of several layouts that share a LinearLayout root, all in one class. Each typed
 * constructor fixes a variant and stores its views in generic slots, and alias fields expose the
 * same slots under screen names. inflate builds fragment_study_pass as variant 1 and binds its
 * card slider include through that include's own binding class. All four constructors take nine
 * arguments, so Java picks among them only by parameter types, and passing views in another order
 * or type selects a different variant or fails to compile.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

import slider.CardSliderBinding;

import androidx.viewbinding.ViewBindings;

import com.bharticoncept.R;

public final class HomeBannerBinding {

    // Which layout this holder was built for.
    public final int variant;

    /**
     * A LinearLayout in every variant, so getRoot needs no cast.
     */
    public final LinearLayout rootView;

    /**
     * Object because variant 1 stores the card slider include's CardSliderBinding here rather than a view.
     */
    public final Object banner;

    public final View liveClassTV;

    public final View duration;

    public final View standard;

    public final View tvLevelName;

    public final View liveclassRv;

    /**
     * A TextView in every variant, which is why titleView needs no cast while most other aliases
     * do.
     */
    public final TextView layoutForView;

    public final View secondPhara;

    // The names the screens read; each is the same view as the field named in its comment.

    /** Same as liveclassRv. */
    public final View listView;

    /** Same as secondPhara. */
    public final View footerView;

    /** Same as duration. */
    public final View sliderFrame;

    /** Same as duration. */
    public final View contentLayout;

    /** Same as liveClassTV. */
    public final View headerView;

    /** Same as standard. */
    public final View bannerView;

    /** Same as banner. */
    public final Object listHolder;

    /** Same as tvLevelName. */
    public final View imageView;

    /** Same as layoutForView. */
    public final TextView titleView;

    /**
     * Variant 2: every slot except the root and banner is a TextView.
     */
    public HomeBannerBinding(LinearLayout rootView, TextView layoutForView, TextView duration,
                             TextView standard, TextView liveClassTV, LinearLayout banner, TextView tvLevelName,
                             TextView liveclassRv, TextView secondPhara) {
        this.variant = 2;
        this.rootView = rootView;
        this.layoutForView = layoutForView;
        this.duration = duration;
        this.standard = standard;
        this.liveClassTV = liveClassTV;
        this.banner = banner;
        this.tvLevelName = tvLevelName;
        this.liveclassRv = liveclassRv;
        this.secondPhara = secondPhara;
        this.listView = this.liveclassRv;
        this.footerView = this.secondPhara;
        this.sliderFrame = this.duration;
        this.contentLayout = this.duration;
        this.headerView = this.liveClassTV;
        this.bannerView = this.standard;
        this.listHolder = this.banner;
        this.imageView = this.tvLevelName;
        this.titleView = this.layoutForView;
    }

    /**
     * Every branch returns rootView, so the result is the same whatever the variant.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Variant 3: ImageViews fill tvLevelName and liveClassTV, so imageView and headerView return
     * images here.
     */
    public HomeBannerBinding(LinearLayout rootView, ImageView tvLevelName, TextView layoutForView,
                             LinearLayout banner, TextView standard, ImageView liveClassTV, TextView liveclassRv,
                             LinearLayout duration, TextView secondPhara) {
        this.variant = 3;
        this.rootView = rootView;
        this.tvLevelName = tvLevelName;
        this.layoutForView = layoutForView;
        this.banner = banner;
        this.standard = standard;
        this.liveClassTV = liveClassTV;
        this.liveclassRv = liveclassRv;
        this.duration = duration;
        this.secondPhara = secondPhara;
        this.listView = this.liveclassRv;
        this.footerView = this.secondPhara;
        this.sliderFrame = this.duration;
        this.contentLayout = this.duration;
        this.headerView = this.liveClassTV;
        this.bannerView = this.standard;
        this.listHolder = this.banner;
        this.imageView = this.tvLevelName;
        this.titleView = this.layoutForView;
    }

    /**
     * Variant 0: liveclassRv is a RecyclerView and secondPhara a SwipeRefreshLayout, so listView
     * returns the list and footerView the refresh layout.
     */
    public HomeBannerBinding(LinearLayout rootView, LinearLayout banner, LinearLayout duration,
                             TextView layoutForView, RelativeLayout liveClassTV, ImageView tvLevelName, LinearLayout standard,
                             RecyclerView liveclassRv, SwipeRefreshLayout secondPhara) {
        this.variant = 0;
        this.rootView = rootView;
        this.banner = banner;
        this.duration = duration;
        this.layoutForView = layoutForView;
        this.liveClassTV = liveClassTV;
        this.tvLevelName = tvLevelName;
        this.standard = standard;
        this.liveclassRv = liveclassRv;
        this.secondPhara = secondPhara;
        this.listView = this.liveclassRv;
        this.footerView = this.secondPhara;
        this.sliderFrame = this.duration;
        this.contentLayout = this.duration;
        this.headerView = this.liveClassTV;
        this.bannerView = this.standard;
        this.listHolder = this.banner;
        this.imageView = this.tvLevelName;
        this.titleView = this.layoutForView;
    }

    /**
     * Variant 1, built by inflate: banner holds the CardSliderBinding, duration the scroll view
     * and tvLevelName the SliderView, so sliderFrame and contentLayout both return the scroll
     * view.
     */
    public HomeBannerBinding(LinearLayout rootView, CardSliderBinding banner, RelativeLayout liveClassTV,
                             NestedScrollView duration, FrameLayout standard, SliderView tvLevelName,
                             RecyclerView liveclassRv, TextView layoutForView, TextView secondPhara) {
        this.variant = 1;
        this.rootView = rootView;
        this.banner = banner;
        this.liveClassTV = liveClassTV;
        this.duration = duration;
        this.standard = standard;
        this.tvLevelName = tvLevelName;
        this.liveclassRv = liveclassRv;
        this.layoutForView = layoutForView;
        this.secondPhara = secondPhara;
        this.listView = this.liveclassRv;
        this.footerView = this.secondPhara;
        this.sliderFrame = this.duration;
        this.contentLayout = this.duration;
        this.headerView = this.liveClassTV;
        this.bannerView = this.standard;
        this.listHolder = this.banner;
        this.imageView = this.tvLevelName;
        this.titleView = this.layoutForView;
    }

    /** Same as getRoot(). */
    public final LinearLayout getLinearRoot() {
        return getRoot();
    }

    /**
     * Inflates fragment_study_pass (variant 1); throws naming the first required view that is
     * missing.
     */
    public static HomeBannerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the returned root.
        View root = inflater.inflate(R.layout.fragment_study_pass, null, false);
        // The include is found first and bound through CardSliderBinding.bind before any other
        // lookup, so a missing include stops here with its own id in the message.
        int id = R.id.card_slider_include;
        View include = ViewBindings.findChildViewById(root, id);
        if (include != null) {
            CardSliderBinding banner = CardSliderBinding.bind(include);
            id = R.id.live_class_layout;
            // findChildViewById is generic, so the target type is inferred from the variable. A
            // view of the wrong type therefore fails with ClassCastException at this assignment
            // instead of returning null.
            RelativeLayout liveClassTV = ViewBindings.findChildViewById(root, id);
            if (liveClassTV != null) {
                id = R.id.scroll_view;
                NestedScrollView duration = ViewBindings.findChildViewById(root, id);
                if (duration != null) {
                    id = R.id.standard_layout;
                    FrameLayout standard = ViewBindings.findChildViewById(root, id);
                    if (standard != null) {
                        id = R.id.slider;
                        SliderView tvLevelName = ViewBindings.findChildViewById(root, id);
                        if (tvLevelName != null) {
                            id = R.id.liveclass_rv;
                            RecyclerView liveclassRv = ViewBindings.findChildViewById(root, id);
                            if (liveclassRv != null) {
                                id = R.id.layout_for_view;
                                TextView layoutForView = ViewBindings.findChildViewById(root, id);
                                if (layoutForView != null) {
                                    id = R.id.second_phara;
                                    TextView secondPhara = ViewBindings.findChildViewById(root, id);
                                    if (secondPhara != null) {
                                        // All eight lookups succeeded; the root cast requires
                                        // fragment_study_pass's top element to be a LinearLayout.
                                        return new HomeBannerBinding((LinearLayout) root, banner,
                                                liveClassTV, duration, standard, tvLevelName,
                                                liveclassRv, layoutForView, secondPhara);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the lookup that returned null. For example, if slider is absent, the
        // message ends with the resource name of R.id.slider.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
