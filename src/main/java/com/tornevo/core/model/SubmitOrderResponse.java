/*
 * Reports an order submission with only a status and a message. Nothing here sets them, so a fresh
 * instance reads 0 and null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer to a submitted store order. */
public class SubmitOrderResponse implements Serializable {
    private int status;
    private String message;

    public SubmitOrderResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
