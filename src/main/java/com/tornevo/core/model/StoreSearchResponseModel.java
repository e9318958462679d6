/*
 * Lists the products a store search matched. The class never assigns status, message or data, so a
 * new instance reads 0, null and null until it is filled from outside.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer to a store search: the matching products. */
public class StoreSearchResponseModel implements Serializable {
    private int status;
    private String message;
    private List<ProductDataItem> data;

    public StoreSearchResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductDataItem> getData() {
        return data;
    }
}
