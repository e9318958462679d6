/*
 * Carries a status code, a message and the list of Zoom classes, read back through plain getters.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the Zoom classes. */
public class ZoomResponseModel implements Serializable {
    private int status;
    private String message;
    /**
     * Null when unset, as nothing here assigns it.
     */
    private List<ZoomRecordModel> data;

    public ZoomResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ZoomRecordModel> getData() {
        return data;
    }
}
