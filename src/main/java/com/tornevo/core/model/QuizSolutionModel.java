package com.tornevo.core.model;

import java.io.Serializable;

/** The server's result for a submitted quiz attempt. */
public class QuizSolutionModel implements Serializable {

    /**
     * Holds no fields, so callers can only test whether a result came back.
     */
    public QuizSolutionModel() {
    }
}
