// Stand-in for com.github.islamkhsh:cardslider (not served by the registry here): a pager of cards that
// shows its adapter's pages with the neighbouring cards peeking in at the sides, and turns them by
// itself when an auto-slide time is set.
package com.github.islamkhsh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Shows a RecyclerView adapter's items as cards, one in the middle. */
public class CardSliderViewPager extends FrameLayout {
    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turnPage;
    private int autoSlideTime = -1;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int peek = Math.round(24 * getResources().getDisplayMetrics().density);
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        inner.setPadding(peek, 0, peek, 0);
        inner.setClipToPadding(false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
        restartSliding();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    /** Seconds between automatic page turns; -1 (the default) turns none. */
    public void setAutoSlideTime(int seconds) {
        this.autoSlideTime = seconds;
        restartSliding();
    }

    public int getAutoSlideTime() {
        return autoSlideTime;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void restartSliding() {
        handler.removeCallbacks(turn);
        if (autoSlideTime > 0) {
            handler.postDelayed(turn, autoSlideTime * 1000L);
        }
    }

    private void turnPage() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null && adapter.getItemCount() > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
        }
        restartSliding();
    }
}
