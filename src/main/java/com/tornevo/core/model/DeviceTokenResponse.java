/*
 * Keeps only the status and message of the save answer; an absent status reads as 0 and an absent
 * message as null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer to saving the device token.
 */
public class DeviceTokenResponse implements Serializable {

    private int status;
    private String message;

    public DeviceTokenResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
