/*
 * Holds one installment's number, price and select flag as primitives, so a missing key reads as 0
 * or 0.0, never null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One installment of a course bought in installments.
 */
public class CourseInstallationModel implements Serializable {

    private int insNo;
    private double insPrice;
    private int insCanselect;

    public CourseInstallationModel() {
    }

    public int getInsNo() {
        return insNo;
    }

    public double getInsPrice() {
        return insPrice;
    }

    public int getInsCanselect() {
        return insCanselect;
    }
}
