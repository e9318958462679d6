package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** A section of a test paper with its questions and their translations. */
public class TestSectionModel implements Serializable {
    private String sectionId;
    private String sectionTitle;
    private List<TestQuestionModel> testQuestionModelArrayList;
    private List<TestQuestionModel> translationQuestionModelArrayList;

    public TestSectionModel() {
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
