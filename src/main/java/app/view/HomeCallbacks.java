package app.view;

/**
 * Callbacks of the home screen; it declares no method of its own.
 */
public interface HomeCallbacks {}
