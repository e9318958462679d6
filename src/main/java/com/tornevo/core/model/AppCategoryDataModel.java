package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An app category the user can belong to.
 */
public class AppCategoryDataModel implements Serializable {

    /**
     * The only field; the category's id as the server sends it.
     */
    private String id;

    public AppCategoryDataModel() {
    }

    public String getId() {
        return id;
    }
}
