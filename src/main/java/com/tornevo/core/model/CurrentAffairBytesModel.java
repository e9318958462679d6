package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A current-affairs byte (a short item): its title, its text and its image.
 */
public class CurrentAffairBytesModel implements Serializable {
    /**
     * Every field is a String, left null when the answer lacks its key, so check before display.
     */
    private String id;
    private String title;
    private String description;
    private String image;

    public CurrentAffairBytesModel() {
    }

    public String getId() {
        return id;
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
}
