package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A video URL and title handed to the player screen.
 */
public class CustomExoPlayerBundle implements Serializable {

    private String url;
    private String title;

    public CustomExoPlayerBundle() {
    }

    /**
     * Argument order is URL then title; both are Strings, so swapping them still compiles.
     */
    public CustomExoPlayerBundle(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
