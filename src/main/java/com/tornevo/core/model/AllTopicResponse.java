/*
 * Wraps one topic-list reply as a status, a message and the topics, read through getters only.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the topics of a subject.
 */
public class AllTopicResponse implements Serializable {

    private int status;
    private String message;
    private List<AllTopicModel> data;

    public AllTopicResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * May return null, since nothing here creates an empty list; check it before iterating.
     */
    public List<AllTopicModel> getData() {
        return data;
    }
}
