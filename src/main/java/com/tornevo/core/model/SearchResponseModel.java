/*
 * Holds a search answer for reading only. No setter or constructor assigns status, message or
 * data, so a new instance returns 0, null and null.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer to a search: the matching courses. */
public class SearchResponseModel implements Serializable {
    private int status;
    private String message;
    private List<CourseModel> data;

    public SearchResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller reach this object.
     */
    public List<CourseModel> getData() {
        return data;
    }
}
