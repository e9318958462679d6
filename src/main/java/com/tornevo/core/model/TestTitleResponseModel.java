package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the tests of a series or course. */
public class TestTitleResponseModel implements Serializable {
    private int status;
    private String message;
    /**
     * Three separate lists: regular tests here, PDF and subjective tests below. Each may be null
     * on its own.
     */
    private List<TestTitleModel> data;
    private List<TestPdfModel> testPdf;
    private List<TestSubjectiveModel> testSubjective;

    public TestTitleResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestTitleModel> getData() {
        return data;
    }

    /** The PDF tests of the series. */
    public List<TestPdfModel> getTestPdf() {
        return testPdf;
    }

    /** The subjective tests of the series. */
    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }
}
