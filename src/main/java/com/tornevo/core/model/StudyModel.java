/*
 * Describes one study material item. Every field, prices included, is held as a string, so any
 * arithmetic needs parsing first. Nothing in the class assigns the fields, so all getters return
 * null on a fresh instance.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A study material item (notes, e-book or PDF): its file links, price and whether it is free ("1")
 * or bought ("1").
 */
public class StudyModel implements Serializable {
    private String id;
    private String title;
    private String image;
    private String pdfLink;
    private String demoPdf;
    private String saveFlag;
    /**
     * Price and installmentAmount are text, such as "499", and the class neither parses nor checks
     * them.
     */
    private String price;
    private String installmentAmount;
    private String freeStatus;
    private String purchasedStatus;

    public StudyModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }
}
