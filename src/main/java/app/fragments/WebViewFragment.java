/*
 * Shows one web page in a WebView with JavaScript, DOM storage and cache-first loading turned on,
 * and long press turned off. newInstance stores the URL in both the arguments and a field.
 * onViewCreated loads the field, filling it from the arguments when it is null. On any SSL error
 * the load is cancelled, a toast explains the problem, and the same URL is opened by an external
 * viewer app instead.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.Logger;
import app.ui.binding.WebViewBinding2;

import com.bharticoncept.R;

public class WebViewFragment extends BasePaymentFragment {

    public WebViewBinding2 binding;

    public String url;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Use this factory, since a fragment made with the plain constructor gets no "url" argument
     * and loads a null URL.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webViewFragment.setArguments(bundle);
        // The URL is kept both in arguments and in the field; the field is read when loading
        // and is restored from arguments after recreation.
        webViewFragment.url = url;
        return webViewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id = R.id.webView;
        // Inflated without a parent, so the container is not used for the root's layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_web_view, (ViewGroup) null, false);

        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);

        // A layout lacking the WebView throws at once, with the resource name in the message.
        if (webView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        binding = new WebViewBinding2((FrameLayout) view, webView, 2);

        return (FrameLayout) binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the field starts null, so the URL is read back from the "url" argument.
        // With neither, it stays null.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        // The settings that follow prefer cached content, even when stale, over the network before
        // loading the URL.
        Logger.log(url);

        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ((WebView) binding.webView).loadUrl(url);
        ((WebView) binding.webView).setOnLongClickListener(LongClickHandler.resetHandler);
        ((WebView) binding.webView).setLongClickable(false);
        ((WebView) binding.webView).setWebViewClient(new WebViewClient() {

            // Reports the SSL problem, refuses the page and opens the URL in the browser instead.
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, android.net.http.SslError error) {
                // Only these four primary errors get a specific message; any other kind skips to
                // the cancel step with no reason shown.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        Toast.makeText(context, "The certificate authority is not trusted.",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_EXPIRED:
                        Toast.makeText(context, "The certificate has expired.",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_IDMISMATCH:
                        Toast.makeText(context, "The certificate Hostname mismatch.",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_NOTYETVALID:
                        Toast.makeText(context, "The certificate is not yet valid.",
                                Toast.LENGTH_SHORT).show();
                        break;
                }

                // Cancelling stops the page from loading over the failed connection.
                handler.cancel();
                Toast.makeText(context, "Redirecting to browser",
                        Toast.LENGTH_SHORT).show();
                // Uses the URL the fragment was given, not the address where the error occurred,
                // so after a redirect the browser opens the first address again.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // startActivity throws ActivityNotFoundException when no installed app handles
                // ACTION_VIEW for this URI.
                startActivity(intent);
            }
        });
    }
}
