package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;

import app.adapter.OnboardingPagerAdapter2;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;
import app.ui.binding.PagerBinding;

/**
 * The three onboarding pages (OnboardingPagerAdapter2): "next" (ScreenClickListener kind 27) turns the page and
 * leaves for OpeningActivity after the last one, "skip" (ViewClickListener 15) leaves at once.
 */
public class OnBoardingActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public PagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        ViewPager pager = findViewById(R.id.pager);
        // The pager's parent and R.id.controls must be ViewGroups; the nulls and the 2 are passed
        // as they stand.
        binding = new PagerBinding((ViewGroup) pager.getParent(), findViewById(R.id.skip_button),
                (ViewGroup) findViewById(R.id.controls), findViewById(R.id.next_button), null, null, null, pager, 2);
        // The adapter gets this screen along with the fragment manager.
        pager.setAdapter(new OnboardingPagerAdapter2(getSupportFragmentManager(), this));
        findViewById(R.id.next_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 27));
        findViewById(R.id.skip_button).setOnClickListener(new ViewClickListener(this, 15));
    }

    /** The number of the page shown, counted from 1: also the index of the next page. */
    public int getCurrentPage() {
        // On the first page getCurrentItem is 0, so this returns 1, the index of the second page.
        return ((ViewPager) binding.pagerView).getCurrentItem() + 1;
    }
}
