/*
 * Holds only a category name string, which stays null until set; no other field or id exists.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A book category.
 */
public class CategorizedBookDataModel implements Serializable {

    private String category;

    public CategorizedBookDataModel() {
    }

    public String getCategory() {
        return category;
    }
}
