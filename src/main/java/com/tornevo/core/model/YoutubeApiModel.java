package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the YouTube API entries the app may use. */
public class YoutubeApiModel implements Serializable {
    private int status;
    private String message;
    /**
     * Filled only by deserialization; check it for null before caching entries.
     */
    private List<YoutubeApiResponseItem> data;

    public YoutubeApiModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeApiResponseItem> getData() {
        return data;
    }
}
