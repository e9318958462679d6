/*
 * Carries a status code, a message and the free classes of one exam, read back through plain
 * getters.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the free classes of an exam. */
public class YoutubeClassResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Holds FreeClassModel items; null when unset.
     */
    private List<FreeClassModel> data;

    public YoutubeClassResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FreeClassModel> getData() {
        return data;
    }
}
