/*
 * Holds one course as strings, nested up-sell objects and lists, read through getters only; no
 * method writes a field after construction. The no-argument constructor leaves everything null or
 * 0 for a reader that fills fields directly, while the purchase constructor builds a partial
 * course from a PurchasedCourseModel. Prices, counts and dates are kept as strings, so callers
 * parse them before any arithmetic or comparison.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * A course as the course lists and course pages show it. Flags are "1"/"0" strings.
 */
public class CourseModel implements Serializable {

    private String id;
    private String courseName;
    private String courseThumbnail;
    private String courseDescription;
    /**
     * Named with underscores unlike its neighbours; getTest_series_id keeps that spelling, and the
     * purchase constructor fills it from the purchase's test id rather than a field of the same
     * name.
     */
    private String test_series_id;
    private String isPaid;
    /**
     * Price, MRP and the installment amount are text, so a missing value stays null rather than
     * reading as zero.
     */
    private String price;
    private String mrp;
    private String priceKicker;
    private String installmentAmount;
    /**
     * The one numeric flag among the string flags: an int, so an absent value reads as 0, never
     * null.
     */
    private int showEmiPay;
    private String examCategory;
    private String examName;
    private String examLogo;
    private String categories;
    private String subCategory;
    private String type;
    private String folderWiseCourse;
    private String isFeatured;
    /**
     * Five fixed feature slots rather than a list; a course with fewer features leaves the later
     * ones null.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String liveClassCount;
    private String gifdisplay;
    private String expiryDate;
    private String courseDemoVideo;
    private String courseDemoPdf;
    /**
     * Counts are strings, so "12" must be parsed before adding, and null stands for a missing
     * count.
     */
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private String startDate;
    private String endDate;
    private String accessRequested;
    private String isDoubtsAttached;
    private String vodCourses;
    /**
     * The study material comes both as an id and as a full object in separate fields, and nothing
     * here keeps the two in step; the book below is held the same way.
     */
    private String studyMaterialID;
    private CourseUpSellModel studyMaterial;
    private String studyMaterialCompulsory;
    private String bookId;
    private CourseUpSellModel bookModel;
    private String bookCompulsory;
    /**
     * These lists are null, not empty, when the answer leaves them out, so check for null before
     * iterating.
     */
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseUpSellModel> upSellModelList;
    private List<CourseInstallationModel> installationModels;

    public CourseModel() {
    }

    /** The course of a purchase, as the course screens open it. */
    public CourseModel(PurchasedCourseModel purchase) {
        // Copies just four values; everything else, including prices, flags and all three lists,
        // stays null and showEmiPay stays 0, so code opening such a course has no pricing data.
        this.id = purchase.getId();
        this.courseName = purchase.getCourseName();
        this.courseThumbnail = purchase.getCourseThumbnail();
        this.test_series_id = purchase.getTestid();
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getCategories() {
        return categories;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getType() {
        return type;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getIsFeatured() {
        return isFeatured;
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

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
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

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getIsDoubtsAttached() {
        return isDoubtsAttached;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public String getStudyMaterialID() {
        return studyMaterialID;
    }

    public CourseUpSellModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getBookId() {
        return bookId;
    }

    public CourseUpSellModel getBookModel() {
        return bookModel;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    /**
     * Returns the held list itself, not a copy, as the next two getters do, so a caller that
     * changes it changes the list inside this course.
     */
    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    /** The course name for callers that use this spelling; the same value as getCourseName(). */
    public String getCourse_name() {
        return courseName;
    }
}
