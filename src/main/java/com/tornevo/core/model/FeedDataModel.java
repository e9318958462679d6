/*
 * Read-only feed post with eight string fields and only getters. No code here assigns them, so
 * each returns null unless the fields are filled reflectively.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A feed post; its item type tells what it links to.
 */
public class FeedDataModel implements Serializable {

    private String id;
    private String title;
    /**
     * addedOn is kept as a plain string, so any date parsing or ordering by time has to happen in
     * the caller.
     */
    private String addedOn;
    private String imageUrl;
    private String itemType;
    private String itemId;
    private String url;
    private String videoUrl;

    public FeedDataModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
