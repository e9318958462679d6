/*
 * Carries a status code, a message and a list of video doubts; each getter hands back its field as
 * stored.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the user's live video doubts. */
public class VideoDoubtUserResponseModel implements Serializable {
    private int status;
    private String message;
    /**
     * Stays null until set, since no constructor or setter in the class fills it.
     */
    private List<VideoDoubtUserDataModel> data;

    public VideoDoubtUserResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
