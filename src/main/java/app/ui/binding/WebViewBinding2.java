package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of item_loading, also the holder of the exam name chips and of the web view screen.
 */
public final class WebViewBinding2 implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    /**
     * Typed ViewGroup since three layouts with different root types share this holder.
     */
    @NonNull
    public final ViewGroup rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    public final ProgressBar progressBar;

    public final TextView tagView;

    public final WebView webView;

    /**
     * Used by bind for item_loading: only progressBar is set, tagView and webView stay null, and
     * variant is 0.
     */
    private WebViewBinding2(ViewGroup rootView, ProgressBar progressBar) {
        this.variant = 0;
        this.rootView = rootView;
        this.root = rootView;
        this.progressBar = progressBar;
        this.tagView = null;
        this.webView = null;
    }

    /**
     * For the exam name chips: only tagView is set, progressBar and webView stay null.
     */
    public WebViewBinding2(CardView rootView, TextView tagView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.progressBar = null;
        this.tagView = tagView;
        this.webView = null;
    }

    /**
     * For the web view screen: only webView is set, progressBar and tagView stay null.
     */
    public WebViewBinding2(FrameLayout rootView, WebView webView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.progressBar = null;
        this.tagView = null;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast only to ViewGroup, so any layout root that can hold children is
            // accepted.
            return new WebViewBinding2((ViewGroup) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
