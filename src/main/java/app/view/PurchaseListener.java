package app.view;

/**
 * Listener of the purchases list; it declares no method of its own.
 */
public interface PurchaseListener {}
