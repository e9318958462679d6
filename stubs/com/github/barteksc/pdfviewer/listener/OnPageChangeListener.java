// Stand-in for com.github.barteksc:android-pdf-viewer (not served by the registry here): told of each page
// shown.
package com.github.barteksc.pdfviewer.listener;

/** Told the page shown (from 0) and the page count. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
