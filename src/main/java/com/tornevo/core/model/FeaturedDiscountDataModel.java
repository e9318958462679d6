package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A discount offered on a course page; choosing it applies its coupon.
 */
public class FeaturedDiscountDataModel implements Serializable {

    /**
     * DiscountModel's constructor copies just this value.
     */
    private String couponCode;

    public FeaturedDiscountDataModel() {
    }

    public String getCouponCode() {
        return couponCode;
    }
}
