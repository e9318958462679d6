package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.utils.PaymentFailedDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import app.listeners.CheckoutActivity;
import app.logging.Logger;
import app.util.AppUtils;
import app.util.UserSession;
import app.view.BaseView;
import app.view.CustomOrderView;
import app.view.DetailActionListener;
import app.view.PaymentHost;

/**
 * Paying for an item: the coupon applied to it (kept in the app's preferences until reset, so
 * that the checkout screen sees it too), the price to charge after the coupon, the order the
 * payment screen pays, and the Paytm payment with the server's checksum. No payment is completed
 * on this machine: the Paytm stand-in answers cancelled, which ends in the failure message.
 */
public class PaymentViewModel extends ViewModel {
    /**
     * Preferences key of the applied coupon. getDiscount reads it and resetDiscountModel removes
     * it.
     */
    private static final String DISCOUNT_MODEL = "DISCOUNT_MODEL";

    /** Checks a coupon for an item; a valid one is kept and shown, an invalid one shown as null. */
    public void discount(Object host, DiscountRequestModel request) {
        // host may be any object. It gets progress only as a BaseView and the result only as a
        // DetailActionListener.
        BaseView view = host instanceof BaseView ? (BaseView) host : null;
        if (view != null) {
            view.showProgress();
        }
        // A missing or empty user id in the request falls back to the signed-in user.
        String userId = request.getUserId() == null || request.getUserId().isEmpty() ? UserSession.getInstance().getUserId() : request.getUserId();
        ApiCallback.api().getDiscountCoupon(request.getCouponCode(), userId, request.getItemType(), request.getItemId())
                .enqueue(new ApiCallback<DiscountResponseModel>(view) {
                    @Override
                    void onSuccess(DiscountResponseModel body) {
                        // Only status 200 with data counts as valid. Anything else drops the kept
                        // coupon, so an earlier coupon is not charged against this item.
                        DiscountModel discount = body.getStatus() == 200 ? body.getData() : null;
                        if (discount == null) {
                            resetDiscountModel();
                        } else {
                            Selections.put(DISCOUNT_MODEL, discount);
                        }
                        if (host instanceof DetailActionListener) {
                            ((DetailActionListener) host).showDiscount(discount);
                        }
                    }

                    @Override
                    void onError() {
                        // A failed check also clears the kept coupon.
                        resetDiscountModel();
                        if (host instanceof DetailActionListener) {
                            ((DetailActionListener) host).showDiscount(null);
                        }
                    }
                });
    }

    public DiscountModel getDiscount() {
        return Selections.get(DISCOUNT_MODEL, DiscountModel.class);
    }

    /**
     * Whether the payment sheets offer the coupon entry. Coupons are on for every item: the
     * server's configuration holds no setting that turns them off, and the server decides each
     * code (get/discount_coupon).
     */
    public boolean isDiscountEnabled() {
        return true;
    }

    /** The code of the coupon kept for the payment, or "" when none is kept. */
    public String getCouponCode() {
        DiscountModel discount = getDiscount();
        // Never returns null, so it can go straight into an order as the coupon code.
        return discount == null || discount.getCouponCode() == null ? "" : discount.getCouponCode();
    }

    public void resetDiscountModel() {
        Selections.preferences().edit().remove(DISCOUNT_MODEL).apply();
    }

    /**
     * The whole rupees to charge for a price once the kept coupon is applied: a flat amount or a
     * percentage, capped by the coupon's maximum discount and rounded up.
     */
    public String getTransactionPrice(String price) {
        // Example: price "500" with percent "15" and max "50" takes off 75, capped to 50, giving
        // "450". A price of "99.5" with flat "10" gives 89.5, which becomes "90". A flat amount
        // above 0 wins over a percentage. Missing or unparsable values count as 0.
        double amount = number(price);
        DiscountModel discount = getDiscount();
        if (discount != null) {
            double off = 0;
            if (number(discount.getFlatPrice()) > 0) {
                off = number(discount.getFlatPrice());
            } else if (number(discount.getPercentOff()) > 0) {
                off = number(discount.getPercentOff()) / 100.0 * amount;
            }
            double max = number(discount.getMaxDiscount());
            if (max > 0 && off > max) {
                off = max;
            }
            // Never below 0, so a coupon larger than the price gives "0".
            amount = Math.max(0, amount - off);
        }
        // Any fraction of a rupee rounds up before the decimals are dropped.
        return String.valueOf((long) Math.ceil(amount));
    }

    /**
     * Null, blank or non-numeric text reads as 0 instead of throwing; trim() turns blank text into
     * "", which fails to parse.
     */
    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The order of the last payment started, as the server made it. */
    public String getRazorPayOrderId() {
        return Selections.preferences().getString(CourseViewModel.RAZORPAY_ORDER_ID, null);
    }

    /**
     * Makes the server's order for an item at the amount to charge, with the study material
     * (priceOption) and book (flags) selected with it, keeps its id and opens the checkout of the
     * screen (CheckoutActivity.startCourseCheckout), which reads that order. No payment can be
     * completed on this machine: the checkout fails and the user is told that the payment failed.
     */
    public void callPaymentApi(Object listener, int itemId, int itemType, String couponCode, String amount, Activity activity,
                               int referCredits, int priceOption, int flags) {
        // The price plan chosen earlier is read from preferences, "-1" when none is kept. The
        // empty strings fill the places the up-sell and instalment orders use.
        order(listener, activity, ApiCallback.api().postCreateOrder(UserSession.getInstance().getUserId(), itemId, itemType, couponCode,
                String.valueOf(referCredits), String.valueOf(priceOption), String.valueOf(flags), "", "", "",
                Selections.preferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")),
                itemId, itemType, amount, priceOption, flags);
    }

    /** The order of a course with the add-ons chosen for it in the cart (COURSE_UPSELL_ITEMS), then its checkout at the amount. */
    public void callUpSellPaymentApi(Object listener, int itemId, int itemType, String couponCode, String amount, Activity activity) {
        Map<String, String> upSells = getUpSells();
        // The joined up-sell ids and the JSON of ids with prices either both go in the order or
        // both stay empty.
        order(listener, activity, ApiCallback.api().postCreateOrder(UserSession.getInstance().getUserId(), itemId, itemType, couponCode,
                "0", "0", "0", AppUtils.isMapEmpty(upSells) ? "" : AppUtils.joinMapKeys(upSells),
                AppUtils.isMapEmpty(upSells) ? "" : new Gson().toJson(upSells), "", Selections.preferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")),
                itemId, itemType, amount, 0, 0);
    }

    /** The up-sells chosen for the course being bought, by id, with their prices (none: null). */
    static Map<String, String> getUpSells() {
        // Gson returns null for a null string, so with no key kept this returns null, not an empty
        // map.
        return new Gson().fromJson(Selections.preferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
        }.getType());
    }

    /** The order of the due instalments of a course (their numbers, comma-separated), then its checkout at the amount. */
    public void callInstallmentPaymentApi(Object listener, int itemId, int itemType, String couponCode, String installmentNo, String amount, Activity activity) {
        order(listener, activity, ApiCallback.api().postCreateOrder(UserSession.getInstance().getUserId(), itemId, itemType, couponCode,
                "0", "0", "0", "", "", installmentNo, "-1"),
                itemId, itemType, amount, 0, 0);
    }

    /** The order that renews a bought course for its extended validity (is_extended 1), then its checkout at the amount. */
    public void callExtendedPaymentApi(Object listener, int itemId, int itemType, String couponCode, String amount, Activity activity) {
        order(listener, activity, ApiCallback.api().postCreateOrderExtended(UserSession.getInstance().getUserId(), itemId, itemType, couponCode,
                "0", "0", "0", "1", "-1"),
                itemId, itemType, amount, 0, 0);
    }

    /**
     * Sends the order and keeps the server's order id; then the screen's checkout of the item at the
     * amount (CheckoutActivity.startCourseCheckout, with the study material and book flags) opens
     * where the screen is a CheckoutActivity, else the user is told that the payment failed.
     */
    private void order(Object listener, Activity activity, retrofit2.Call<RazorPayOrderModel> call, int itemId, int itemType,
                       String amount, int priceOption, int flags) {
        BaseView view = listener instanceof BaseView ? (BaseView) listener : null;
        if (view != null) {
            view.showProgress();
        }
        call.enqueue(new ApiCallback<RazorPayOrderModel>(view) {
            @Override
            void onSuccess(RazorPayOrderModel body) {
                if (body.getOrderId() != null) {
                    // The id is kept only when the server sends one; otherwise getRazorPayOrderId
                    // still returns the previous order's id.
                    Selections.preferences().edit().putString(CourseViewModel.RAZORPAY_ORDER_ID, body.getOrderId()).apply();
                }
                // A finishing activity, or one that is not a CheckoutActivity, cannot start the
                // checkout, so the failure dialog is offered instead.
                if (activity instanceof CheckoutActivity && !activity.isFinishing()) {
                    ((CheckoutActivity) activity).startCourseCheckout(activity, itemId, itemType, String.valueOf(activity.getTitle()), number(amount), priceOption, flags);
                } else {
                    paymentFailed(activity, view);
                }
            }

            @Override
            void onError() {
                // A failed order gets only a toast; the failure dialog is only for an order made
                // but not checked out.
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** The same order without a price plan or flags, as the store's payment sheet asks for it. */
    public void callPaymentApi(Object listener, int itemId, int itemType, String couponCode, String amount, Activity activity,
                               int referCredits) {
        callPaymentApi(listener, itemId, itemType, couponCode, amount, activity, referCredits, 0, 0);
    }

    /** The order of an item at an amount already worked out, with no item type or coupon code. */
    public void callPaymentApi(Object listener, int itemId, String amount, Activity activity, int referCredits,
                               int priceOption, int flags) {
        callPaymentApi(listener, itemId, 0, "", amount, activity, referCredits, priceOption, flags);
    }

    /**
     * Nothing is shown for a null or finishing activity. Back and outside touches cannot dismiss
     * the dialog, so the user must act on it.
     */
    private static void paymentFailed(Activity activity, BaseView view) {
        if (activity != null && !activity.isFinishing()) {
            PaymentFailedDialog dialog = new PaymentFailedDialog(activity, view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /** Hands an order of the item to the screen that creates and pays it. */
    public void initiatePayment(CustomOrderView view, CustomOrderModel order) {
        view.showOrder(order);
    }

    /**
     * Pays an item through Paytm: the server signs the order, then the Paytm payment starts. With
     * the Paytm stand-in the payment is cancelled and the user is told it failed.
     */
    public void generateChecksum(Activity activity, PaymentHost host, String amount, int itemId, int itemType,
                                 int referCredits, int studyMaterialSelected, int bookSelected) {
        // Unique per item and millisecond: item type 1, item 42 at 123456 ms gives
        // "ORDER1_42_123456".
        String orderId = "ORDER" + itemType + "_" + itemId + "_" + System.currentTimeMillis();
        String customerId = UserSession.getInstance().getUserId();
        // These fields must equal the ones handed to Paytm below, or the checksum will not match
        // them; keep the two lists in step.
        ApiCallback.api().postGenerateChecksum("YOUR_PAYTM_MID", orderId, customerId, "WAP", amount, "DEFAULT", "", "Retail")
                .enqueue(new ApiCallback<Checksum>(null) {
                    @Override
                    void onSuccess(Checksum body) {
                        Map<String, String> order = new HashMap<>();
                        order.put("MID", "YOUR_PAYTM_MID");
                        order.put("ORDER_ID", orderId);
                        order.put("CUST_ID", customerId);
                        order.put("CHANNEL_ID", "WAP");
                        order.put("TXN_AMOUNT", amount);
                        order.put("WEBSITE", "DEFAULT");
                        order.put("INDUSTRY_TYPE_ID", "Retail");
                        order.put("CHECKSUMHASH", body.getChecksumHash());
                        PaytmPGService service = PaytmPGService.getProductionService();
                        service.initialize(order);
                        // A host that does not take Paytm's callbacks gets PaymentFailed, which
                        // only tells the user.
                        service.startPaymentTransaction(activity, host instanceof PaytmPaymentTransactionCallback
                                ? (PaytmPaymentTransactionCallback) host : new PaymentFailed());
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(com.bharticoncept.R.string.server_error);
                    }
                });
    }

    /** Every way a Paytm payment can end without being paid: the user is told. */
    private static final class PaymentFailed implements PaytmPaymentTransactionCallback {
        @Override
        public void onTransactionResponse(Bundle response) {
            // A transaction response is only logged; nothing is kept or shown.
            Logger.log("Paytm answered %s", response);
        }

        @Override
        public void networkNotAvailable() {
            ApiCallback.toast(com.bharticoncept.R.string.no_internet_connection);
        }

        @Override
        public void clientAuthenticationFailed(String message) {
            ApiCallback.toast(message);
        }

        @Override
        public void someUIErrorOccurred(String message) {
            ApiCallback.toast(message);
        }

        @Override
        public void onErrorLoadingWebPage(int code, String message, String url) {
            ApiCallback.toast(message);
        }

        @Override
        public void onBackPressedCancelTransaction() {
            ApiCallback.toast("Payment cancelled");
        }

        @Override
        public void onTransactionCancel(String message, Bundle response) {
            ApiCallback.toast(message);
        }
    }
}
