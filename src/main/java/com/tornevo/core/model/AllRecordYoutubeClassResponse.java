/*
 * Carries one server reply as a status code, a message and a list of class items; with no setters,
 * the fields keep their defaults of 0 and null unless something writes them directly.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the free/YouTube class materials of a topic.
 */
public class AllRecordYoutubeClassResponse implements Serializable {

    private int status;
    private String message;
    private List<AllRecordYoutubeClassModel> data;

    public AllRecordYoutubeClassResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
