package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A created BharatX transaction: the page to open for payment.
 */
public class BharatXDataModel implements Serializable {

    /**
     * Nothing in this class assigns it, so a default instance returns null.
     */
    private String redirectUrl;

    public BharatXDataModel() {
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
