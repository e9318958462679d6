/*
 * Carries a status code, a message and the list of subjects, each returned by its getter as
 * stored.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the subjects of the free classes. */
public class YoutubeClassStudyResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Null when unset; the class never assigns it itself.
     */
    private List<YoutubeClassStudyModel> data;

    public YoutubeClassStudyResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
