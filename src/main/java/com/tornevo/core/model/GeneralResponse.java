/*
 * Wraps the user detail list with a status and message. An unset status defaults to 0 and an unset
 * list to null, so check data before reading its first entry.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the user details.
 */
public class GeneralResponse implements Serializable {

    private int status;
    private String message;
    private List<GeneralModel> data;

    public GeneralResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GeneralModel> getData() {
        return data;
    }
}
