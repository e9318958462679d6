/*
 * Holds a coupon's result as strings: the code, a message and the flat, percent and maximum
 * discounts. The second constructor copies only the coupon code from a featured discount, leaving
 * the message and all amounts null; amounts are text and need parsing before use.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A coupon and the discount it gives.
 */
public class DiscountModel implements Serializable {

    private String couponCode;
    private String couponMessage;
    private String flatPrice;
    private String percentOff;
    private String maxDiscount;

    public DiscountModel() {
    }

    public DiscountModel(FeaturedDiscountDataModel featuredDiscount) {
        this.couponCode = featuredDiscount.getCouponCode();
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }
}
