package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tornevo.core.R;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;

/**
 * A page in the web view, started with its "url" and "title"; "hideToolbar" hides the title bar.
 * Its back button is ViewClickListener 29.
 */
public class WebViewActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        // The toolbar shows unless the extra is sent as true.
        if (getIntent().getBooleanExtra("hideToolbar", false)) {
            findViewById(R.id.toolbar_layout).setVisibility(View.GONE);
        }
        findViewById(R.id.back_button).setOnClickListener(new ViewClickListener(this, 29));
        String url = getIntent().getStringExtra("url");
        // With no url the page stays blank, though the title is still set.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
