package com.tornevo.core.model;

import java.io.Serializable;

/** A PDF of a test series; freeFlag is "1" when it is free. */
public class TestPdfModel implements Serializable {
    private String title;
    private String pdfUrl;
    private String saveFlag;
    /**
     * Both flags are text, and freeFlag is "1" when the PDF is free.
     */
    private String freeFlag;

    public TestPdfModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFreeFlag() {
        return freeFlag;
    }
}
