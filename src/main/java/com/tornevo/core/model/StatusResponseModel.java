package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer that only reports how a request went. */
public class StatusResponseModel implements Serializable {
    /**
     * No setters, so a freshly built instance reports status 0 and a null message.
     */
    private int status;
    private String message;

    public StatusResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
