package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the course a slider banner points at. */
public class SliderCourseResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Data is a list even for a single course, so check it is non-empty before taking an entry.
     */
    private List<CourseModel> data;

    public SliderCourseResponse() {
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
