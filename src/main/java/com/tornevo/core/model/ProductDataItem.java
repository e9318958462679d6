/*
 * Stores one product as received, with every field a String, so the Serializable object carries no
 * nested types and prices need parsing before any arithmetic. Only id, price, installment amount,
 * colours, sizes and status have setters; those are the values an order line overwrites, while the
 * rest keep what the server sent.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A store product (book or other item); also the order line built from it, where the chosen
 * colour, size, total price and quantity (in status) are set.
 */
public class ProductDataItem implements Serializable {

    private String id;
    private String title;
    private String description;
    private String image;
    private String demoPdf;
    /**
     * Price, mrp, shipping and installment values are separate strings with no check that they
     * agree; nothing here derives one from another.
     */
    private String price;
    private String mrp;
    private String priceWithoutShipping;
    private String shippingPrice;
    private String installmentAmount;
    /**
     * Setters change the object in place, so setting colours or sizes on a product that is also
     * held in a list changes that list entry too.
     */
    private String colors;
    private String sizes;
    private String status;

    public ProductDataItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
