// Stand-in for com.github.barteksc:android-pdf-viewer (not served by the registry here): told when the
// document is open.
package com.github.barteksc.pdfviewer.listener;

/** Told the page count once the document is open. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
