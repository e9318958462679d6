/*
 * Describes one combo offer by title, three feature lines, description, image link and price, all
 * strings with getters only.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A combo offer of several items.
 */
public class ComboModel implements Serializable {

    private String title;
    /**
     * The features are three separate fields rather than a list, so callers read each slot and
     * must handle any of them being null.
     */
    private String feature1;
    private String feature2;
    private String feature3;
    private String description;
    private String imageLink;
    /**
     * The price is text, so any arithmetic or formatting needs parsing by the caller.
     */
    private String price;

    public ComboModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getDescription() {
        return description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }
}
