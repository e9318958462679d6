package app.listeners;

import android.content.Intent;
import android.view.View;

import app.adapter.ProductAdapter;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.ProductDataItem;

/**
 * Demo button of a list row, by kind; 4 opens the demo PDF of the store product at the row's
 * bind-time position.
 */
public final class DemoClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    /**
     * position is fixed when the listener is made. The row must be rebound whenever products
     * changes size or order.
     */
    public DemoClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            ProductAdapter adapter = (ProductAdapter) owner;
            ProductDataItem product = adapter.products.get(position);
            Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
            // The "url" and "title" extra keys are the same pair PlayerOptionClickAlt sends for a
            // test PDF.
            intent.putExtra("url", product.getDemoPdf());
            intent.putExtra("title", product.getTitle());
            adapter.context.startActivity(intent);
        }
    }
}
