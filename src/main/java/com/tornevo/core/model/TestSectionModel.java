package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A section of a test paper with its questions and their translations. */
public class TestSectionModel implements Serializable {
    private String sectionId;
    private String sectionTitle;
    private List<TestQuestionModel> testQuestionModelArrayList;
    private List<TestQuestionModel> translationQuestionModelArrayList;

    /**
     * With this constructor both question lists stay null.
     */
    public TestSectionModel() {
    }

    /** A section of the questions as loaded, with no translated questions. */
    public TestSectionModel(String sectionId, String sectionTitle, List<TestQuestionModel> questions) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        // Keeps the caller's list itself, not a copy.
        this.testQuestionModelArrayList = questions;
        // Starts empty, never null, so a section with no translations still has a list to read or
        // add to.
        this.translationQuestionModelArrayList = new ArrayList<>();
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public List<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }
}
