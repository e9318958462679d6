/*
 * Holds one result title. Only the one-argument constructor sets it, and the no-argument
 * constructor leaves it null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An item of the eligibility calculator result.
 */
public class EligibilityListModel implements Serializable {

    private String title;

    public EligibilityListModel() {
    }

    public EligibilityListModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
