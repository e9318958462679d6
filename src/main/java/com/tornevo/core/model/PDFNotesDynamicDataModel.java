/*
 * Wraps one category name string; null until filled, with no setter.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A PDF notes category. */
public class PDFNotesDynamicDataModel implements Serializable {

    private String category;

    public PDFNotesDynamicDataModel() {
    }

    public String getCategory() {
        return category;
    }
}
