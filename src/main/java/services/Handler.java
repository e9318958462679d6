package services;

/** Receives a string value: a registered handler, or the step a stored value is handed to. */
public interface Handler {
    /**
     * Receives a handled string value.
     */
    void handle(String value);
}
