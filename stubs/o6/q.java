package o6;

/**
 * Stands in for Google Data Transport's {@code TransportContext} (not served here), under the name
 * the shrunk build gives it: the context whose waiting events the uploader's event store loads.
 * No member is used by its callers.
 */
public abstract class q {
}
