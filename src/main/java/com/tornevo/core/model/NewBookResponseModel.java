package com.tornevo.core.model;

import java.util.List;

/** Server answer with the books of a category and sub category. */
public class NewBookResponseModel {

    private int status;
    private String message;
    private List<ProductDataItem> data;

    public NewBookResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * This is the same ProductDataItem type the store products use, and it is null until filled
     * from outside.
     */
    public List<ProductDataItem> getData() {
        return data;
    }
}
