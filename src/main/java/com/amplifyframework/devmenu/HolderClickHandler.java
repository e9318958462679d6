package com.amplifyframework.devmenu;

import android.view.View;

import app.adapter.ComboAdapter;

/**
 * Click handler bound to a row rather than its model; kind 22 is the button of a combo row, which
 * acts as a tap on the row's card.
 */
public final class HolderClickHandler implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public HolderClickHandler(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind ignores the click. For kind 22 the holder must be a ComboViewHolder, or
        // the cast throws.
        if (kind == 22) {
            ((ComboAdapter.ComboViewHolder) holder).cardView.performClick();
        }
    }
}
