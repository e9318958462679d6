/*
 * Wraps the FAQ list with a status and message. A missing status reads as 0 and a missing list as
 * null, so callers must check data before iterating.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the FAQs.
 */
public class FAQResponseModel implements Serializable {

    private int status;
    private String message;
    private List<FAQDataModel> data;

    public FAQResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FAQDataModel> getData() {
        return data;
    }
}
