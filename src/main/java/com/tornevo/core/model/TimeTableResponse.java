package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the user's live classes of one kind. */
public class TimeTableResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Never set by code here, so it may be null; check it before iterating.
     */
    private List<LiveVideoModel> data;

    public TimeTableResponse() {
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
