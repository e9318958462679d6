/*
 * Opens one of three screens for a purchased item when tapped, choosing by the action code given
 * at construction. Action 0 sends the first study material's PDF link, title and save flag to
 * PdfViewerActivity. Action 1 hands the first order's tracking link to whatever app handles a VIEW
 * intent. Any other code opens NewTestTitleActivity for the first test series and marks it as
 * purchased. Every branch starts the activity from the adapter's context.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedOrderModel;
import com.tornevo.core.model.PurchasedStudyMaterialModel;
import com.tornevo.core.model.PurchasedTestSeriesModel;

public final class PurchaseClickListener2 implements View.OnClickListener {
    // 0 opens the study material PDF, 1 opens the order tracking link, any other value opens the test series
    public final int action;
    public final MyPurchaseAdapter myPurchaseAdapter;
    public final MyPurchaseModel myPurchaseModel;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                MyPurchaseAdapter myPurchaseAdapter = this.myPurchaseAdapter;
                MyPurchaseModel myPurchaseModel = this.myPurchaseModel;
                // Only element 0 of getStudymaterial is read: an empty list throws
                // IndexOutOfBoundsException, and further materials in the same purchase are never
                // reached.
                Intent intent = new Intent(myPurchaseAdapter.context, PdfViewerActivity.class);
                intent.putExtra("url", ((PurchasedStudyMaterialModel) myPurchaseModel.getStudymaterial().get(0)).getPdfLink());
                intent.putExtra("title", ((PurchasedStudyMaterialModel) myPurchaseModel.getStudymaterial().get(0)).getTitle());
                intent.putExtra("save_flag", ((PurchasedStudyMaterialModel) myPurchaseModel.getStudymaterial().get(0)).getSaveFlag());
                // No FLAG_ACTIVITY_NEW_TASK is added, so the adapter's context needs to be an
                // Activity for startActivity to succeed.
                myPurchaseAdapter.context.startActivity(intent);
                return;
            }
            case 1: {
                MyPurchaseAdapter myPurchaseAdapter = this.myPurchaseAdapter;
                MyPurchaseModel myPurchaseModel = this.myPurchaseModel;
                // An implicit VIEW intent; if no installed app can handle the parsed tracking URI,
                // startActivity throws ActivityNotFoundException. An empty orders list throws
                // IndexOutOfBoundsException first.
                myPurchaseAdapter.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(((PurchasedOrderModel) myPurchaseModel.getOrders().get(0)).getTracking_link())));
                return;
            }
            default: {
                MyPurchaseAdapter myPurchaseAdapter = this.myPurchaseAdapter;
                MyPurchaseModel myPurchaseModel = this.myPurchaseModel;
                Intent intent = new Intent(myPurchaseAdapter.context, NewTestTitleActivity.class);
                // The series' exam value travels under the key courseid and its id under testid.
                // isPurchased is put as the String "1", so the receiving screen has to read it as
                // a string extra.
                intent.putExtra("courseid", ((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getExam());
                intent.putExtra("testid", ((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getId());
                intent.putExtra("isPurchased", "1");
                myPurchaseAdapter.context.startActivity(intent);
                return;
            }
        }
    }

    public PurchaseClickListener2(MyPurchaseAdapter myPurchaseAdapter, MyPurchaseModel myPurchaseModel, int action) {
        this.action = action;
        this.myPurchaseAdapter = myPurchaseAdapter;
        this.myPurchaseModel = myPurchaseModel;
    }
}
