/*
 * Holds a LinearLayout, a nested FolderCourseLayoutBinding and a WebView, together with a variant
 * chosen by the caller; the constructor stores all four exactly as passed.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import layouts.FolderCourseLayoutBinding;

public final class WebViewBinding {
    public final int variant;
    public final android.webkit.WebView webView;
    public final LinearLayout layout;
    public final FolderCourseLayoutBinding binding;

    public WebViewBinding(LinearLayout layout, FolderCourseLayoutBinding binding, android.webkit.WebView webView, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.binding = binding;
        this.webView = webView;
    }
}
