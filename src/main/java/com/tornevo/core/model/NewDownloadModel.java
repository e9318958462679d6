/*
 * Tracks one saved file: where it came from, where it sits on the device, its type, and the
 * encryption marker and key that go with it. The eleven-argument constructor sets every field;
 * afterwards only encryption and key can change, through their setters, while the rest stay fixed.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A queued or finished download (video or PDF) with its saved path and encryption state. */
public class NewDownloadModel implements Serializable {

    private String id;
    private String title;
    private String thumbnail;
    private String downloadLink;
    private String savedPath;
    private String type;
    private String encryption;
    private String saveFlag;
    private String expiryDate;
    private String courseId;
    private String key;

    public NewDownloadModel() {
    }

    /**
     * Arguments are stored in the given order with no checks; the many adjacent String parameters
     * make it easy to swap two, such as savedPath and type, without a compile error.
     */
    public NewDownloadModel(String id, String title, String thumbnail, String downloadLink, String savedPath, String type, String encryption, String saveFlag, String expiryDate, String courseId, String key) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.type = type;
        this.encryption = encryption;
        this.saveFlag = saveFlag;
        this.expiryDate = expiryDate;
        this.courseId = courseId;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getEncryption() {
        return encryption;
    }

    /**
     * Changes only this field; the key has its own setter, so a caller updating one must update
     * the other to keep them matched.
     */
    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
