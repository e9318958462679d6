/*
 * Wraps the server's status, message and list of courses; getData returns null, not an empty list,
 * when the answer has no data.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding a list of courses.
 */
public class CourseResponseModel implements Serializable {

    private int status;
    private String message;
    private List<CourseModel> data;

    public CourseResponseModel() {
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
