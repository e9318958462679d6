package app.view;

/**
 * Implemented by the activity of the Zoom records list; it declares no method of its own.
 */
public interface ZoomRecordListener {}
