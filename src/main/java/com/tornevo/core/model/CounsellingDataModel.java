/*
 * Describes one counselling offer by id, title, full price and instalment amount, all kept as
 * strings.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A counselling offer that can be bought.
 */
public class CounsellingDataModel implements Serializable {

    private String cId;
    private String cTitle;
    /**
     * Both amounts are text, so any arithmetic, such as comparing the price with the instalment,
     * needs parsing by the caller.
     */
    private String cPrice;
    private String installmentAmount;

    public CounsellingDataModel() {
    }

    public String getCId() {
        return cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
