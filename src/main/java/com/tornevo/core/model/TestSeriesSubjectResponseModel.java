/*
 * Carries a server's status number, message and the TestSeriesSubjectDataModel subjects of a
 * series; getData returns the stored list directly, null when never filled.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the subjects of a test series. */
public class TestSeriesSubjectResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestSeriesSubjectDataModel> data;

    public TestSeriesSubjectResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSeriesSubjectDataModel> getData() {
        return data;
    }
}
