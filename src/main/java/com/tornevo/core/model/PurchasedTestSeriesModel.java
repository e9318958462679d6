/*
 * Holds a purchased test series' id, exam, title, logo and one feature string. All are read-only
 * and left null when a server reply omits them.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A purchased test series. */
public class PurchasedTestSeriesModel implements Serializable {

    private String id;
    private String exam;
    private String title;
    private String logo;
    private String feature1;

    public PurchasedTestSeriesModel() {
    }

    public String getId() {
        return id;
    }

    public String getExam() {
        return exam;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getFeature1() {
        return feature1;
    }
}
