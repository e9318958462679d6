/*
 * Wraps an audio-list reply as a status, a message and the audio items.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the audio classes.
 */
public class AudioResponseModel implements Serializable {

    private int status;
    private String message;
    private List<AudioModel> data;

    public AudioResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null unless set, since no empty list is created here; check before iterating.
     */
    public List<AudioModel> getData() {
        return data;
    }
}
