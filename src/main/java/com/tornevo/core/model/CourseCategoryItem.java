/*
 * Holds one category's id, name, logo and gif display value as strings, read through getters only;
 * a key the answer leaves out makes its getter return null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A course category (exam category).
 */
public class CourseCategoryItem implements Serializable {

    private String id;
    private String examCategory;
    private String logo;
    private String gifDisplay;

    public CourseCategoryItem() {
    }

    public String getId() {
        return id;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }
}
