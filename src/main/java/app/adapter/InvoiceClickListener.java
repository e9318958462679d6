package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.model.MyPurchaseModel;

/**
 * The invoice button of a purchase row (0 study material, 1 product order, 2 test series): opens
 * the purchase's invoice link in the app that handles it.
 */
public final class InvoiceClickListener implements View.OnClickListener {
    public final MyPurchaseAdapter adapter;
    public final MyPurchaseModel purchase;
    public final int kind;

    public InvoiceClickListener(MyPurchaseAdapter adapter, MyPurchaseModel purchase, int kind) {
        this.adapter = adapter;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A null invoice link throws in Uri.parse, and a link that no app handles throws
        // ActivityNotFoundException.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchase.getInvoiceURL())));
    }
}
