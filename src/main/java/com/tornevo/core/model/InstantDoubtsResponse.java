package com.tornevo.core.model;

/** Server answer to an asked instant doubt (the matched questions). */
public class InstantDoubtsResponse {

    private int status;
    private String message;
    private InstantDoubtsData data;

    public InstantDoubtsResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when no data was set; the result type holds no fields.
     */
    public InstantDoubtsData getData() {
        return data;
    }
}
