package com.tornevo.core.model;

import java.io.Serializable;

/** A YouTube API entry, cached in the preferences. */
public class YoutubeApiResponseItem implements Serializable {
    /**
     * This class declares no fields, so an instance carries no data.
     */
    public YoutubeApiResponseItem() {
    }
}
