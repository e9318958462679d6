/*
 * Copies five values from a CourseModel when constructed and exposes none of them through methods,
 * so they leave the object only through serialization or reflection.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A folder course, made from the course it is.
 */
public class FolderCourseModel implements Serializable {

    private String id;
    private String courseName;
    private String courseThumbnail;
    private String test_series_id;
    private String isPaid;

    public FolderCourseModel() {
    }

    /**
     * A null course throws NullPointerException on the first getter call. Later changes to course
     * fields are not seen here, because the values are copied once.
     */
    public FolderCourseModel(CourseModel course) {
        this.id = course.getId();
        this.courseName = course.getCourseName();
        this.courseThumbnail = course.getCourseThumbnail();
        this.test_series_id = course.getTest_series_id();
        this.isPaid = course.getIsPaid();
    }
}
