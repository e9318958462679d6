/*
 * Same shape as the folder course answer: status, message and a CourseModel list. An absent status
 * stays 0 and an absent list stays null, so guard data before use.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the courses inside a course folder.
 */
public class FolderLevelCourseResponseModel implements Serializable {

    private int status;
    private String message;
    private List<CourseModel> data;

    public FolderLevelCourseResponseModel() {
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
