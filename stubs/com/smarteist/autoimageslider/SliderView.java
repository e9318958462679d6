// Stand-in for com.github.smarteist:autoimageslider (not served by the registry here): a pager that shows
// its adapter's pages, a row of indicator dots, and turns the pages by itself every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/** Shows a SliderViewAdapter's pages, one at a time. */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turnPage;
    private SliderViewAdapter<?> adapter;
    private int scrollTimeInSec = 2;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean forward = true;
    private boolean cycling;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.SLIDE;
    private SliderAnimations transformAnimation = SliderAnimations.SIMPLETRANSFORMATION;

    public SliderView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set only reaches FrameLayout, so XML settings that the library reads, such as
     * auto-cycle or scroll time, are ignored here and must be set in code.
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        int height = Math.round(16 * getResources().getDisplayMetrics().density);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dots.invalidate();
            }
        });
    }

    public void setSliderAdapter(@NonNull SliderViewAdapter<?> sliderAdapter) {
        this.adapter = sliderAdapter;
        pager.setAdapter(new PagesAdapter(sliderAdapter));
        dots.invalidate();
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        // The value is only stored: the dots never animate, unlike the library's indicator.
        this.indicatorAnimation = animation;
    }

    public IndicatorAnimationType getIndicatorAnimation() {
        return indicatorAnimation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // The value is only stored: pages move with the plain ViewPager slide, while the library
        // applies the chosen page transformer.
        this.transformAnimation = animation;
    }

    public SliderAnimations getSliderTransformAnimation() {
        return transformAnimation;
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        dots.selected.setColor(color);
        dots.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        dots.unselected.setColor(color);
        dots.invalidate();
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public boolean isAutoCycle() {
        return cycling;
    }

    /** Turns to the next page every scrollTimeInSec seconds, until stopAutoCycle. */
    public void startAutoCycle() {
        handler.removeCallbacks(turn);
        cycling = true;
        handler.postDelayed(turn, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void turnPage() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int current = pager.getCurrentItem();
            int next;
            if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
                next = current == 0 ? count - 1 : current - 1;
            } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                if (current == count - 1) {
                    forward = false;
                } else if (current == 0) {
                    forward = true;
                }
                next = forward ? current + 1 : current - 1;
            } else {
                next = (current + 1) % count;
            }
            pager.setCurrentItem(next);
        }
        if (cycling) {
            handler.postDelayed(turn, scrollTimeInSec * 1000L);
        }
    }

    /** Shows the slider adapter's view holders as the pager's pages. */
    private final class PagesAdapter extends PagerAdapter {
        private final SliderViewAdapter<?> source;

        PagesAdapter(SliderViewAdapter<?> source) {
            this.source = source;
            source.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    dots.invalidate();
                }
            });
        }

        @Override
        public int getCount() {
            return source.getCount();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SliderViewAdapter raw = source;
            SliderViewAdapter.ViewHolder holder = raw.onCreateViewHolder(container);
            raw.onBindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder.itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /** One dot a page, the current page's dot in the selected colour. */
    private final class Dots extends View {
        final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint unselected = new Paint(Paint.ANTI_ALIAS_FLAG);

        Dots(Context context) {
            super(context);
            selected.setColor(Color.WHITE);
            unselected.setColor(Color.GRAY);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count < 2) {
                return;
            }
            float radius = getHeight() / 4f;
            float gap = radius * 3;
            float start = (getWidth() - gap * (count - 1)) / 2f;
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(start + i * gap, getHeight() / 2f, radius,
                        i == pager.getCurrentItem() ? selected : unselected);
            }
        }
    }
}
