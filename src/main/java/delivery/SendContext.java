/*
 * Holds a backend name and a send priority, both fixed once constructed.
 */
package delivery;

import transport.SendPriority;

/** Where and with what priority events are sent. */
public class SendContext {
    public final String backend;
    public final SendPriority priority;

    public SendContext(String backend, SendPriority priority) {
        this.backend = backend;
        this.priority = priority;
    }

    /**
     * Builds a new context on the same backend, leaving this one unchanged.
     */
    public SendContext withPriority(SendPriority priority) {
        return new SendContext(backend, priority);
    }
}
