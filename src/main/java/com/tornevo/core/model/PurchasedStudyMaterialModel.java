/*
 * Has the same shape as the PDF notes model: a title, a PDF link and a saveFlag string. All are
 * read-only and null when the server omits them.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A purchased study material PDF. */
public class PurchasedStudyMaterialModel implements Serializable {

    private String title;
    private String pdfLink;
    private String saveFlag;

    public PurchasedStudyMaterialModel() {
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
