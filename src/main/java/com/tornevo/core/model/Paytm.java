/*
 * Holds the order parameters of one payment transaction as strings: order and customer ids,
 * channel, amount, website, callback URL and industry type id. With no setters and no constructor
 * arguments, every field is null until filled from outside.
 */
package com.tornevo.core.model;

/** The order parameters of a Paytm transaction. */
public class Paytm {

    private String orderId;
    private String custId;
    private String channelId;
    /**
     * The amount is text, so its formatting, such as decimal places, is kept exactly as received.
     */
    private String txnAmount;
    private String website;
    private String callBackUrl;
    private String industryTypeId;

    public Paytm() {
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustId() {
        return custId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }
}
