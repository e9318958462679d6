/*
 * Wraps a transaction-creation reply as a status, a message and one data object holding the page
 * to open.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer to creating a BharatX transaction.
 */
public class BharatXResponseModel implements Serializable {

    private int status;
    private String message;
    private BharatXDataModel data;

    public BharatXResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null unless set, so check it before calling getRedirectUrl on the result.
     */
    public BharatXDataModel getData() {
        return data;
    }
}
