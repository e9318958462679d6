/*
 * Wraps a current-affairs reply as a status, a message and the entries.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the current affairs.
 */
public class CaResponse implements Serializable {

    private int status;
    private String message;
    private List<CaModel> data;

    public CaResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null unless set, since no empty list is created here.
     */
    public List<CaModel> getData() {
        return data;
    }
}
