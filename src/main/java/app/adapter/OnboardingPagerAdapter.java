/*
 * Supplies the tabs of a subjective test screen: download, upload and, when hasThirdTab is set,
 * result, each given the host navigator.
 */
package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragments.TestSubjectiveDownloadFragment;
import app.fragments.TestSubjectiveResultFragment;
import app.fragments.TestSubjectiveUploadFragment;
import app.view.FragmentNavigator;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    public FragmentNavigator host;
    public boolean hasThirdTab;

    public OnboardingPagerAdapter(FragmentManager fm, Lifecycle lifecycle, Activity context, boolean hasThirdTab) {
        super(fm, lifecycle);
        // The activity must implement FragmentNavigator, or this cast throws when the adapter is
        // built.
        this.host = (FragmentNavigator) context;
        this.hasThirdTab = hasThirdTab;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0)
            return new TestSubjectiveDownloadFragment(this.host);

        if (position == 1)
            return new TestSubjectiveUploadFragment(this.host);

        if (position == 2)
            return new TestSubjectiveResultFragment(this.host);

        return null;
    }

    @Override
    public final int getItemCount() {
        // With hasThirdTab false only positions 0 and 1 are requested, so the result fragment is
        // never created.
        return this.hasThirdTab ? 3 : 2;
    }
}
