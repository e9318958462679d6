// Stand-in for com.github.barteksc:android-pdf-viewer (not served by the registry here): told when the
// document can't be opened or rendered.
package com.github.barteksc.pdfviewer.listener;

/** Told why the document could not be shown. */
public interface OnErrorListener {
    void onError(Throwable t);
}
