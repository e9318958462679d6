// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): the slices of a pie and
// their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Slices drawn in the colours in turn. */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(0xFF4CAF50);
        colors.add(0xFFF44336);
        colors.add(0xFF9E9E9E);
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    /** The colour of the slice at the index. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
