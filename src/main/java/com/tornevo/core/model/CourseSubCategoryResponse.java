/*
 * Wraps status, message and the sub-category types; unlike the other answers the list sits under
 * types, not data, so getTypes reads it and returns null when absent.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the sub-category types of a course category.
 */
public class CourseSubCategoryResponse implements Serializable {

    private int status;
    private String message;
    private List<SubCategoryType> types;

    public CourseSubCategoryResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
