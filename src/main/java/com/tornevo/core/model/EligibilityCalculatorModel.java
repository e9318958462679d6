package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Request body of the eligibility calculator.
 */
public class EligibilityCalculatorModel implements Serializable {

    private String state;

    public EligibilityCalculatorModel() {
    }

    public void setState(String state) {
        this.state = state;
    }
}
