package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the subjects of an exam for course live doubts.
 */
public class CourseLiveDoubtSubjectResponseModel implements Serializable {

    private int status;
    private String message;
    /**
     * Shares LiveDoubtOptionModel with the exam and topic answers; may be null, as nothing here
     * assigns it.
     */
    private List<LiveDoubtOptionModel> data;

    public CourseLiveDoubtSubjectResponseModel() {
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
