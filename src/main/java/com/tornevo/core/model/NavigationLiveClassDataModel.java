/*
 * Three strings for a featured class: its title, the video id and its live status text, with no
 * setters and no checks on any value.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A featured (YouTube) live class. */
public class NavigationLiveClassDataModel implements Serializable {

    private String title;
    private String videoId;
    private String liveStatus;

    public NavigationLiveClassDataModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }
}
