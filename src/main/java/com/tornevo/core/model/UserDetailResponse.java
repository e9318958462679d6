package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer with the signed-in user's details. */
public class UserDetailResponse implements Serializable {
    private int status;
    private String message;
    private UserDetail data;

    public UserDetailResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserDetail getData() {
        return data;
    }

    /** The user's details. */
    public static class UserDetail implements Serializable {
        private String id;

        public UserDetail() {
        }

        public String getId() {
            return id;
        }
    }
}
