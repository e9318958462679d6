/*
 * Holds a note's title, PDF link and saveFlag string as the server sends them. saveFlag stays a
 * string, so callers compare it as text.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A purchased PDF note. */
public class PurchasedPDFDynamicNotesModel implements Serializable {

    private String title;
    private String pdfLink;
    private String saveFlag;

    public PurchasedPDFDynamicNotesModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
