/*
 * Wraps the coupon-check status and message with a single DiscountModel as data, not a list; data
 * is null when the answer carries none.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer to a coupon check.
 */
public class DiscountResponseModel implements Serializable {

    private int status;
    private String message;
    private DiscountModel data;

    public DiscountResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DiscountModel getData() {
        return data;
    }
}
