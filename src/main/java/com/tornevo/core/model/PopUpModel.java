package com.tornevo.core.model;

import java.io.Serializable;

/** A pop up: title, image, the kind of item it opens (type flag) and that item. */
public class PopUpModel implements Serializable {

    private String id;
    private String title;
    private String imageLink;
    /**
     * Read itemId and url together with typeFlag, which names the kind of item they point to.
     */
    private String typeFlag;
    private String url;
    private String itemId;

    public PopUpModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getUrl() {
        return url;
    }

    public String getItemId() {
        return itemId;
    }
}
