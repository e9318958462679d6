package com.tornevo.core.model;

import java.io.Serializable;

/**
 * What a shared dynamic link points at: an item id, its title, its kind (e.g. "courses") and
 * image.
 */
public class DynamicLinkModel implements Serializable {

    private String id;
    private String title;
    private String type;
    private String image;

    public DynamicLinkModel() {
    }

    /**
     * Four Strings in order id, title, type, image; swapping any two still compiles, so keep the
     * order.
     */
    public DynamicLinkModel(String id, String title, String type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
