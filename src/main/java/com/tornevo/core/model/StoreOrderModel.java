package com.tornevo.core.model;

import java.io.Serializable;

/** A store order being filled in on the order detail screen. */
public class StoreOrderModel implements Serializable {
    public StoreOrderModel() {
    }
}
