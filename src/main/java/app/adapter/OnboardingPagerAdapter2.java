/*
 * Supplies three onboarding pages, each an OnBoardingFragment showing one onboarding drawable, in
 * order.
 */
package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bharticoncept.R;

import kotlin.jvm.internal.Intrinsics;
import app.fragments.OnBoardingFragment;

public final class OnboardingPagerAdapter2 extends FragmentStatePagerAdapter {

    public OnboardingPagerAdapter2(FragmentManager fm, Context context) {
        super(fm, 0);
        // The context is only checked for null and is not kept.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        OnBoardingFragment create = null;

        if (position == 0) {
            create = OnBoardingFragment.factory.newInstance(R.drawable.onboarding_1);
        } else if (position == 1) {
            create = OnBoardingFragment.factory.newInstance(R.drawable.onboarding_2);
        } else if (position == 2) {
            create = OnBoardingFragment.factory.newInstance(R.drawable.onboarding_3);
        }

        // Throws for any position outside 0 to 2, since create stays null there; getCount of 3
        // keeps requested positions in that range.
        Intrinsics.checkNotNull(create);
        return create;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles count from zero, so the first page is Page 0.
        return "Page " + position;
    }
}
