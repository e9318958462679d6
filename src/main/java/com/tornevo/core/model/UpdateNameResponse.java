package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer to a change of the user's name or password. */
public class UpdateNameResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Data here is a plain string, not an object or a list.
     */
    private String data;

    public UpdateNameResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
