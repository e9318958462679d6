/*
 * Holds one test series of a course as seven strings, read through getters only. The free-test
 * values and the two PDF fields are text, so any numeric use needs parsing, and a key the answer
 * omits reads as null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A test series attached to a course.
 */
public class CourseTestSeriesDataModel implements Serializable {

    private String id;
    private String title;
    private String logo;
    private String freetest;
    private String totaltesttitle;
    private String freetestpdf;
    private String paidtestpdf;

    public CourseTestSeriesDataModel() {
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

    public String getFreetest() {
        return freetest;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }
}
