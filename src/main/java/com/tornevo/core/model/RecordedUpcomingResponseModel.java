package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the recorded and upcoming classes of a course. */
public class RecordedUpcomingResponseModel implements Serializable {
    /**
     * Status is 0 and data is null until filled; check data before listing classes.
     */
    private int status;
    private String message;
    private List<LiveVideoModel> data;

    public RecordedUpcomingResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }
}
