package com.tornevo.core.model;

import java.io.Serializable;

/**
 * API version numbers of the app configuration. The app reads none of them; the constructor
 * accepts them and keeps none.
 */
public class ApiVersions implements Serializable {

    public ApiVersions() {
    }

    /**
     * All fourteen arguments are dropped, so both constructors give an object with no state.
     */
    public ApiVersions(
            String unused1,
            String unused2,
            String unused3,
            String unused4,
            String unused5,
            String unused6,
            String unused7,
            String unused8,
            String unused9,
            String unused10,
            String unused11,
            String unused12,
            String unused13,
            String unused14) {
    }
}
