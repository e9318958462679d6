/*
 * Carries a server's status number, message and a list of TestSeriesModel entries; getData hands
 * back the stored list itself, null when never filled.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with a list of test series. */
public class TestSeriesResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestSeriesModel> data;

    public TestSeriesResponseModel() {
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
