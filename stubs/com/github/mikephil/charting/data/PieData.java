// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): the slices a PieChart
// draws.
package com.github.mikephil.charting.data;

/** The pie's one data set. */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
