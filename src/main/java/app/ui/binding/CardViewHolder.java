/*
 * Holds the child views of one of five card layouts. The constructor that is called fixes kind at
 * a value from 0 to 4, so callers can tell which layout filled the slots. Every constructor stores
 * the root in both container and root. Each one then fills the same eight slots with whatever
 * widget its layout has in that role, which is why most slots are typed as View or Object. Callers
 * must check kind before downcasting a slot, because one field holds different widget types across
 * kinds.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import slider.CardSliderBinding;

import com.smarteist.autoimageslider.SliderView;

public final class CardViewHolder {

    /**
     * Set only by a constructor: 0 for the ConstraintLayout form, 1 and 2 for the RelativeLayout
     * forms, 3 for the CardView form, and 4 for the LinearLayout form with the slider.
     */
    public final int kind;

    /**
     * Every kind casts container in the same way, so this returns only for kinds 1 and 2. For
     * kinds 0, 3 and 4 the container is a ConstraintLayout, CardView or LinearLayout, and the cast
     * throws ClassCastException.
     */
    public final RelativeLayout getRelativeLayout() {
        switch(kind) {
           case 1: return (RelativeLayout) container;
           default: return (RelativeLayout) container;
        }
    }

    public final ViewGroup container;

    /** Same as container: the layout's root view. */
    public final ViewGroup root;
    public final TextView title;
    public final View image;
    /**
     * Typed View because the widget changes with kind: it is a TextView in kinds 0, 1 and 3, a
     * LinearLayout in kind 2 and a RecyclerView in kind 4.
     */
    public final View footer;
    public final View header;
    public final View action;
    public final View subtitle;
    /**
     * Object rather than View so that kind 4 can hold a nested CardSliderBinding. The other kinds
     * put an ImageView, Button or NestedScrollView here.
     */
    public final Object extra;

    public CardViewHolder(RelativeLayout container, TextView title, ImageView image, ImageView extra, ImageView header, LinearLayout action, TextView subtitle, TextView footer) {
        this.kind = 1;
        this.container = container;
        this.root = this.container;
        this.title = title;
        this.image = image;
        this.extra = extra;
        this.header = header;
        this.action = action;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    public CardViewHolder(LinearLayout container, CardSliderBinding extra, RecyclerView footer, RelativeLayout header, LinearLayout action, SliderView image, TextView title, TextView subtitle) {
        this.kind = 4;
        this.container = container;
        this.root = this.container;
        this.extra = extra;
        this.footer = footer;
        this.header = header;
        this.action = action;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public CardViewHolder(ConstraintLayout container, Button extra, TextView title, EditText header, ImageView image, EditText action, TextView subtitle, TextView footer) {
        this.kind = 0;
        this.container = container;
        this.root = this.container;
        this.extra = extra;
        this.title = title;
        this.header = header;
        this.image = image;
        this.action = action;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    public CardViewHolder(RelativeLayout container, NestedScrollView extra, ImageView image, RelativeLayout subtitle, TextView title, LinearLayout footer, SwipeRefreshLayout header, RecyclerView action) {
        this.kind = 2;
        this.container = container;
        this.root = this.container;
        this.extra = extra;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.footer = footer;
        this.header = header;
        this.action = action;
    }

    public CardViewHolder(CardView container, CardView header, TextView title, TextView subtitle, ImageView image, CardView action, TextView footer, Button extra) {
        this.kind = 3;
        this.container = container;
        this.root = this.container;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.action = action;
        this.footer = footer;
        this.extra = extra;
    }
}
