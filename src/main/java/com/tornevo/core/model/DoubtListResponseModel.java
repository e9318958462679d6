/*
 * Wraps the status, message and one page of doubts; getData returns null, not an empty list, when
 * the answer carries no data.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding a page of doubts.
 */
public class DoubtListResponseModel implements Serializable {

    private int status;
    private String message;
    private List<DoubtListDataModel> data;

    public DoubtListResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
