package com.tornevo.core.model;

/** Server answer to a posted live class watch time. */
public class ModelPostTimeRemainingLiveClassResponse {

    private int status;
    private String message;

    public ModelPostTimeRemainingLiveClassResponse() {
    }

    /**
     * 0 when no status was set, the int default.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
