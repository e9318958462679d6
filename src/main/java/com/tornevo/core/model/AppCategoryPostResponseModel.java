package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer to saving the user's app category.
 */
public class AppCategoryPostResponseModel implements Serializable {

    /**
     * Status of the save; message holds the server's text for it.
     */
    private int status;
    private String message;

    public AppCategoryPostResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
