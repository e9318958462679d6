/*
 * Collects the answers of one offline test registration as strings, set field by field through
 * setters. Most fields have a getter and setter pair that store and return the value unchanged,
 * with no validation, so empty or null entries pass through. The test series id and the date of
 * birth can only be written through these methods, not read back.
 */
package com.tornevo.core.model;

/** The answers of the offline test registration form. */
public class OfflineTestFormModel {

    /** Sent as "test_series_id". */
    private String testSeriesId;
    /**
     * A string, not a boolean, so it holds whatever text the caller writes.
     */
    private String enrolled;
    private String dob;
    private String selectedExam;
    /**
     * language1 and language2 are separate slots; nothing here stops both from holding the same
     * language.
     */
    private String language1;
    private String language2;
    /**
     * examCenterCity, district and tehsil are independent strings; no check ties a tehsil to its
     * district.
     */
    private String examCenterCity;
    private String district;
    private String tehsil;
    private String selectedOption;
    private String fullName;
    private String mobile;
    private String email;
    /**
     * careOf and address are free text kept exactly as set.
     */
    private String careOf;
    private String address;

    public OfflineTestFormModel() {
    }

    /**
     * The method is spelled setTestSeriesID while the field is testSeriesId, so a search for
     * setTestSeriesId finds nothing.
     */
    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesId = testSeriesID;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSelectedExam() {
        return selectedExam;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public String getLanguage1() {
        return language1;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTehsil() {
        return tehsil;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
