/*
 * Purchase screen contract: it shows products and toggles progress, is told when a purchase starts
 * or a payment fails, and receives the payment result as a code, a message and a value.
 * startPayment also needs an Activity.
 */
package app.view;

import android.app.Activity;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductPurchaseView extends BaseView {
    void onPaymentFailed(Boolean failed, String message);

    void onPurchaseStarted();

    void setProgress(boolean showProgress);

    void showPaymentResult(int code, String message, int value);

    void showProductList(List<ProductDataItem> products);

    void startPayment(int id, int type, String name, String value, Activity activity);
}
