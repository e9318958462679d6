package com.tornevo.core.model;

import java.io.Serializable;

/** A subjective (written) test of a series, given as a PDF; freeFlag is "1" when it is free. */
public class TestSubjectiveModel implements Serializable {
    private String id;
    private String title;
    private String pdfUrl;
    /**
     * Kept as a string, so compare it with "1" rather than parsing it as a number.
     */
    private String freeFlag;

    public TestSubjectiveModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getFreeFlag() {
        return freeFlag;
    }
}
