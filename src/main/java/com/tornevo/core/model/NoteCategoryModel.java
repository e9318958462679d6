/*
 * Wraps one category name string, null until filled, since no setter exists.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A note category. */
public class NoteCategoryModel implements Serializable {

    private String category;

    public NoteCategoryModel() {
    }

    public String getCategory() {
        return category;
    }
}
