/*
 * Describes one teacher course for display. Every field, counts and price included, is held as a
 * string, and no setter or constructor assigns any of them, so a fresh instance returns null from
 * every getter. The five feature fields are separate numbered strings rather than a list, so a
 * screen reads each one through its own getter.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A course of a teacher with its details, counts and price; isPaid is "1" once bought. */
public class TeacherPaidCourseModel implements Serializable {
    private String id;
    private String courseName;
    private String courseDescription;
    private String courseThumbnail;
    private String courseDemoVideo;
    private String examLogo;
    /**
     * These are five fixed slots. A slot that was never filled reads null, so each value needs its
     * own null check before it is shown.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String price;
    private String isPaid;
    private String testSeriesId;
    /**
     * The counts are text, such as "12". Adding videoCount to pdfCount needs Integer.parseInt
     * first, which throws on null or on text that is not a number.
     */
    private String videoCount;
    private String pdfCount;
    private String testCount;

    public TeacherPaidCourseModel() {
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }
}
