/*
 * Holds the views of one of six layouts. Each constructor fixes kind at a value from 0 to 5 and
 * maps that layout's widgets onto the same eight slots. The widget in a slot depends on the
 * constructor: image, for example, is a TextView in kind 3, an ImageView in kind 2, a
 * RelativeLayout in kinds 0, 1 and 5, and a CardView in kind 4. Code that reads a slot as a
 * specific widget must check kind first.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;

import layouts.FolderCourseLayoutBinding;

public final class MultiViewHolder {

    public final int kind;

    /**
     * Every case casts layout to LinearLayout. That works for kinds 0 to 4, but kind 5 stores a
     * TextView in layout, so calling this on a kind 5 holder throws ClassCastException.
     */
    public final LinearLayout getLayout() {
        switch(kind) {
           case 1: return (LinearLayout) layout;
           case 2: return (LinearLayout) layout;
           default: return (LinearLayout) layout;
        }
    }

    public final View layout;
    public final View image;
    /**
     * A ViewGroup that is a ViewPager2 in kind 3, a LinearLayout in kind 4 and a RecyclerView in
     * kinds 0, 1, 2 and 5.
     */
    public final ViewGroup list;
    public final TextView title;
    public final View subtitle;
    public final View frame;
    public final View container;
    /**
     * Object so that it can hold a nested FolderCourseLayoutBinding (kinds 0, 1 and 3) as well as
     * a view: an EditText in kind 2, a Button in kind 4 and a SwipeRefreshLayout in kind 5.
     */
    public final Object extra;

    public MultiViewHolder(LinearLayout layout, TextView title, TextView subtitle, TextView image, TextView frame, VerticalTabLayout container, FolderCourseLayoutBinding extra, ViewPager2 list) {
        this.kind = 3;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.frame = frame;
        this.container = container;
        this.extra = extra;
        this.list = list;
    }

    public MultiViewHolder(LinearLayout layout, FrameLayout frame, ImageView image, LinearLayout container, TextView title, FrameLayout subtitle, EditText extra, RecyclerView list) {
        this.kind = 2;
        this.layout = layout;
        this.frame = frame;
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.list = list;
    }

    public MultiViewHolder(RelativeLayout image, FrameLayout frame, FloatingActionButton container, TextView title, LinearLayout layout, TextView subtitle, RecyclerView list, FolderCourseLayoutBinding extra) {
        this.kind = 0;
        this.image = image;
        this.frame = frame;
        this.container = container;
        this.title = title;
        this.layout = layout;
        this.subtitle = subtitle;
        this.list = list;
        this.extra = extra;
    }

    public MultiViewHolder(LinearLayout layout, RelativeLayout image, ImageView frame, ProgressBar container, RecyclerView list, SwipeRefreshLayout subtitle, TextView title, FolderCourseLayoutBinding extra) {
        this.kind = 1;
        this.layout = layout;
        this.image = image;
        this.frame = frame;
        this.container = container;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
        this.extra = extra;
    }

    /**
     * Kind 5 puts a ConstraintLayout in frame and a TextView in layout, which is why getLayout
     * cannot be used with it.
     */
    public MultiViewHolder(ConstraintLayout frame, RecyclerView list, TextView title, TextView subtitle, ImageView container, RelativeLayout image, TextView layout, SwipeRefreshLayout extra) {
        this.kind = 5;
        this.frame = frame;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.image = image;
        this.layout = layout;
        this.extra = extra;
    }

    public MultiViewHolder(CardView image, CardView frame, LinearLayout layout, ImageView container, CardView subtitle, LinearLayout list, TextView title, Button extra) {
        this.kind = 4;
        this.image = image;
        this.frame = frame;
        this.layout = layout;
        this.container = container;
        this.subtitle = subtitle;
        this.list = list;
        this.title = title;
        this.extra = extra;
    }
}
