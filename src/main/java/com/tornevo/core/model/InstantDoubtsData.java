package com.tornevo.core.model;

import java.io.Serializable;

/** The result of an asked instant doubt. */
public class InstantDoubtsData implements Serializable {

    /**
     * Has no fields; instances differ only by identity.
     */
    public InstantDoubtsData() {
    }
}
