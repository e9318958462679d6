package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view a web-based video player runs in. */
public class WebViewPlayerView extends WebView {
    public WebViewPlayerView(Context context) {
        super(context);
    }

    /**
     * Inflation from a layout file calls this constructor; code uses the one above.
     */
    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
