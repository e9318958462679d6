package com.tornevo.core.model;

import java.io.Serializable;

/** Request body reporting a fault in a test question. */
public class ReportQuestionRequestModel implements Serializable {
    /**
     * Carries no fields, so all instances are interchangeable.
     */
    public ReportQuestionRequestModel() {
    }
}
