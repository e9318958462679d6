package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame the YouTube player of the live-class screens sits in. */
public class YTubePlayerView extends FrameLayout {
    public YTubePlayerView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from an XML layout.
     */
    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
