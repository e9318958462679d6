/*
 * Carries a status code, a message and the list of exams, each getter handing back its field as
 * stored.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the exams of the free classes. */
public class YoutubeClassExamListResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Null when unset, as nothing in the class assigns it.
     */
    private List<YoutubeClassExamListModel> data;

    public YoutubeClassExamListResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
