package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tornevo.core.databinding.ActivityReferralBinding;
import com.tornevo.core.model.GeneralModel;

import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;

/**
 * The user's referral code (from the profile details the settings keep): ClickDispatcher 19 copies it, ViewClickListener 19 shares the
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
        // The code comes with the user's profile details, kept when the settings loaded them.
        GeneralModel user = new Gson().fromJson(preferences.getString("USER_DETAILS", null), GeneralModel.class);
        // Without a code the view keeps the text its layout gives it.
        if (user != null && user.getReferralCode() != null) {
            binding.referralCode.setText(user.getReferralCode());
        }
        // This is read once here, so the shared text is whatever the view showed at creation.
        shareMessage = binding.referralCode.getText().toString();
        binding.copyButton.setOnClickListener(new ClickDispatcher(this, 19));
        binding.whatsappButton.setOnClickListener(new ViewClickListener(this, 19));
        binding.shareButton.setOnClickListener(new ActionClickListener(this, 0));
    }
}
