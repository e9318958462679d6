/*
 * Carries one page of shorts for reading only. The class never assigns its fields, so a new
 * instance returns status 0 and a null message and list.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with a page of shorts. */
public class ShortsResponseModel implements Serializable {
    private int status;
    private String message;
    private List<ShortsDataModel> data;

    public ShortsResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShortsDataModel> getData() {
        return data;
    }
}
