package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityReferralBinding;

import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;

/**
 * The user's referral code: ClickDispatcher 19 copies it, ViewClickListener 19 shares the
 * message on WhatsApp and ActionClickListener 0 through any app.
 */
public class ReferralActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ActionClickListener before it uses this screen. */
    public static final int CLASS_INIT = 0;

    public ActivityReferralBinding binding;
    /** The text shared with the code. */
    public String shareMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shareMessage = binding.referralCode.getText().toString();
        binding.copyButton.setOnClickListener(new ClickDispatcher(this, 19));
        binding.whatsappButton.setOnClickListener(new ViewClickListener(this, 19));
        binding.shareButton.setOnClickListener(new ActionClickListener(this, 0));
    }
}
