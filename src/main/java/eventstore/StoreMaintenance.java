package eventstore;

/** Clean-up work on the event store; perform gives its result. */
public interface StoreMaintenance {
    /**
     * The result is untyped; its meaning depends on the maintenance task.
     */
    Object perform();
}
