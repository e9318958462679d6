/*
 * Holds one listed doubt as eight strings: its id, exam, author, time, text, image and audio. All
 * are read through getters only; the datetime stays raw text, and any key the answer omits, such
 * as a missing image or audio, reads as null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A doubt, as the server lists it.
 */
public class DoubtListDataModel implements Serializable {

    private String id;
    private String examId;
    private String userId;
    private String userName;
    private String datetime;
    private String doubt;
    private String image;
    private String audio;

    public DoubtListDataModel() {
    }

    public String getId() {
        return id;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
