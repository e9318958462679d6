package com.tornevo.core.model;

import java.io.Serializable;

/** The answer to an instant doubt. */
public class InstantDoubtsAnswerModel implements Serializable {

    /**
     * Holds no fields, so every instance carries the same empty state.
     */
    public InstantDoubtsAnswerModel() {
    }
}
