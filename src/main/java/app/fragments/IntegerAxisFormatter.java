/*
 * Formats chart axis values as whole numbers. The cast truncates toward zero, so 3.9 shows as "3"
 * and -2.7 as "-2".
 */
package app.fragments;

public class IntegerAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        StringBuilder sb = new StringBuilder();
        sb.append((int) value);
        sb.append("");
        return sb.toString();
    }

}
