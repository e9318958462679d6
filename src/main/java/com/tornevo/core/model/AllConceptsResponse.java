/*
 * Holds a server answer listing the concepts of a topic. Fields are only read; status stays 0 and
 * data stays null when the answer lacks them.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the concepts of a topic.
 */
public class AllConceptsResponse implements Serializable {

    private int status;
    private String message;
    private List<AllConceptModel> data;

    public AllConceptsResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptModel> getData() {
        return data;
    }
}
