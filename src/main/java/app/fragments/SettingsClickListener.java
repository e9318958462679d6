/*
 * Handles two settings taps on a GeneralProfileFragment, chosen by kind. Kind 0 swaps the settings
 * container to a ProfileFragment, and any other value opens DeveloperAccessActivity.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.DeveloperAccessActivity;
import com.bharticoncept.R;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final GeneralProfileFragment fragment;

    public SettingsClickListener(GeneralProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i2 = GeneralProfileFragment.NO_VALUE;
                // getActivity() returns null once the fragment is detached, so a tap at that point
                // throws NullPointerException.
                FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The back-stack entry lets the back button restore whatever the container held
                // before the replace.
                transaction.addToBackStack("UpdateProfile");
                transaction.replace(R.id.setting_fragment_container, new ProfileFragment(R.id.setting_fragment_container), null);
                transaction.commit();
                return;
            default:
                int i = GeneralProfileFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.activity, DeveloperAccessActivity.class));
                return;
        }
    }
}
