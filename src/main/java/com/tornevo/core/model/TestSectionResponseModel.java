/*
 * Carries a server's status number, message and list of TestSectionServerModel sections for a
 * test; getData returns that list as stored, null when never filled.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the sections of a test. */
public class TestSectionResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestSectionServerModel> data;

    public TestSectionResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSectionServerModel> getData() {
        return data;
    }
}
