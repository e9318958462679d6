package events;

/** Handles events. */
public interface EventHandler {
    /**
     * Returns nothing; a handler acts on the event itself.
     */
    void handle(Event event);
}
