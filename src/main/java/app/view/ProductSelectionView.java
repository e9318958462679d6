/*
 * View contract that shows the chosen products or reports that none exist; the wildcard list also
 * accepts lists of ProductDataItem subtypes.
 */
package app.view;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductSelectionView extends BaseView {
    void onProductsEmpty();

    void showSelectedProducts(List<? extends ProductDataItem> products);
}
