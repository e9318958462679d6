package com.tornevo.core.model;

/** Request body asking the server for access to an item. */
public class ItemAccessRequestModel {

    public ItemAccessRequestModel() {
    }
}
