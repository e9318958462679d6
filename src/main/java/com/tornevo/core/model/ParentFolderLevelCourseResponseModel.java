/*
 * Wraps status, message and a list of CourseModel entries; with no setters, unset fields read as 0
 * and null.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer with the courses of a parent folder. */
public class ParentFolderLevelCourseResponseModel {

    private int status;
    private String message;
    private List<CourseModel> data;

    public ParentFolderLevelCourseResponseModel() {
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
