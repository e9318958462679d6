/*
 * Consumes each Result it is given; the held items list is not changed.
 */
package app.callback;

import java.util.ArrayList;

import results.Result;
import results.ResultListener;

public final class ItemListHolder implements ResultListener {
    public ArrayList items;

    @Override
    public final void onResult(Result result) {
        result.consume();
        ArrayList items = this.items;
    }
}
