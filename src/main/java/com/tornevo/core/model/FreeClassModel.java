/*
 * Read-only free class entry with six string fields. Nothing in the class assigns them, so every
 * getter returns null unless the fields are filled reflectively.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A free class (live, upcoming or recorded).
 */
public class FreeClassModel implements Serializable {

    private String title;
    private String thumbnail;
    private String file_link;
    private String pdf_link;
    /**
     * live_status and date_and_time stay raw strings, so telling live, upcoming or recorded apart
     * and parsing the time are left to callers.
     */
    private String live_status;
    private String date_and_time;

    public FreeClassModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getDate_and_time() {
        return date_and_time;
    }
}
