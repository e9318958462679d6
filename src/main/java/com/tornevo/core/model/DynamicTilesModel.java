package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer to the app-settings request.
 */
public class DynamicTilesModel implements Serializable {

    private int status;
    private String message;

    public DynamicTilesModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
