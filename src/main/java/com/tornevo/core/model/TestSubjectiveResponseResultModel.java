/*
 * Carries a server's status number, message and a list of TestSubjectiveResultModel results for
 * the user's subjective tests; getData returns the stored list as is, null when never filled.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the user's results of a subjective test. */
public class TestSubjectiveResponseResultModel implements Serializable {
    private int status;
    private String message;
    private List<TestSubjectiveResultModel> data;

    public TestSubjectiveResponseResultModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSubjectiveResultModel> getData() {
        return data;
    }
}
