package keys;

/** Gives a stored value and converts raw values to it. */
public interface Converter {
    /**
     * The stored value as it is kept.
     */
    Object fetchValue();

    /**
     * Turns a raw value into the stored value's form.
     */
    Object convert(Object value);
}
