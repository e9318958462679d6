package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.ViewHolderFactory;

import com.tornevo.core.activity.SettingActivity;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The submit button of the developer pin dialog (AuthResultCallback 0): only the pin from remote
 * config turns screenshots on (ACTIVATE_SCREENSHOT) and closes the dialog; any other pin, and any
 * pin while remote config has none, is refused.
 */
public final class PinSaveClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final ViewHolderFactory binding;
    public final long pin;
    public final Dialog dialog;

    /**
     * pin is read once, when the dialog is built. A later remote config change does not reach this
     * listener.
     */
    public PinSaveClickListener(SettingActivity activity, ViewHolderFactory binding, long pin, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.pin = pin;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The binding's primary view is the pin field of developer_mode_layout.
        OtpTextView pinView = (OtpTextView) binding.primary;
        // With no pin configured remote config answers its default, and no typed pin passes.
        if (pin != SettingActivity.DEFAULT_VALUE && String.valueOf(pin).equals(pinView.getOTP())) {
            // apply writes the flag asynchronously. The dialog closes without waiting for the
            // write.
            activity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            dialog.dismiss();
            Toast.makeText(activity, "Screenshot Enabled", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog and the typed pin stay open for another try.
            pinView.showError();
            Toast.makeText(activity, "Wrong Pin", Toast.LENGTH_SHORT).show();
        }
    }
}
