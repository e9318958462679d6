/*
 * Carries the status number and message a server sends about a test attempt; no method here sets
 * them, so they start as 0 and null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer about a test attempt. */
public class TestAttemptServerResponseModel implements Serializable {
    private int status;
    private String message;

    public TestAttemptServerResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
