/*
 * Carries the discount list with a status and message, and each entry exposes only its coupon
 * code. An unset status stays 0 and unset data stays null, so check both before use.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the featured discounts of a course.
 */
public class FeaturedDiscountsResponseModel implements Serializable {

    private int status;
    private String message;
    private List<FeaturedDiscountDataModel> data;

    public FeaturedDiscountsResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeaturedDiscountDataModel> getData() {
        return data;
    }
}
