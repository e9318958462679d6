// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): a labelled series of
// bars and their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Bars drawn in one colour each, the colours used in turn. */
public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(0xFF2196F3);
    }

    public List<BarEntry> getEntries() {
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

    public void setColor(int color) {
        setColors(color);
    }

    /** The colour of the bar at the index. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
