package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A comment on a doubt, as the server lists it.
 */
public class DoubtCommentDataModel implements Serializable {

    private String id;
    private String comment;
    /**
     * Comment text and audio are separate fields; either may be null when the answer lacks it.
     */
    private String audio;

    public DoubtCommentDataModel() {
    }

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getAudio() {
        return audio;
    }
}
