package com.tornevo.core.model;

import java.io.Serializable;

/** An exam of the free classes, with its category, logo and number of videos. */
public class YoutubeClassExamListModel implements Serializable {
    private String id;
    /**
     * Field names are kept in snake_case; a rename could stop them matching the server's keys.
     */
    private String exam_name;
    private String exam_logo;
    private String exam_category;
    /**
     * The video count is a string; parse it before use.
     */
    private String totalvideos;

    public YoutubeClassExamListModel() {
    }

    public String getId() {
        return id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getTotalvideos() {
        return totalvideos;
    }
}
