package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer with the signed-in user's details (get/get_user_dt, the same answer as
 * GeneralResponse): the server sends a list holding the one user, and getData gives that user.
 */
public class UserDetailResponse implements Serializable {
    private int status;
    private String message;
    /**
     * The server sends a list, and only its first entry is ever read.
     */
    private List<GeneralModel> data;

    public UserDetailResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** The user, or null when the answer holds none. */
    public GeneralModel getData() {
        // A missing list and an empty one both give null, so callers check only for null.
        return data == null || data.isEmpty() ? null : data.get(0);
    }
}
