package settings;

/** Supplies the current config value. */
public interface ConfigSource {
    /**
     * Supplies the current value each time it is asked.
     */
    Object getValue();
}
