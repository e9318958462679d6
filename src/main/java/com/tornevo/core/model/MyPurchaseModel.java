/*
 * Describes one purchase row: item id and type id, start and end date strings, download and
 * invoice links, and one list for each kind of purchased thing. This class does not decide which
 * of the six lists carries data, so any of them may be null.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** One purchase of the user: the item id and type and the purchased item(s) by kind. */
public class MyPurchaseModel implements Serializable {

    /**
     * Ids are kept as text like itemtypeid, so compare them as strings rather than numbers.
     */
    private String itemid;
    private String itemtypeid;
    /**
     * dateTime and enddatetime are raw strings; any check of whether a purchase has ended has to
     * parse them first.
     */
    private String dateTime;
    private String enddatetime;
    private String downloadLink;
    private String invoiceURL;
    private List<PurchasedCourseModel> course;
    private List<PurchasedTestSeriesModel> testseries;
    private List<PurchasedStudyMaterialModel> studymaterial;
    private List<PurchasedPDFDynamicNotesModel> notes;
    private List<PurchasedProductModel> products;
    private List<PurchasedOrderModel> orders;

    public MyPurchaseModel() {
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    /**
     * Each list getter returns the stored list, not a copy, so edits made through it change this
     * purchase.
     */
    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<PurchasedProductModel> getProducts() {
        return products;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }
}
