/*
 * Wraps the status, message and list of comments on a doubt; getData returns null rather than an
 * empty list when the answer has no data.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the comments of a doubt.
 */
public class DoubtCommentResponseModel implements Serializable {

    private int status;
    private String message;
    private List<DoubtCommentDataModel> data;

    public DoubtCommentResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
