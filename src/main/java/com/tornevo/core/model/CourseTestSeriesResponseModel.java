/*
 * Wraps the status, message and test series of a course; an absent status reads as 0 and an absent
 * list as null rather than empty.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the test series of a course.
 */
public class CourseTestSeriesResponseModel implements Serializable {

    private int status;
    private String message;
    private List<CourseTestSeriesDataModel> data;

    public CourseTestSeriesResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseTestSeriesDataModel> getData() {
        return data;
    }
}
