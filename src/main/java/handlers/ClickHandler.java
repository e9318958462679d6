package handlers;

import android.view.View;

/** Handles a click on a view. */
public interface ClickHandler {
    void onViewClicked(View view);

    /** Hands the click to the handler. */
    static void onViewClicked(ClickHandler handler, View view) {
        // Hands the click straight on; a null handler throws NullPointerException here.
        handler.onViewClicked(view);
    }
}
