package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer to a report of the user's session length. */
public class UserSessionModel implements Serializable {
    /**
     * This answer declares no data field; only status and message are kept.
     */
    private int status;
    private String message;

    public UserSessionModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
