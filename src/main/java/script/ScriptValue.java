package script;

/** A value in a rule script. */
public interface ScriptValue {
    /**
     * Values that are not numbers give NaN, as BindingValue does.
     */
    double asNumber();
}
