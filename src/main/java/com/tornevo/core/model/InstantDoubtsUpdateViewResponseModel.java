package com.tornevo.core.model;

/** Server answer to an instant doubt view update. */
public class InstantDoubtsUpdateViewResponseModel {

    private int status;
    private String message;

    public InstantDoubtsUpdateViewResponseModel() {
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
