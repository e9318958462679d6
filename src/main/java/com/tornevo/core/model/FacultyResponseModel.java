/*
 * Wraps the instructor list with a status and message. An unset status defaults to 0 and an unset
 * data list to null, so guard data before looping over it.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the instructors.
 */
public class FacultyResponseModel implements Serializable {

    private int status;
    private String message;
    private List<FacultyDataModel> data;

    public FacultyResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FacultyDataModel> getData() {
        return data;
    }
}
