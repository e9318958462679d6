/*
 * Holds a tracking id and tracking link read from a server reply. Both stay null when absent,
 * since there are no setters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** The delivery order of a purchased product. */
public class PurchasedOrderModel implements Serializable {

    private String tracking_id;
    private String tracking_link;

    public PurchasedOrderModel() {
    }

    public String getTracking_id() {
        return tracking_id;
    }

    public String getTracking_link() {
        return tracking_link;
    }
}
