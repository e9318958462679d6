package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A course sub-category tab, named by its type ("All" for the tab that shows every sub-category).
 */
public class SubCategoryType implements Serializable {
    private String type;

    public SubCategoryType() {
    }

    /**
     * The type also serves as the tab's label. "All" marks the tab that covers every sub-category.
     */
    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
