/*
 * Wraps the status, message and list of current-affairs bytes; getData returns null, not an empty
 * list, when the answer carries no data.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding current-affairs bytes.
 */
public class CurrentAffairBytesResponseModel implements Serializable {

    private int status;
    private String message;
    private List<CurrentAffairBytesModel> data;

    public CurrentAffairBytesResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CurrentAffairBytesModel> getData() {
        return data;
    }
}
