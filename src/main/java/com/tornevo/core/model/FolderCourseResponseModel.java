/*
 * Server answer listing folder courses as full CourseModel entries, each of which can be turned
 * into a FolderCourseModel. A missing status reads 0 and missing data reads null.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding folder courses.
 */
public class FolderCourseResponseModel implements Serializable {

    private int status;
    private String message;
    private List<CourseModel> data;

    public FolderCourseResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
