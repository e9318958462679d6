package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer to an email and password sign-in. */
public class SignInResponse implements Serializable {
    /**
     * Only status and message are kept, so no account data is held here.
     */
    private int status;
    private String message;

    public SignInResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
