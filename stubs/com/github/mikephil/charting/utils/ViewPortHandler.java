// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): the chart's visible
// area and its touch (zoom and pan) matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Holds the chart's size, the content area inside its offsets, and the matrix of the user's zoom and pan. */
public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();
    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    /** Sets the chart's size; the content area keeps its offsets from the edges. */
    public void setChartDimens(float width, float height) {
        float left = contentRect.left;
        float top = contentRect.top;
        float right = chartWidth - contentRect.right;
        float bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        contentRect.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    /** The space between the content area's bottom and the chart's bottom edge. */
    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }
}
