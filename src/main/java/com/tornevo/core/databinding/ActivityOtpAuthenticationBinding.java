/*
 * Inflates the one-time password screen and resolves its message, code input and two buttons once
 * from the LinearLayout root. That root is exposed both through getRoot() and through the root
 * field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import in.aabhasjindal.otptextview.OtpTextView;

/** Holds the views of R.layout.activity_otp_authentication: the one-time password and its buttons. */
public final class ActivityOtpAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The root view, as the callers name it. */
    public final LinearLayout root;

    public final TextView messageText;
    /**
     * OtpTextView comes from the in.aabhasjindal library. The cast on assignment throws if the
     * layout puts another view class under otp_view.
     */
    public final OtpTextView otpView;
    public final Button verifyButton;
    /**
     * The resend control is typed as a TextView rather than a Button. Any view that extends
     * TextView fits, and Button is one of them.
     */
    public final TextView resendButton;

    private ActivityOtpAuthenticationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        messageText = rootView.findViewById(R.id.message_text);
        otpView = rootView.findViewById(R.id.otp_view);
        verifyButton = rootView.findViewById(R.id.verify_button);
        resendButton = rootView.findViewById(R.id.resend_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtpAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityOtpAuthenticationBinding((LinearLayout) inflater.inflate(R.layout.activity_otp_authentication, null, false));
    }
}
