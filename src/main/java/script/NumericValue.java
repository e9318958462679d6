/*
 * A script value wrapping a fixed double, which asNumber returns unchanged, NaN included.
 */
package script;

/** A numeric script value. */
public class NumericValue implements ScriptValue {
    public final double value;

    public NumericValue(double value) {
        this.value = value;
    }

    @Override
    public double asNumber() {
        return value;
    }
}
