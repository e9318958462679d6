/*
 * Holds one category name for reading only. Nothing here assigns it, so a fresh instance returns
 * null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A study material category name. */
public class StudyMaterialUniqueCategoryData implements Serializable {
    private String category;

    public StudyMaterialUniqueCategoryData() {
    }

    public String getCategory() {
        return category;
    }
}
