// Stand-in for com.github.PhilJay:MPAndroidChart (not served by the registry here): turns a chart value into
// the text shown for it.
package com.github.mikephil.charting.formatter;

/** The text of a chart value; subclasses choose it. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
