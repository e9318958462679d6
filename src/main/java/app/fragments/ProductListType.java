package app.fragments;

import com.tornevo.core.model.ProductDataItem;

import app.reflect.TypeCapture;

import java.util.List;

/**
 * Captures the generic type List<ProductDataItem> in a subclass so it can be read at run time.
 */
class ProductListType extends TypeCapture<List<ProductDataItem>> {
    public ProductListType() {}
}
