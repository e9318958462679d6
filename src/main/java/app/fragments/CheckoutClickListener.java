/*
 * Click handler that opens a Razorpay Checkout for the course held by the given unpaid live-class
 * fragment. It turns the course price into paise (rupees times 100) and fills a PaymentHelper with
 * the item id, item type 1, a description and the amount. It builds a notes object with the user
 * and item ids, then opens checkout on the fragment's activity, prefilling email and phone from
 * the helper's session.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.utils.PaymentHelper;
import com.bharticoncept.R;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;

public final class CheckoutClickListener implements View.OnClickListener {

    public final FragmentLiveClassYoutubeUnpaid fragment;

    public CheckoutClickListener(FragmentLiveClassYoutubeUnpaid fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The price must be an integer string; "499" gives 49900, and anything else throws
        // NumberFormatException outside the try blocks.
        PaymentHelper paymentHelper = new PaymentHelper(fragment.getContext(),
                String.valueOf(Integer.parseInt(fragment.courseModel.getPrice()) * 100));
        int itemId = Integer.parseInt(fragment.courseModel.getId());
        String courseName = fragment.courseModel.getCourse_name();
        Integer amount = Integer.parseInt(fragment.courseModel.getPrice()) * 100;
        FragmentActivity activity = fragment.getActivity();
        paymentHelper.itemId = itemId;
        paymentHelper.itemType = 1;
        final Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        JSONObject object = new JSONObject();
        // A JSONException here is only printed, and the partly filled notes object is still sent.
        try {
            object.put("base_url", "https://backend.example");
            object.put("user_id", paymentHelper.session.getUserId());
            object.put("item_type", 1);
            object.put("item_id", itemId);
            object.put("amount", paymentHelper.amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paymentHelper.description = "Buying a Course : " + courseName;
        paymentHelper.amount = amount;
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Study Portal");
            options.put("description", paymentHelper.description);
            options.put("currency", "INR");
            options.put("amount", paymentHelper.amount);
            options.put("prefill.email", paymentHelper.session.getEmail());
            options.put("prefill.contact", paymentHelper.session.getPhone());
            // Asks for the payment to be captured automatically.
            options.put("payment_capture", 1);
            options.put("notes", object);
            checkout.open(activity, options);
            Logger.debug(options.toString());
        } catch (Exception e) {
            Logger.debug("Error in starting Razorpay Checkout %s", e.getMessage());
        }
    }
}
