/*
 * Carries a server's status number, message and the TestSeriesModel list for one requested series;
 * getData returns the stored list unchanged, null when never filled.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with one test series. */
public class TestSeriesByIdResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestSeriesModel> data;

    public TestSeriesByIdResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSeriesModel> getData() {
        return data;
    }
}
