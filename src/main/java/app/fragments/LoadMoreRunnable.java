package app.fragments;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PdfPageAdapter;
import com.tornevo.core.model.TestPdfModel;

/**
 * The delayed half of the PDF test list's paging: ScrollChangeListener kind 1 adds a loading row
 * (null) and posts this a second later. Kind 13, the only one used, drops that row, adds up to
 * 15 more tests from the fragment's full list and lets the next scroll to the end page again.
 */
public final class LoadMoreRunnable implements Runnable {
    public final TestPdfFragment fragment;
    public final int kind;

    public LoadMoreRunnable(TestPdfFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        PdfPageAdapter adapter = fragment.recyclerAdapter;
        List<TestPdfModel> items = adapter.items;
        // Only a trailing null is the loading row. A list without one is left as it is.
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            // After the removal, size() is the index the row held.
            adapter.notifyItemRemoved(items.size());
        }
        List<? extends TestPdfModel> all = fragment.recyclerList;
        int start = items.size();
        // For example, with 30 shown and 40 in all, items 30 to 39 are added. At 40 of 40, start
        // equals end and nothing is added.
        int end = Math.min(start + 15, all.size());
        if (start < end) {
            adapter.appendItems(new ArrayList<TestPdfModel>(all.subList(start, end)));
        }
        // Cleared even when nothing was added, so paging can start again.
        fragment.hasPendingRequest = false;
    }
}
