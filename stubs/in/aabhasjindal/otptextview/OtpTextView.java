// Stand-in for in.aabhasjindal:otptextview (not served by the registry here): a view for typing a
// one-time code. The real view draws one box a digit; this one is a single digit-only field of the
// code's length, holding and reporting what was typed.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/** Holds the digits typed into it and tells its listener when the code is complete. */
public class OtpTextView extends FrameLayout {
    /** The length of a code when the layout sets none. */
    public static final int DEFAULT_LENGTH = 4;

    private final EditText field;
    private final int length;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int fromLayout = attrs == null ? 0
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "length", 0);
        length = fromLayout > 0 ? fromLayout : DEFAULT_LENGTH;
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        field.setGravity(Gravity.CENTER);
        field.setLetterSpacing(0.5f);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) {
                    return;
                }
                otpListener.onInteractionListener();
                if (s.length() == length) {
                    otpListener.onOTPComplete(s.toString());
                }
            }
        });
    }

    /** The digits typed so far. */
    public String getOTP() {
        return field.getText().toString();
    }

    public void setOTP(String otp) {
        field.setText(otp);
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public void requestFocusOTP() {
        field.requestFocus();
    }

    /** Marks the code as wrong (red digits) until it is typed again. */
    public void showError() {
        field.setTextColor(Color.RED);
    }

    public void showSuccess() {
        field.setTextColor(Color.GREEN);
    }

    /** Clears the typed digits and any error mark. */
    public void resetState() {
        field.setTextColor(Color.BLACK);
        field.setText("");
    }
}
