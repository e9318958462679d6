/*
 * View contract that shows one custom order and is told when an order is placed.
 */
package app.view;

import com.tornevo.core.model.CustomOrderModel;

public interface CustomOrderView extends BaseView {
    void onOrderPlaced();

    void showOrder(CustomOrderModel customOrderModel);
}
