/*
 * Wraps the Drive course list with a status and message. This wrapper is not Serializable,
 * although each GoogleDriveCourseModel is. An unset list stays null.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer with the Google Drive courses. */
public class GoogleDriveCourseListResponse {

    private int status;
    private String message;
    private List<GoogleDriveCourseModel> data;

    public GoogleDriveCourseListResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
