// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): a point with double
// coordinates.
package com.github.mikephil.charting.utils;

/** A point (x, y). */
public class MPPointD {
    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    /** The real library pools points; here nothing is pooled. */
    public static void recycleInstance(MPPointD instance) {
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
