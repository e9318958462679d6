/*
 * Holds only a status code and a message, which stay 0 and null until set.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer to a test-attempt check.
 */
public class AttemptTestModel implements Serializable {

    private int status;
    private String message;

    public AttemptTestModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
