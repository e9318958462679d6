/*
 * Carries a server's status number, message and one TilesModel home tiles setting; getData returns
 * it as stored, null when never filled.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer with the home tiles setting. */
public class TilesResponse implements Serializable {
    private int status;
    private String message;
    private TilesModel data;

    public TilesResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TilesModel getData() {
        return data;
    }
}
