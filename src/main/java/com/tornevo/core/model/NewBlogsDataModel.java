/*
 * Holds one blog post's id, title and thumbnail as strings; no setters exist, so all three are
 * null until filled.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A blog post. */
public class NewBlogsDataModel implements Serializable {

    private String id;
    private String title;
    private String thumbnail;

    public NewBlogsDataModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
