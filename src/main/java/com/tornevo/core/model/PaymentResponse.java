package com.tornevo.core.model;

/** Server answer to a purchase or lead post. */
public class PaymentResponse {

    private int status;
    private String message;

    public PaymentResponse() {
    }

    /**
     * Defaults to 0, since nothing in this class assigns status.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
