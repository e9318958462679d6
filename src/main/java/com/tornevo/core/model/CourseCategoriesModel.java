/*
 * Wraps the server's status, message and list of course categories; getData returns null rather
 * than an empty list when the answer carries no data.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the course categories.
 */
public class CourseCategoriesModel implements Serializable {

    private int status;
    private String message;
    private List<CourseCategoryItem> data;

    public CourseCategoriesModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
