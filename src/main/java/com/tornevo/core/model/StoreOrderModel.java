/*
 * Collects a store order step by step: each screen sets the fields it owns through the setters,
 * and the order is later read back through the getters. Every string field starts as an empty
 * string rather than null, so a field no screen touched reads as "". purchaseId starts at 0. The
 * setters store whatever they receive, null included, with no checks or trimming.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A store order being filled in: the item it belongs to and what the order screens hold of the
 * delivery (the fields of post/submit_order).
 */
public class StoreOrderModel implements Serializable {
    /**
     * This is the only numeric field, and it stays 0 until setPurchaseId is called.
     */
    private int purchaseId;
    /**
     * The empty-string defaults let callers read or concatenate any field without a null check, as
     * long as no setter was given null.
     */
    private String productId = "";
    private String email = "";
    private String phone = "";
    private String city = "";
    private String landmark = "";
    private String state = "";
    private String address = "";
    private String pincode = "";
    private String color = "";
    private String size = "";
    /**
     * Quantity is kept as text, such as "2", not as an int, so no parsing or range check happens
     * here.
     */
    private String quantity = "";
    /**
     * A second number beside phone. Both are plain strings with no format check.
     */
    private String phoneNumber2 = "";
    private String careOf = "";
    private String postOffice = "";

    public StoreOrderModel() {
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPincode() {
        return pincode;
    }

    /**
     * Kept as text, so a value with leading zeros keeps them.
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getPostOffice() {
        return postOffice;
    }

    public void setPostOffice(String postOffice) {
        this.postOffice = postOffice;
    }
}
