/*
 * Wraps the folder list of a folder course with a status and message. A missing status stays 0 and
 * a missing data list stays null, so callers check both before showing folders.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the folders of a folder course.
 */
public class FolderCourseContentsResponseModel implements Serializable {

    private int status;
    private String message;
    private List<FolderCourseContentsModel> data;

    public FolderCourseContentsResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FolderCourseContentsModel> getData() {
        return data;
    }
}
