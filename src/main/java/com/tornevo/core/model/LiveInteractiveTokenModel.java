package com.tornevo.core.model;

/** The browser stream a token was made for, and the token. */
public class LiveInteractiveTokenModel {
    private String streamUrl;
    private String token;

    public LiveInteractiveTokenModel() {
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    /**
     * Use the token only with the stream URL it came with.
     */
    public String getToken() {
        return token;
    }
}
