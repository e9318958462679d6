/*
 * Handles clicks on a purchase row. Mode 1 opens the purchase's first note PDF in the viewer, and
 * mode 0 or any other mode opens purchase details through the adapter's listener, which must be a
 * MyPurchaseFragment.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedPDFDynamicNotesModel;

import app.fragments.MyPurchaseFragment;

import java.util.Objects;

public final class PurchaseClickListener implements View.OnClickListener {

    public final int mode;
    public final MyPurchaseAdapter adapter;
    public final MyPurchaseModel purchase;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MyPurchaseAdapter adapter = this.adapter;
                MyPurchaseModel purchase = this.purchase;
                ((MyPurchaseFragment) adapter.listener).openPurchaseDetails(purchase);
                return;
            }
            case 1: {
                MyPurchaseAdapter adapter = this.adapter;
                MyPurchaseModel purchase = this.purchase;
                // Throws if the adapter is missing, before its context is used.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                // The purchase must have at least one note; only the first note's link, title and
                // save flag reach the viewer.
                intent.putExtra("url", ((PurchasedPDFDynamicNotesModel) purchase.getNotes().get(0)).getPdfLink());
                intent.putExtra("title", ((PurchasedPDFDynamicNotesModel) purchase.getNotes().get(0)).getTitle());
                intent.putExtra("save_flag", ((PurchasedPDFDynamicNotesModel) purchase.getNotes().get(0)).getSaveFlag());
                adapter.context.startActivity(intent);
                return;
            }
        }
        // Reached for modes other than 0 and 1, and does the same as mode 0.
        MyPurchaseAdapter adapter = this.adapter;
        MyPurchaseModel purchase = this.purchase;
        ((MyPurchaseFragment) adapter.listener).openPurchaseDetails(purchase);
    }

    public PurchaseClickListener(MyPurchaseAdapter adapter, MyPurchaseModel purchase, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.purchase = purchase;
    }
}
