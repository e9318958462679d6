/*
 * Labels chart values as question counts, dropping decimals: 12.9 becomes "12 Questions".
 */
package app.fragments;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class QuestionCountFormatter extends ValueFormatter {
    public final String getFormattedValue(float value) {
        return ((int) value + " Questions");
    }
}
