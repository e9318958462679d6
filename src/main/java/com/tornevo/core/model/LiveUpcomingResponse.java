/*
 * Wraps a numeric status, a message and an UpcomingLiveModel payload; with only a no-arg
 * constructor and getters, unset fields read as 0 and null.
 */
package com.tornevo.core.model;

/** Server answer with the live and upcoming classes. */
public class LiveUpcomingResponse {

    private int status;
    private String message;
    private UpcomingLiveModel data;

    public LiveUpcomingResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UpcomingLiveModel getData() {
        return data;
    }
}
