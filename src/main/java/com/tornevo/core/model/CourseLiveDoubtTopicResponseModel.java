package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer holding the topics of a subject for course live doubts.
 */
public class CourseLiveDoubtTopicResponseModel implements Serializable {

    private int status;
    private String message;

    public CourseLiveDoubtTopicResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
