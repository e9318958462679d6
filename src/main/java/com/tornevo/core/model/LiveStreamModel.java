package com.tornevo.core.model;

import java.io.Serializable;

/** One stream link of a live class and its quality label. */
public class LiveStreamModel implements Serializable {

    private String path;
    private String quality;

    public LiveStreamModel() {
    }

    public String getPath() {
        return path;
    }

    /**
     * Quality is a text label, not a number like the res of HlsQualityModel.
     */
    public String getQuality() {
        return quality;
    }
}
