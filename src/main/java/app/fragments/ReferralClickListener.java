/*
 * Click listener shared by two buttons of the general profile screen: kind 0 opens the security
 * screen through the fragment, and any other kind starts ReferralActivity.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ReferralActivity;

import java.util.Objects;

public final class ReferralClickListener implements View.OnClickListener {
    public final int kind;
    public final GeneralProfileFragment owner;

    public ReferralClickListener(GeneralProfileFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GeneralProfileFragment settingsFragment = (GeneralProfileFragment) this.owner;
                int unexpectedError = GeneralProfileFragment.NO_VALUE;
                settingsFragment.showSecurityFragment();
                return;
            default:
                GeneralProfileFragment settingsFragment2 = (GeneralProfileFragment) this.owner;
                int unexpectedState = GeneralProfileFragment.NO_VALUE;
                Objects.requireNonNull(settingsFragment2);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                settingsFragment2.startActivity(new Intent(settingsFragment2.requireActivity(), ReferralActivity.class));
                return;
        }
    }
}
