package transport;

/** Priority of an event upload. */
public enum SendPriority {
    /**
     * Declared order is not rank order, so don't compare priorities by ordinal().
     */
    DEFAULT, VERY_LOW, HIGHEST
}
