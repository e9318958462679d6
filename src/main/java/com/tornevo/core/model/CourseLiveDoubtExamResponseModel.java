package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer holding the exams for course live doubts.
 */
public class CourseLiveDoubtExamResponseModel implements Serializable {

    private int status;
    private String message;

    public CourseLiveDoubtExamResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
