/*
 * Wraps a category-list reply as a status, a message and the categories, with getters only.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the app categories.
 */
public class AppCategoryResponseModel implements Serializable {

    private int status;
    private String message;
    private List<AppCategoryDataModel> data;

    public AppCategoryResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null unless the list was set, so a caller must check it before iterating.
     */
    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
