/*
 * Wraps a book-category reply as a status, a message and the categories, readable through getters
 * only.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the book categories.
 */
public class CategorizedBookResponseModel implements Serializable {

    private int status;
    private String message;
    private List<CategorizedBookDataModel> data;

    public CategorizedBookResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when the list was never set, so a caller must check before iterating.
     */
    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}
