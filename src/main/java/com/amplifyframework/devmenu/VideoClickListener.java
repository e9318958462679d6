package com.amplifyframework.devmenu;

import android.view.View;

import app.adapter.FeaturedVideoAdapter;

import com.tornevo.core.model.NavigationLiveClassDataModel;

/**
 * Card click of a video row, by kind; owner is the adapter and item the row's video. 21 plays a
 * featured video of the home screen, as its watch button does.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    public VideoClickListener(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Other kinds do nothing. Kind 21 needs owner to be a FeaturedVideoAdapter and item a
        // NavigationLiveClassDataModel, or a cast throws.
        if (kind == 21) {
            ((FeaturedVideoAdapter) owner).openVideo((NavigationLiveClassDataModel) item);
        }
    }
}
