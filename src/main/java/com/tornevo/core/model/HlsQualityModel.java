package com.tornevo.core.model;

import java.io.Serializable;

/** One quality of an HLS stream: its resolution (height) and its URL. */
public class HlsQualityModel implements Serializable {

    /**
     * Height, such as 720 for a 1280x720 stream; 0 when not set.
     */
    private int res;
    private String url;

    public HlsQualityModel() {
    }

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }
}
