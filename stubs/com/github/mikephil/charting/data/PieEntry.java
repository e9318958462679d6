// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): one slice's value.
package com.github.mikephil.charting.data;

/** A slice of the pie, its size the share of value in the total. */
public class PieEntry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public PieEntry(float value) {
        this(value, null);
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
