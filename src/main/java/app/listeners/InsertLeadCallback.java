package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PaymentResponse;

/**
 * Callback for the insert-lead request; failures are logged and shown to the user, while responses
 * are only logged.
 */
public final class InsertLeadCallback implements ml.d_2<PaymentResponse> {
    public final MainActivity activity;

    public InsertLeadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(ml.b_2<PaymentResponse> call, Throwable error) {
        ql.a_2.b(android.support.v4.media.a_2.j(error, android.support.v4.media.c_2.h("insertLead onFailure ")));
        // The toast shows the throwable message directly, which may be null.
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(ml.b_2<PaymentResponse> call, ml.x_2<PaymentResponse> response) {
        ql.a_2.b(android.support.v4.media.c_2.h("insertLead onResponse ").append(response.a.z).toString());
    }
}
