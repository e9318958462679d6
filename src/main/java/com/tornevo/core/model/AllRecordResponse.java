package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding a list of course contents (videos, PDFs, quizzes, tests, folders).
 */
public class AllRecordResponse implements Serializable {

    private int status;
    private String message;
    /**
     * The contents; null if the answer sets none, so check before iterating.
     */
    private List<AllRecordModel> data;

    public AllRecordResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordModel> getData() {
        return data;
    }
}
