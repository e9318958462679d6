package app.view;

/**
 * Listener of the free classes list; it declares no method of its own.
 */
public interface FreeClassListener {}
