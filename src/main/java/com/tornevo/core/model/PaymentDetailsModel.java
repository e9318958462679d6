package com.tornevo.core.model;

import java.io.Serializable;

/** What the payment sheet shows besides the price: the kicker percentage and the item image. */
public class PaymentDetailsModel implements Serializable {

    /**
     * The kicker percentage is held as a String, so parse it before any calculation.
     */
    private String kicker;
    private String image;

    public PaymentDetailsModel() {
    }

    public PaymentDetailsModel(String kicker, String image) {
        this.kicker = kicker;
        this.image = image;
    }

    public String getKicker() {
        return kicker;
    }

    public String getImage() {
        return image;
    }
}
