/*
 * Wraps status, message and a list of OfflineCenterCourseModel entries; the list is null when no
 * data was set.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer with the courses of an offline center. */
public class OfflineCenterCourseResponse {

    private int status;
    private String message;
    private List<OfflineCenterCourseModel> data;

    public OfflineCenterCourseResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OfflineCenterCourseModel> getData() {
        return data;
    }
}
