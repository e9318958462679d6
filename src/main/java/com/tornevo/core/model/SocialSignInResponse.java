package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer to a sign-in through a social account. */
public class SocialSignInResponse implements Serializable {
    /**
     * Status is 0 and data null until filled, so check data before reading the account.
     */
    private int status;
    private String message;
    /** The account signed in. */
    private SignUpModel data;

    public SocialSignInResponse() {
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
