package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer with the user's help requests. */
public class UserHelpResponseModel implements Serializable {
    private int status;
    private String message;

    public UserHelpResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
