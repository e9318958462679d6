// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): the chart's visible
// area and its touch (zoom and pan) matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/** Holds the matrix of the user's zoom and pan. */
public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }
}
