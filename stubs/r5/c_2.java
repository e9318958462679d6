package r5;

/**
 * Stands in for Google Data Transport's retry {@code Function} (not served here), under the name
 * the shrunk build gives it: turns one input into one result.
 */
public interface c_2 {
    Object apply(Object input);
}
