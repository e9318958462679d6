/*
 * Lists the available study passes. Nothing in the class assigns status, message or data, so a new
 * instance reads 0, null and null.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the study passes. */
public class StudyPassResponse implements Serializable {
    private int status;
    private String message;
    private List<StudyPassDataModel> data;

    public StudyPassResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyPassDataModel> getData() {
        return data;
    }
}
