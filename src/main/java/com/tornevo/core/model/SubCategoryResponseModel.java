/*
 * Lists the sub-categories returned for a category. The class never assigns status, message or
 * data, so a new instance gives 0, null and null until it is filled from outside.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the product sub-categories of a category. */
public class SubCategoryResponseModel implements Serializable {
    private int status;
    private String message;
    private List<SubCategoryDataModel> data;

    public SubCategoryResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategoryDataModel> getData() {
        return data;
    }
}
