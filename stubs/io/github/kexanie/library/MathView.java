// Stand-in for io.github.kexanie.library:MathView (not served by the registry here): a WebView that shows
// text holding TeX/MathML markup. The real view typesets it with MathJax fetched from the web; this one
// shows the markup as the page's HTML, which is what it is without the typesetter.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A web view showing one piece of text (HTML with math markup) as its page. */
public class MathView extends WebView {
    private String text = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the text as the page, in place of any earlier text. */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><body>" + this.text + "</body></html>", "text/html", "utf-8", null);
    }

    public String getText() {
        return text;
    }
}
