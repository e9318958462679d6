package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer with the content of a study pass. */
public class StudyPassContentResponse implements Serializable {
    /**
     * Only status and message are kept. No content field is read into this class.
     */
    private int status;
    private String message;

    public StudyPassContentResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
