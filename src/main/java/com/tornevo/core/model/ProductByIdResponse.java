/*
 * Wraps the status, message and a single ProductDataItem from a server reply. No field has a
 * setter, so each stays null or zero unless filled reflectively.
 */
package com.tornevo.core.model;

/** Server answer with one store product. */
public class ProductByIdResponse {

    private int status;
    private String message;
    private ProductDataItem data;

    public ProductByIdResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProductDataItem getData() {
        return data;
    }
}
