package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** A page of a YouTube channel search: the videos and the token of the next page. */
public class YoutubeDataApiModel implements Serializable {
    /**
     * Pass it back to request the next page; when it is null there is no further page.
     */
    private String nextPageToken;
    private List<YoutubeChannelVideoItemModel> items;

    public YoutubeDataApiModel() {
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<YoutubeChannelVideoItemModel> getItems() {
        return items;
    }
}
