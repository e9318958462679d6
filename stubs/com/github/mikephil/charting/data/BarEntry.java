// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): one bar's value.
package com.github.mikephil.charting.data;

/** A bar at x with height y. */
public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
