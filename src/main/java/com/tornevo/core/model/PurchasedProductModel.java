/*
 * Holds only a product title from a server reply; it is null when the reply lacks it.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A purchased store product. */
public class PurchasedProductModel implements Serializable {

    private String title;

    public PurchasedProductModel() {
    }

    public String getTitle() {
        return title;
    }
}
