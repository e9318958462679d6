/*
 * Describes one audio class by id, title, a date-and-time string and a download link, all
 * read-only strings.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An audio class.
 */
public class AudioModel implements Serializable {

    private String id;
    private String title;
    /**
     * Kept as text, not a parsed date, so any formatting or sorting is up to the caller.
     */
    private String dateAndTime;
    private String decryptedDownloadLink;

    public AudioModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }
}
