/*
 * Returns status, message and a list of LiveVideoModel entries; with no setters, a missing list
 * reads as null rather than an empty list.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer with all live course classes. */
public class ModelLiveClassesResponse {

    private int status;
    private String message;
    private List<LiveVideoModel> data;

    public ModelLiveClassesResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }
}
