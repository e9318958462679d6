/*
 * Wraps the status, message and list of doubt exams; getData returns null rather than an empty
 * list when the answer has no data.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the exams doubts can be asked for.
 */
public class DoubtExamResponseModel implements Serializable {

    private int status;
    private String message;
    private List<DoubtExamDataModel> data;

    public DoubtExamResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtExamDataModel> getData() {
        return data;
    }
}
