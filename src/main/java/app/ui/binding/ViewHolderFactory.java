/*
 * Uses the same five Object slots for two roles: holding the views of several layouts, told apart
 * by kind, and acting as a Provider whose get builds a Bundle. For get to work, the slots must
 * hold Provider instances, and only the all-Object constructor accepts them. The view constructors
 * store widgets, so calling get on such an instance throws at its first cast.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import inject.Provider;
import engine.Bundle;
import engine.Config;
import engine.Options;
import sources.Source;

public final class ViewHolderFactory implements Provider {

    public final Object group;
    public final Object primary;
    public final Object root;
    public final Object view;
    public final Object extra;
    public final int kind;

    @Override
    public final Object get() {
        // Providers are resolved in the order view, group, primary, root, so any side effects of
        // theirs happen in that order. extra is passed to Bundle still as a Provider rather than
        // resolved here.
        Source first = (Source) ((Provider) view).get();
        Source second = (Source) ((Provider) group).get();
        Object config = ((Provider) primary).get();
        Object options = ((Provider) root).get();
        Provider extraProvider = (Provider) extra;
        return new Bundle(first, second, (Config) config, (Options) options, extraProvider);
    }

    /**
     * Kinds 7 and 8 hold a CardView in view, which is why they read primary instead. For the other
     * kinds, view must be a LinearLayout or the cast throws.
     */
    public final LinearLayout getLinearLayout() {
        switch(kind) {
           case 1: return (LinearLayout) view;
           case 3: return (LinearLayout) view;
           case 4: return (LinearLayout) view;
           // Kinds 7 and 8 read primary; every other kind casts view.
           case 7: return (LinearLayout) primary;
           case 8: return (LinearLayout) primary;
           default: return (LinearLayout) view;
        }
    }

    public final RelativeLayout getRelativeLayout() {
        switch(kind) {
           case 2: return (RelativeLayout) root;
           default: return (RelativeLayout) root;
        }
    }

    /**
     * Also works for kinds 7 and 8, because both of those constructors put a CardView in view.
     */
    public final CardView getCardView() {
        switch(kind) {
           case 0: return (CardView) view;
           default: return (CardView) view;
        }
    }

    public ViewHolderFactory(RelativeLayout root, View view, ViewGroup group, ViewGroup primary, ViewGroup extra, int kind) {
        this.kind = kind;
        this.root = root;
        this.view = view;
        this.group = group;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * The only constructor that accepts non-view objects, so it is the one that can hold the
     * Providers that get needs.
     */
    public ViewHolderFactory(Object view, Object group, Object primary, Object root, Object extra, int kind) {
        this.kind = kind;
        this.view = view;
        this.group = group;
        this.primary = primary;
        this.root = root;
        this.extra = extra;
    }

    public ViewHolderFactory(LinearLayout primary, LinearLayout root, ImageView group, CardView view, TextView extra) {
        this.kind = 7;
        this.primary = primary;
        this.root = root;
        this.group = group;
        this.view = view;
        this.extra = extra;
    }

    public ViewHolderFactory(CardView view, LinearLayout primary, ImageView group, CardView root, TextView extra) {
        this.kind = 8;
        this.view = view;
        this.primary = primary;
        this.group = group;
        this.root = root;
        this.extra = extra;
    }
}
