/*
 * Carries a status code, a message and one data object rather than a list.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer with the live and upcoming free classes. */
public class YoutubeLiveAndUpcomingResponseModel implements Serializable {
    private int status;
    private String message;
    /**
     * A single UpcomingLiveModel holding both the live and the upcoming classes; null when unset.
     */
    private UpcomingLiveModel data;

    public YoutubeLiveAndUpcomingResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UpcomingLiveModel getData() {
        return data;
    }
}
