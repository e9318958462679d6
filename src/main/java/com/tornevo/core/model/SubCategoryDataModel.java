/*
 * Holds one sub-category name for reading only. No code here assigns it, so a fresh instance
 * returns null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A product sub-category. */
public class SubCategoryDataModel implements Serializable {
    private String subCategory;

    public SubCategoryDataModel() {
    }

    public String getSubCategory() {
        return subCategory;
    }
}
