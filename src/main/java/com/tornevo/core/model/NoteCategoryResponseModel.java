/*
 * Wraps status, message and a list of NoteCategoryModel entries; unset fields read as 0 and null.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer with the note categories. */
public class NoteCategoryResponseModel {

    private int status;
    private String message;
    private List<NoteCategoryModel> data;

    public NoteCategoryResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NoteCategoryModel> getData() {
        return data;
    }
}
