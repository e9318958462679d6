package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer to a YouTube API quota update.
 */
public class ApiQuotaModel implements Serializable {

    /**
     * Status of the quota update; message holds the server's text for it.
     */
    private int status;
    private String message;

    public ApiQuotaModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
