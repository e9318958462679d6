/*
 * Wraps the feed posts with a status and message. An absent status reads as 0 and an absent list
 * as null, so guard data before iterating.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the feed posts.
 */
public class FeedResponseModel implements Serializable {

    private int status;
    private String message;
    private List<FeedDataModel> data;

    public FeedResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedDataModel> getData() {
        return data;
    }
}
