/*
 * Bundles the four strings sent to check a coupon, set once by the four-argument constructor and
 * read back by getters. The parameters share one type, so passing itemId and itemType in swapped
 * order still compiles.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A coupon to check for an item.
 */
public class DiscountRequestModel implements Serializable {

    private String couponCode;
    private String userId;
    private String itemType;
    private String itemId;

    public DiscountRequestModel() {
    }

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
