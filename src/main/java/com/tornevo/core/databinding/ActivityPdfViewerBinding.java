/*
 * Inflates the document viewer and resolves the PDFView, the loading and error groups and three
 * extended floating buttons from the RelativeLayout root. Four more fields are aliases: the three
 * click names and downloadFab point at those same three button objects, so no fourth button
 * exists.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tornevo.core.R;

/**
 * Holds the views of R.layout.activity_pdf_viewer: the document, the loading and error views and
 * the three buttons. The buttons are also known by their click names (clickFabOne to Three) and
 * the first one, which downloads, as downloadFab.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final PDFView pdfView;
    public final LinearLayout loadingLayout;
    public final ProgressBar progressBar;
    public final TextView statusView;
    public final LinearLayout errorContainer;
    public final TextView errorText;
    public final ExtendedFloatingActionButton primaryFab;
    public final ExtendedFloatingActionButton secondaryFab;
    public final ExtendedFloatingActionButton tertiaryFab;
    public final ExtendedFloatingActionButton clickFabOne;
    public final ExtendedFloatingActionButton clickFabTwo;
    public final ExtendedFloatingActionButton clickFabThree;
    public final ExtendedFloatingActionButton downloadFab;

    private ActivityPdfViewerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        pdfView = rootView.findViewById(R.id.pdf_view);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        // The loading group's progress bar and status text are looked up from the root directly,
        // not through loadingLayout.
        progressBar = rootView.findViewById(R.id.progress_bar);
        statusView = rootView.findViewById(R.id.status_view);
        errorContainer = rootView.findViewById(R.id.error_container);
        errorText = rootView.findViewById(R.id.error_text);
        primaryFab = rootView.findViewById(R.id.primary_fab);
        secondaryFab = rootView.findViewById(R.id.secondary_fab);
        tertiaryFab = rootView.findViewById(R.id.tertiary_fab);
        // These assignments copy references, not views, so clickFabOne, downloadFab and primaryFab
        // are one object. A View keeps a single OnClickListener, so a listener set through
        // downloadFab replaces one set through clickFabOne, and the reverse.
        clickFabOne = primaryFab;
        clickFabTwo = secondaryFab;
        clickFabThree = tertiaryFab;
        downloadFab = primaryFab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the RelativeLayout it returns.
        return new ActivityPdfViewerBinding((RelativeLayout) inflater.inflate(R.layout.activity_pdf_viewer, null, false));
    }
}
