/*
 * Wraps the status, message and exam options for live doubts as LiveDoubtOptionModel items; an
 * absent status reads as 0 and an absent list as null, not empty.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the exams for course live doubts.
 */
public class CourseLiveDoubtExamResponseModel implements Serializable {

    private int status;
    private String message;
    private List<LiveDoubtOptionModel> data;

    public CourseLiveDoubtExamResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveDoubtOptionModel> getData() {
        return data;
    }
}
