package payment;

import java.util.HashMap;

/** A Paytm transaction request: the order parameters, checksum included. */
public class PaytmRequest {
    public final HashMap<String, String> params;

    public PaytmRequest(HashMap<String, String> params) {
        // The map is kept as given, so later changes to it show here.
        this.params = params;
    }
}
