/*
 * Wraps status, message and a list of NewBlogsDataModel posts; an unset list is null rather than
 * empty.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer with a page of blogs. */
public class NewBlogsResponseModel {

    private int status;
    private String message;
    private List<NewBlogsDataModel> data;

    public NewBlogsResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
