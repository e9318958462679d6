/*
 * Holds four strings for a Zoom class, each returned by its getter as stored and null when unset.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A Zoom class: title, time, thumbnail and meeting link. */
public class ZoomRecordModel implements Serializable {
    private String title;
    /**
     * Kept as text; the class does no date parsing.
     */
    private String datetime;
    private String thumbnail;
    private String zoomlink;

    public ZoomRecordModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
