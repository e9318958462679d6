package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the topics of a subject for course live doubts.
 */
public class CourseLiveDoubtTopicResponseModel implements Serializable {

    private int status;
    private String message;
    /**
     * Shares LiveDoubtOptionModel with the exam and subject answers; may be null, as nothing here
     * assigns it.
     */
    private List<LiveDoubtOptionModel> data;

    public CourseLiveDoubtTopicResponseModel() {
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
