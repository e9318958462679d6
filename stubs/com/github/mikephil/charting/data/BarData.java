// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): the bar series a
// BarChart draws.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** One or more bar series. */
public class BarData {
    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
