package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ReferralActivity;

import java.util.Objects;

/**
 * kind 0 opens the security screen; any other kind starts ReferralActivity from the owning
 * fragment.
 */
public final class ReferralClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment owner;

    public ReferralClickListener(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                int unexpectedError = SettingsFragment.DEFAULT_INDEX;
                settingsFragment.showSecurityFragment();
                return;
            default:
                SettingsFragment settingsFragment2 = (SettingsFragment) this.owner;
                int unexpectedState = SettingsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(settingsFragment2);
                // requireActivity throws if the fragment is detached when the click arrives.
                settingsFragment2.startActivity(new Intent(settingsFragment2.requireActivity(), ReferralActivity.class));
                return;
        }
    }
}
