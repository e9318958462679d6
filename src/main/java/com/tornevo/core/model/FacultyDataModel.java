/*
 * Read-only instructor entry with name, subject and image. No code here assigns them, so each
 * getter yields null unless the fields are filled reflectively.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An instructor of a course.
 */
public class FacultyDataModel implements Serializable {

    private String name;
    private String subject;
    private String image;

    public FacultyDataModel() {
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }
}
