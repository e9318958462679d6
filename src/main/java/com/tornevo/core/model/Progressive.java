package com.tornevo.core.model;

import java.io.Serializable;

/** One progressive download link of a video. */
public class Progressive implements Serializable {

    /**
     * Serializable without a serialVersionUID, so field changes break older serialized copies.
     */
    private String url;

    public Progressive() {
    }

    public String getUrl() {
        return url;
    }
}
