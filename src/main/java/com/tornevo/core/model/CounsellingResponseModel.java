/*
 * Wraps a counselling-offer reply as a status, a message and the offers.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the counselling offers.
 */
public class CounsellingResponseModel implements Serializable {

    private int status;
    private String message;
    private List<CounsellingDataModel> data;

    public CounsellingResponseModel() {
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
    public List<CounsellingDataModel> getData() {
        return data;
    }
}
