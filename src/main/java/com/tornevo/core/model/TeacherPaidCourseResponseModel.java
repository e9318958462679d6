/*
 * Lists a teacher's courses. The class never assigns status, message or data, so each stays at its
 * default (0 or null) until the object is filled from outside.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with a teacher's courses. */
public class TeacherPaidCourseResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TeacherPaidCourseModel> data;

    public TeacherPaidCourseResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
