/*
 * Read-only course entry with ten fields. Apart from discountEnabled, which defaults to false,
 * every getter returns null until the fields are filled reflectively.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A course whose content is kept on Google Drive. */
public class GoogleDriveCourseModel implements Serializable {

    private String id;
    private String title;
    private String subExamCategory;
    private String teacherName;
    private String teacherImage;
    private String thumbnail;
    private String examLogo;
    /**
     * isPaid and price are strings, so any paid check or price arithmetic must parse them in the
     * caller. discountEnabled is the only real boolean here.
     */
    private String isPaid;
    private String price;
    private boolean discountEnabled;

    public GoogleDriveCourseModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public boolean isDiscountEnabled() {
        return discountEnabled;
    }
}
