package playerweb;

import android.content.Context;
import android.webkit.WebView;

/** The web view the video player page runs in. */
public class PlayerWebView extends WebView {
    /**
     * A compile-time constant of zero, the same for every instance.
     */
    public static final int defaultId = 0;

    public PlayerWebView(Context context) {
        super(context);
    }
}
