package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer to an order request: the order id the checkout is opened with. */
public class RazorPayOrderModel implements Serializable {
    private int status;
    private String message;
    /**
     * The checkout needs only orderId, which stays null when the answer carries none.
     */
    private String orderId;

    public RazorPayOrderModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }
}
