/*
 * Inflates the referral screen and resolves the code text and its three buttons once from the
 * LinearLayout root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of R.layout.activity_referral: the referral code and the ways to pass it on. */
public final class ActivityReferralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view is held here. Filling in the code text is left to the caller.
     */
    public final TextView referralCode;
    public final Button copyButton;
    public final Button whatsappButton;
    public final Button shareButton;

    private ActivityReferralBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        referralCode = rootView.findViewById(R.id.referral_code);
        copyButton = rootView.findViewById(R.id.copy_button);
        whatsappButton = rootView.findViewById(R.id.whatsapp_button);
        shareButton = rootView.findViewById(R.id.share_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached. A root other than a LinearLayout
        // fails the cast.
        return new ActivityReferralBinding((LinearLayout) inflater.inflate(R.layout.activity_referral, null, false));
    }
}
