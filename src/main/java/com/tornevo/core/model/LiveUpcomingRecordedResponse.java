package com.tornevo.core.model;

/** Server answer with the live, upcoming and recorded classes. */
public class LiveUpcomingRecordedResponse {

    private int status;
    private String message;
    private LiveUpcomingRecordedModel data;

    public LiveUpcomingRecordedResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when no data was set; its three lists can each be null too.
     */
    public LiveUpcomingRecordedModel getData() {
        return data;
    }
}
