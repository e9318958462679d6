package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A current-affairs byte (a short item).
 */
public class CurrentAffairBytesModel implements Serializable {

    public CurrentAffairBytesModel() {
    }
}
