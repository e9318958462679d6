/*
 * Wraps a combo-offer reply as a status, a message and the offers.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the combo offers.
 */
public class ComboResponseModel implements Serializable {

    private int status;
    private String message;
    private List<ComboModel> data;

    public ComboResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null unless set, because no empty list is created here.
     */
    public List<ComboModel> getData() {
        return data;
    }
}
