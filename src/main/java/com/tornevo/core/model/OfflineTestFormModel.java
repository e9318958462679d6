package com.tornevo.core.model;

/** The answers of the offline test registration form. */
public class OfflineTestFormModel {

    private String testSeriesID;
    private String enrolled;
    private String dob;
    private String selectedExam;
    private String language1;
    private String language2;
    private String examCenterCity;
    private String district;
    private String tehsil;
    private String selectedOption;

    public OfflineTestFormModel() {
    }

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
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

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }
}
