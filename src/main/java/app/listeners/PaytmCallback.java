/*
 * Receives the checksum for a Paytm order and, on success, fills the gateway's order parameters
 * from the stored Paytm model plus that checksum, then starts the transaction, passing the
 * activity as both arguments. Unsuccessful HTTP responses are only logged, and network failures
 * are ignored.
 */
package app.listeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.util.Log;

import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.Paytm;

import java.util.HashMap;

import payment.PaytmRequest;

public final class PaytmCallback implements Callback<Checksum> {
    public final PaytmActivity activity;
    public final Paytm paytm;

    public PaytmCallback(PaytmActivity activity, Paytm paytm) {
        this.activity = activity;
        this.paytm = paytm;
    }

    @Override
    public final void onFailure(Call<Checksum> apiCall, Throwable th) {
    }

    @Override
    public final void onResponse(Call<Checksum> apiCall, Response<Checksum> apiResponse) {
        if (!apiResponse.isSuccessful()) {
            Log.e("PAYTM ACTIVITY", "error" + apiResponse);
            return;
        }
        PaytmActivity activity = this.activity;
        String checksumHash = apiResponse.body().getChecksumHash();
        Paytm paytm = this.paytm;
        int i = PaytmActivity.INIT_VALUE;
        // builds the order parameters and starts the Paytm transaction
        com.paytm.pgsdk.PaytmPGService service = com.paytm.pgsdk.PaytmPGService.getProductionService();
        // The map starts with the MID key and gets eight more entries; the checksum comes from the
        // server response and every other value from the Paytm model given at construction.
        HashMap map = android.support.v4.media.CommonCalls.newMap("MID", "YOUR_PAYTM_MID");
        map.put("ORDER_ID", paytm.getOrderId());
        map.put("CUST_ID", paytm.getCustId());
        map.put("CHANNEL_ID", paytm.getChannelId());
        map.put("TXN_AMOUNT", paytm.getTxnAmount());
        map.put("WEBSITE", paytm.getWebsite());
        map.put("CALLBACK_URL", paytm.getCallBackUrl());
        map.put("CHECKSUMHASH", checksumHash);
        map.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
        service.initialize(new PaytmRequest(map));
        service.startPaymentTransaction(activity, activity);
    }
}
