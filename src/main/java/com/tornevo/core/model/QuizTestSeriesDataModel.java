/*
 * Holds one quiz test series as received, with every value a string, including isPaid, the prices
 * and the free and paid counts. Numbers and flags therefore need parsing or text comparison by the
 * caller. There are no setters, so each field keeps what the server sent or stays null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A quiz test series: prices, counts of free and paid quizzes and PDFs, features. */
public class QuizTestSeriesDataModel implements Serializable {

    private String id;
    private String title;
    private String logo;
    private String isPaid;
    /**
     * price, offerPrice, priceKicker and installmentAmount are separate strings with no check that
     * they agree; nothing here derives one from another.
     */
    private String price;
    private String offerPrice;
    private String priceKicker;
    private String installmentAmount;
    private String freetest;
    private String freetestpdf;
    private String totaltesttitle;
    private String paidtestpdf;
    /**
     * There are three fixed feature fields, each possibly null or empty, so whoever shows them
     * checks each one separately.
     */
    private String feature1;
    private String feature2;
    private String feature3;

    public QuizTestSeriesDataModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }
}
