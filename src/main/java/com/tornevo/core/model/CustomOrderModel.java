package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An order being paid for: the item, its price and whether study material and book are added
 * ("1"/"0"). The constructor's second argument is not kept.
 */
public class CustomOrderModel implements Serializable {

    private int itemId;
    private int itemType;
    private String itemName;
    private String price;
    /**
     * Held as text, not boolean; compare with "1" by equals, not by reference.
     */
    private String isStudyMaterialSelected;
    private String isBookSelected;
    /** The item itself (a course), as the cart and payment screens cast it. */
    private Object item;

    public CustomOrderModel() {
    }

    /**
     * Price, the two flags and the name are adjacent Strings, so a swap compiles; item stays null
     * until setItem.
     */
    public CustomOrderModel(
            int itemId,
            String unused2,
            int itemType,
            String price,
            String isStudyMaterialSelected,
            String isBookSelected,
            String itemName) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.price = price;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }

    public String isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public String isBookSelected() {
        return isBookSelected;
    }

    public Object getItem() {
        return item;
    }

    /**
     * Serializing the order fails with NotSerializableException if this object is not Serializable
     * itself.
     */
    public void setItem(Object item) {
        this.item = item;
    }
}
