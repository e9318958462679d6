package com.tornevo.core.model;

import java.io.Serializable;

/** A job notification: its title and its link (a PDF or a web page). */
public class JobNotification implements Serializable {

    private String title;
    private String link;

    public JobNotification() {
    }

    public String getTitle() {
        return title;
    }

    /**
     * Either a PDF or a web page link; the kind is not marked here.
     */
    public String getLink() {
        return link;
    }
}
