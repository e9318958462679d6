package com.tornevo.core.model;

/** Server answer to a posted video watch. */
public class PostWatchVideoResponse {

    private int status;
    private String message;

    public PostWatchVideoResponse() {
    }

    /**
     * Defaults to 0, since nothing in this class assigns status.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
