package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.CustomOrderModel;

import app.view.CustomOrderView;

/**
 * Paying for a custom order (a course with its chosen study material, book and plan): the order
 * goes to the screen, whose activity creates it with the server and opens the payment.
 */
public class CustomPaymentViewModel extends ViewModel {
    private CustomOrderModel currentOrderModel;

    public void initiatePayment(CustomOrderView view, CustomOrderModel order) {
        // The view model only hands the order on; nothing is sent to the server here.
        view.showOrder(order);
    }

    /** Paying by UPI: the payment the activity opens offers it, so the order goes the same way. */
    public void upiButtonClicked(CustomOrderView view, CustomOrderModel order) {
        // UPI takes the same path as any payment, so changing initiatePayment changes both.
        initiatePayment(view, order);
    }

    /** The order of the payment sheet now shown. */
    public void setCurrentOrderModel(CustomOrderModel order) {
        this.currentOrderModel = order;
    }
}
