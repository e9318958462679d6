package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer to a Paytm checksum request.
 */
public class Checksum implements Serializable {

    /**
     * Nothing in this class assigns it, so a default instance returns null.
     */
    private String checksumHash;

    public Checksum() {
    }

    public String getChecksumHash() {
        return checksumHash;
    }
}
