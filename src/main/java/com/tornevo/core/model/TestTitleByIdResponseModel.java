package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with one test title. */
public class TestTitleByIdResponseModel implements Serializable {
    private int status;
    private String message;
    /**
     * A list even when one title is asked for; read the first entry after checking for empty.
     */
    private List<TestTitleModel> data;

    public TestTitleByIdResponseModel() {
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
}
