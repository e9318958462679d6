package com.tornevo.core.model;

import java.io.Serializable;

/** One of the user's help requests: the issue picked, and what the user wrote. */
public class UserHelpModel implements Serializable {
    /**
     * Only deserialization fills these fields.
     */
    private String reason;
    private String issue;

    public UserHelpModel() {
    }

    public String getReason() {
        return reason;
    }

    public String getIssue() {
        return issue;
    }
}
