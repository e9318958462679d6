package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A folder of a folder course.
 */
public class FolderCourseContentsModel implements Serializable {

    /**
     * The only field read from the answer; other keys have nowhere to go.
     */
    private String id;

    public FolderCourseContentsModel() {
    }

    public String getId() {
        return id;
    }
}
