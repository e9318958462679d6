// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): a chart that draws its
// data's bars side by side, scaled to the tallest.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws every bar of every series, in order, from the bottom edge. */
public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub redraws as soon as data is set; MPAndroidChart waits for a later invalidate()
     * call.
     */
    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, where MPAndroidChart draws its no-data text.
        if (data == null) {
            return;
        }
        int count = 0;
        float max = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                count++;
                max = Math.max(max, entry.getY());
            }
        }
        if (count == 0 || max <= 0) {
            return;
        }
        float slot = (float) getWidth() / count;
        int i = 0;
        for (BarDataSet set : data.getDataSets()) {
            int j = 0;
            for (BarEntry entry : set.getEntries()) {
                paint.setColor(set.getColor(j++));
                float top = getHeight() - getHeight() * Math.max(0, entry.getY()) / max;
                canvas.drawRect(slot * i + slot * 0.15f, top, slot * (i + 1) - slot * 0.15f, getHeight(), paint);
                i++;
            }
        }
    }
}
