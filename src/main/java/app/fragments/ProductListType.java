/*
 * A Gson TypeToken whose captured generic type is List<ProductDataItem>, so JSON can be
 * deserialized into that list.
 */
package app.fragments;

import com.tornevo.core.model.ProductDataItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ProductListType extends TypeToken<List<ProductDataItem>> {
    public ProductListType() {}
}
