package com.tornevo.core.model;

/** Request body asking the server for access to an item. */
public class ItemAccessRequestModel {

    private String userId;
    private String itemId;
    private String itemType;

    public ItemAccessRequestModel() {
    }

    /**
     * The only way to set the three values; the class has no setters.
     */
    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
