package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.PaymentResponse;

import app.util.UserSession;

/**
 * Leads: tells the server that the user showed interest in an item (for example attempted a quiz).
 */
public class LeadsViewModel extends ViewModel {

    /**
     * Fire and forget: there is no view to report to, and the answer is ignored.
     */
    public void insertLead(int itemId, int itemType, String remarks) {
        ApiCallback.api().postInsertLeads(UserSession.getInstance().getUserId(), itemId, itemType, remarks)
                .enqueue(new ApiCallback<PaymentResponse>(null) {
                    @Override
                    void onSuccess(PaymentResponse body) {
                    }
                });
    }
}
