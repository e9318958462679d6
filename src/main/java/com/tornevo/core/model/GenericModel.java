package com.tornevo.core.model;

/** Plain server answer to a form post: status and message only. */
public class GenericModel {

    private int status;
    private String message;

    public GenericModel() {
    }

    /**
     * 0 when the answer set no status, as int defaults to 0.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
