/*
 * Eligibility calculator request body, filled through setters. Only attemptHistory has a getter,
 * so state and dob can be read back only through serialization or reflection.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Request body of the eligibility calculator.
 */
public class EligibilityCalculatorModel implements Serializable {

    private String state;
    private String dob;
    private String attemptHistory;

    public EligibilityCalculatorModel() {
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }

    public String getAttemptHistory() {
        return attemptHistory;
    }
}
