package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Request body of the eligibility calculator.
 */
public class EligibilityCalculatorModel implements Serializable {

    public EligibilityCalculatorModel() {
    }
}
