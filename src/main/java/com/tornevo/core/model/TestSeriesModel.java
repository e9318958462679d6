package com.tornevo.core.model;

import java.io.Serializable;

/** A test series: title, prices, test counts and features; isPaid is "1" once bought. */
public class TestSeriesModel implements Serializable {
    private String id;
    private String title;
    private String logo;
    private String price;
    private String offerPrice;
    private String priceKicker;
    private String installmentAmount;
    private String isPaid;
    private String freeTest;
    private String freeTestpdf;
    private String paidTestpdf;
    private String totalTestTitle;
    private String totaltestpdf;
    private String offlineTest;
    private String feature1;
    private String feature2;
    private String feature3;

    public TestSeriesModel() {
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

    public String getIsPaid() {
        return isPaid;
    }

    /**
     * The only setter. The paid state is the one field that can change after construction.
     */
    public void setPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Returns the same text as getIsPaid(), not a boolean, so compare it with "1".
     */
    public String isPaid() {
        return isPaid;
    }

    public String getFreeTest() {
        return freeTest;
    }

    public String getFreeTestpdf() {
        return freeTestpdf;
    }

    public String getPaidTestpdf() {
        return paidTestpdf;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getOfflineTest() {
        return offlineTest;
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

    /** A test series view of a quiz series, so the test screens can show it. */
    public TestSeriesModel(QuizTestSeriesDataModel quizSeries) {
        // Copies only the id, title, logo, offer price and paid state. price stays null even
        // though offerPrice is set, and so do the counts, features and installment amount.
        this.id = quizSeries.getId();
        this.title = quizSeries.getTitle();
        this.logo = quizSeries.getLogo();
        this.offerPrice = quizSeries.getOfferPrice();
        this.isPaid = quizSeries.getIsPaid();
    }

    /**
     * A test series view of a course's series, so the test screens can show it: it comes with the
     * course, so it has no price of its own ("0").
     */
    public TestSeriesModel(CourseTestSeriesDataModel courseSeries) {
        // isPaid is not copied, so it reads null until setPaid is called. The installment amount,
        // offline test count and features also stay null.
        this.id = courseSeries.getId();
        this.title = courseSeries.getTitle();
        this.logo = courseSeries.getLogo();
        this.price = "0";
        this.offerPrice = "0";
        // The test counts come from the course series as given.
        this.freeTest = courseSeries.getFreetest();
        this.freeTestpdf = courseSeries.getFreetestpdf();
        this.paidTestpdf = courseSeries.getPaidtestpdf();
        this.totalTestTitle = courseSeries.getTotaltesttitle();
    }
}
