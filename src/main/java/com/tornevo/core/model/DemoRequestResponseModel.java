/*
 * Wraps the status, message and list of demo courses; getData returns null rather than an empty
 * list when the answer has none.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the demo courses of the user.
 */
public class DemoRequestResponseModel implements Serializable {

    private int status;
    private String message;
    private List<CourseModel> data;

    public DemoRequestResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
