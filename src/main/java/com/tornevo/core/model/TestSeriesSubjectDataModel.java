package com.tornevo.core.model;

import java.io.Serializable;

/** A subject of a test series. */
public class TestSeriesSubjectDataModel implements Serializable {
    /**
     * Only deserialization can set this; no setter or constructor writes it.
     */
    private String subjectid;

    public TestSeriesSubjectDataModel() {
    }

    public String getSubjectid() {
        return subjectid;
    }
}
