/*
 * Pairs an API name with two version strings; the two setters let a caller rewrite either version
 * on the same object after it is built.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The applied and the last reported version of one API, kept in the app preferences.
 */
public class ApiVersionModel implements Serializable {

    private String apiName;
    private String oldVersion;
    private String newVersion;

    public ApiVersionModel() {
    }

    /**
     * All arguments are Strings bound by position, so passing the two versions in swapped order
     * compiles but stores them reversed.
     */
    public ApiVersionModel(String apiName, String oldVersion, String newVersion) {
        this.apiName = apiName;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }
}
