/*
 * Wraps a sign-up result. Nothing in the class assigns status, message or data, so they read 0,
 * null and null until something outside fills them.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer to a sign-up. */
public class SignUpResponse implements Serializable {
    private int status;
    private String message;
    private SignUpModel data;

    public SignUpResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignUpModel getData() {
        return data;
    }
}
