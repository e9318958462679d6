package com.tornevo.core.model;

import java.io.Serializable;

/** One short video in the shorts feed. */
public class ShortsDataModel implements Serializable {
    /**
     * Holds no fields; an entry conveys only its place in the list.
     */
    public ShortsDataModel() {
    }
}
