/*
 * Describes one PDF note: id, title, link, a save flag, a demo link, free and purchased status
 * strings, and three money strings.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A PDF note of a category, free or paid. */
public class PDFNotesDynamicListDataModel implements Serializable {

    private String id;
    private String title;
    private String pdfLink;
    private String saveFlag;
    private String demoPdf;
    /**
     * freeStatus and purchasedStatus are text flags, so callers compare string values; both are
     * null when unset.
     */
    private String freeStatus;
    private String purchasedStatus;
    /**
     * mrp, price and installmentAmount are strings; parse them before comparing, because as text
     * "100" sorts before "20".
     */
    private String mrp;
    private String price;
    private String installmentAmount;

    public PDFNotesDynamicListDataModel() {
    }

    public String getId() {
        return id;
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

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
