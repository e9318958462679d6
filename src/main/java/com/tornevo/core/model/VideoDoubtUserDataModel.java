package com.tornevo.core.model;

import java.io.Serializable;

/** A live video doubt of the user, with the teacher who accepted it. */
public class VideoDoubtUserDataModel implements Serializable {
    private String doubtKey;
    /**
     * Only deserialization sets these; either may be null.
     */
    private String acceptedByTeacherId;

    public VideoDoubtUserDataModel() {
    }

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }
}
