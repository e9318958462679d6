/*
 * Read-only video entry. Nothing in the class assigns id, title or link, so each getter returns
 * null unless the fields are filled reflectively.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An exam-special video.
 */
public class ExamSpecialModel implements Serializable {

    private String id;
    private String title;
    private String link;

    public ExamSpecialModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
