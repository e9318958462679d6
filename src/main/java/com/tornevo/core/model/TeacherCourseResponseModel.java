/*
 * Lists a course's teachers for reading only. No setter or constructor assigns status, message or
 * data, so a new instance returns 0, null and null.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the teachers of a course. */
public class TeacherCourseResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TeacherModel> data;

    public TeacherCourseResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherModel> getData() {
        return data;
    }
}
