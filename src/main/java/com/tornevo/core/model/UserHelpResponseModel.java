/*
 * Carries a status code, a message and a list of help requests; each getter returns its field
 * unchanged.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the user's help requests. */
public class UserHelpResponseModel implements Serializable {
    private int status;
    private String message;
    /**
     * Null when unset, as the class itself never assigns it.
     */
    private List<UserHelpModel> data;

    public UserHelpResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<UserHelpModel> getData() {
        return data;
    }
}
