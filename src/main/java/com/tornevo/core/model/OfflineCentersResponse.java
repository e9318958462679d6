/*
 * Wraps status, message and a list of OfflineCenterModel entries; unset fields read as 0 and null.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer with the offline centers. */
public class OfflineCentersResponse {

    private int status;
    private String message;
    private List<OfflineCenterModel> data;

    public OfflineCentersResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OfflineCenterModel> getData() {
        return data;
    }
}
