package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer telling whether the user may watch a video. */
public class VideoRestrictionResponseModel implements Serializable {
    /**
     * There is no data field; the status alone carries the answer.
     */
    private int status;
    private String message;

    public VideoRestrictionResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
