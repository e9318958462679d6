package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CounsellingActivity;

/**
 * A click on a screen's view, picked by kind: 6 is the coupon button of the counselling payment
 * sheet (DispatchClickListener 5), which opens the coupon field.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The target must be a CounsellingActivity whose payment sheet binding already exists.
            case 6:
                CounsellingActivity activity = (CounsellingActivity) target;
                activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            // Kinds other than 6 ignore the click.
            default:
                return;
        }
    }
}
