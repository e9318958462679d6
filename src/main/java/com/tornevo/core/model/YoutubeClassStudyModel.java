/*
 * Holds a subject's name and logo as two strings, returned as stored and null when unset.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A subject of the free classes. */
public class YoutubeClassStudyModel implements Serializable {
    private String subject_name;
    private String subject_logo;

    public YoutubeClassStudyModel() {
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_logo() {
        return subject_logo;
    }
}
