/*
 * Holds a quick link's title and image string. Both are read-only and null when the server reply
 * leaves them out.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A quick link tile. */
public class QuickLinkDataModel implements Serializable {

    private String title;
    private String image;

    public QuickLinkDataModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
