package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Section settings of the app configuration. The app reads none of them, so the constructor
 * arguments are accepted and not kept.
 */
public class Sections implements Serializable {
    public Sections() {
    }

    /**
     * All three arguments are dropped, so both constructors build equal instances.
     */
    public Sections(String unused1, String unused2, String unused3) {
    }
}
